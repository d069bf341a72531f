/*
 * Holds app-wide static values: mutable location and flag fields that act as process-wide shared
 * state, fixed key strings, and fixed connection settings.
 */
package com.orange.trl_inout.Utils;

public class Constant {

    /**
     * Non-final statics are shared by every reader in the process. They reset to their initial
     * values whenever the process restarts.
     */
    public static double CURRENT_LATITUDE = 0;
    public static double CURRENT_LONGITUDE = 0;
    /**
     * These are boxed Double, unlike the primitive pair above, so null can be assigned, and
     * unboxing a null throws.
     */
    public static Double CAREGIVER_LATITUDE = 0.0;
    public static Double CAREGIVER_LONGITUDE = 0.0;
    public static boolean floatingFlag = false;
    public static final String CAREGIVER_LAT = "caregiver_lat";
    public static final String CAREGIVER_LONG = "caregiver_long";
    public static boolean CHANGE_PASSWORD = false;


    public static final String HOST_NAME = "host.example";
    public static final int PORT_NUMBER = 10311;
    public static final String TOKEN = "cjJSYkVkY2tacQ==";

    public static final String FCM_NOTIFICATION = "fcm_notification";
    public static final String SCHEDULE_NOTIFICATION = "schedule_notification";
    public static final String ADMIN_NOTIFICATION = "admin_notification";
    public static final String SHIFT_NOTIFICATION = "shift_notification";
    public static final String SETPASSWORDFLAG = "setPasswordFlag";

    /**
     * FCM_TOKEN starts empty and lives only in memory here, so it is lost on process restart
     * unless stored elsewhere.
     */
    public static String FCM_TOKEN = "";
    public static final String CAREGIVER_ID = "caregiver_id";
    public static String SCHEDULE_DATE = "scheduleDate";
}
