/*
 * Holds the key strings for stored values such as login state, in/out status, date and time, URLs,
 * a token, cached user and employee data, remembered credentials and location flags.
 */
package com.orange.trl_inout.Utils;

public class PrefKey {

    /**
     * These are public static but not final, so code can reassign a key at runtime. Reads and
     * writes would then use the new string, and data stored under the old key would no longer be
     * reached.
     */
    public static String IsLogin = "isLogin";
    public static String INOUT = "InOut";
    public static String INOUTDATE = "InOutDate";
    public static String INOUTTIME = "InOutTime";
    public static String MAINURL = "MainUrl";
    public static String CustomerId = "customer_id";
    public static String DOCURL = "DocUrl";
    public static String StartTrip = "start_trip";
    public static String Token = "loginToken";
    public static String EMPLOYEEDATA = "employee_data";
    public static String UserData = "user_data";
    public static String OTLCODE = "OtlCode";
    public static String SYNC_FLAG = "SyncFlag";
    public static String LAST_LAUNCH_DATE = "last_launch_date";
    public static String EmailRemember = "email_remember";
    public static String PswRemember = "psw_remember";
    public static String CHECKIN = "CheckIn";
    public static String LOCATION_START_FLAG = "LocationStartFlag";
    public static String LOCATION_END_FLAG = "LocationEndFlag";

}
