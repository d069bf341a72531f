// Stand-in for the company's HR SOAP web service (hrservice): one stored attendance punch; see README.
package hrservice;

/** One In or Out punch as stored by {@link HrService}; immutable. */
public final class Punch {

    public final int cmpId;
    public final int empId;
    /** dd/MM/yyyy */
    public final String date;
    /** HH:mm:ss */
    public final String time;
    /** "I" or "O" */
    public final String flag;
    /** true when it came from AttendanceInsertOffline */
    public final boolean offline;
    public final String latitude;
    public final String longitude;
    public final String address;

    public Punch(int cmpId, int empId, String date, String time, String flag, boolean offline,
                 String latitude, String longitude, String address) {
        this.cmpId = cmpId;
        this.empId = empId;
        this.date = date;
        this.time = time;
        this.flag = flag;
        this.offline = offline;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    @Override
    public String toString() {
        return "Punch{cmp=" + cmpId + ", emp=" + empId + ", " + date + " " + time + " " + flag
                + (offline ? " offline" : " online") + ", lat=" + latitude + ", lon=" + longitude
                + ", address=" + address + "}";
    }
}
