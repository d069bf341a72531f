/*
 * Holds the SOAP service endpoints and the names of the operations the screens call on them. Each
 * operation is a pair of constants. The bare method name is used with NAMESPACE to name the
 * request SoapObject. The SOAP_ACTION constant is NAMESPACE followed by that name, and it is
 * passed as the action to SoapRequest.remotereq. ChangePasswordActivity follows this pattern with
 * CHANGEPASSWORD_API and SOAP_ACTION_CHANGEPASSWORD. URL is not final, so its value can be
 * replaced at run time, and request code reads it each time a call is made.
 */
package com.orange.trl_inout.API;

/**
 * It contains the application constants
 * All the API urls would be placed here
 */
public class AppConstant {
    public static  boolean isCalled = false;
   public static final String MAINURl = "https://203.0.113.10/Mobile_HRMS/Mobile_HRMS.asmx";
    /**
     * ChangePasswordActivity appends this to the stored MAINURL preference to form its endpoint;
     * because it is a mutable static, any reassignment affects every later request in the process.
     */
    public static  String URL = "https://attendance.example/HRMS_Webservice/Mobile_HRMS.asmx";
    /**
     * Every request object is created in this namespace and every SOAP action begins with it, so
     * it must match the namespace declared by the service; changing it changes all the actions at
     * once.
     */
    public static final String NAMESPACE = "http://tempuri.org/";

    public static final String EMPLOYEEDETAIL ="EmployeeDetails";
    /**
     * This shows the derivation used throughout: NAMESPACE plus EmployeeDetails gives the action
     * for the EmployeeDetails method, so a name constant and its action must always change
     * together.
     */
    public static final String SOAP_ACTION_EMPLOYEEDETAIL=NAMESPACE+EMPLOYEEDETAIL;
    public static final String CHECKINOUTSTATUS_API = "CheckINOUT";
    public static final String SOAP_ACTION_CHECKINOUTSTATUS=NAMESPACE + CHECKINOUTSTATUS_API;
    public static final String LOGIN_API = "LoginCheck";
    public static final String SOAP_ACTION_LOGIN = NAMESPACE + LOGIN_API;

    /**
     * ChangePasswordActivity uses this pair: the name becomes the request element and the action
     * is sent with the call.
     */
    public static final String CHANGEPASSWORD_API ="ChangePassword";
    public static final String SOAP_ACTION_CHANGEPASSWORD=NAMESPACE+CHANGEPASSWORD_API;
    public static final String ATTENDANSEINSERTOFFLINE_API = "AttendanceInsertOffline";
    public static final String SOAP_ACTION_ATTENDANSEINSERTOFFLINE = NAMESPACE+ATTENDANSEINSERTOFFLINE_API;
    public static final String ATTENDANSERECORD="AttendanceDetails";
    public static final String SOAP_ACTION_ATTENDANCERECOD = NAMESPACE+ATTENDANSERECORD;

     public static final String DOCUMENTTYPE="EmployeeDocumentType";
     public static final String SOAP_ACTION_DOCUMENTTYPE=NAMESPACE+DOCUMENTTYPE;

     public static final String UPLOADDOCUMENT="UploadDocument";
     public static final String SOAP_ACTION_UPLOADDOCUMENT=NAMESPACE+UPLOADDOCUMENT;
    public static final String LEAVEBALANCED="LeaveBalance";
    public static final String SOAP_ACTION_LEAVEBALANCED=NAMESPACE+LEAVEBALANCED;
    public static final String LEAVERECORDS="GetLeaveRecords";
    public static final String SOAP_ACTION_LEAVERECORDS=NAMESPACE+LEAVERECORDS;
     public static final String LEAVEAPPRECORDS="GetLeaveApplicationRecords";
     public static final String SOAP_ACTION_LEAVEAPPRECORDS=NAMESPACE+LEAVEAPPRECORDS;
    public static final String LEAVEAPPLICATION="LeaveApplication";
    public static final String SOAP_ACTION_LEAVEAPPLICATION=NAMESPACE+ LEAVEAPPLICATION;
    public static final String GALLERYDETAIL ="GetNotification";
    public static final String SOAP_ACTION_GALLERYDETAIL=NAMESPACE+ GALLERYDETAIL;
    public static final String SERVERCONNECTION="ServerConnection";
    public static final String SOAP_ACTION_SERVERCONNECTION=NAMESPACE+ SERVERCONNECTION;
    public static final String EMPLOYEEDETAILUPDATE= "UpdateEmployeeDetails";
    public static final String SOAP_ACTION_EMPLOYEEDETAILUPDATE=NAMESPACE+EMPLOYEEDETAILUPDATE;
    public static final String CHECKSCHEME="CheckScheme";
    public static final String SOAP_ACTION_CHECKSCHEME=NAMESPACE+CHECKSCHEME;
    public static final String SALARYDETAILS="SalaryDetails";
    public static final String SOAP_ACTION_SALARYDETAILS=NAMESPACE+SALARYDETAILS;
    public static final String GETPOSTREQUESTEMPLOYEE="GetPostRequestEmployee";
    public static final String SOAP_ACTION_GETPOSTREQUESTEMPLOYEE=NAMESPACE+ GETPOSTREQUESTEMPLOYEE;
    public static final String LEAVEAPPLICATIONRECORD="LeaveApplicationRecords";
    public static final String SOAP_ACTION_LEAVEAPPLICATIONRECORD=NAMESPACE+ LEAVEAPPLICATIONRECORD;
    public static final String POSTREQUEST="PostRequest";
    public static final String SOAP_ACTION_POSTREQUEST=NAMESPACE+POSTREQUEST;
    public static final String ATTENDANSEINSERT_API="AttendanceInsert";
    public static final String SOAP_ACTION_ATTENDANSEINSERT=NAMESPACE+ATTENDANSEINSERT_API;
    public static final String ATTENDANCEROUTE_API="AttendanceRoute";
    public static final String SOAP_ACTION_ATTENDANCEROUTE=NAMESPACE+ATTENDANCEROUTE_API;
    public static final String GETSTATELIST="GetState";
    public static final String SOAP_ACTION_GETSTATELIST=NAMESPACE+ GETSTATELIST;
    public static final String LEAVEDETAILS="LeaveApplicationDetails";
    public static final String SOAP_ACTION_LEAVEDETAILS=NAMESPACE+ LEAVEDETAILS;
    public static final String GETHALFLEAVERECORDS="GetHalfLeaveRecords";
    public static final String SOAP_ACTION_GETHALFLEAVERECORDS=NAMESPACE+ GETHALFLEAVERECORDS;
    public static final String LEAVEAPPROVAL="LeaveApproval";
    public static final String SOAP_ACTION_LEAVEAPPROVAL=NAMESPACE +LEAVEAPPROVAL;

    /**
     * This is a fixed base address, unlike URL, and it is not combined with any SOAP action here.
     */
    public static final String mainUrl = "http://192.168.1.83/Webpayroll/App_File/";

    public static final String downloadDirectory = "Orange Documents";
}
