/*
 * Realm object holding one offline attendance record: employee and company ids, a flag string, a
 * reason, a device identifier, coordinates and address as text, an image name and a date string.
 * Every public getter and setter delegates to a realmGet$ or realmSet$ method from the proxy
 * interface. On a plain instance those methods read and write the fields below, and a subclass
 * that overrides them redirects all access at once. The constructor only adds object context when
 * the instance is a RealmObjectProxy.
 */
package com.orange.trl_inout.RealmModel;

import io.realm.AttendanceOfflineModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class AttendanceOfflineModel extends RealmObject implements AttendanceOfflineModelRealmProxyInterface {

    /**
     * These fields are package-private and are read or written inside this class only through the
     * realmGet$/realmSet$ pairs. Coordinates and the date are kept as unparsed strings.
     */
    int EmpID;
    int CmpID;
    String IOFlage;
    String Reason;
    String IMEINO;
    String Latitude;
    String Longitude;
    String Address;
    String ImageName;
    String ForDate;

    /**
     * A plain new instance fails this instanceof check, so only proxy subclasses get their object
     * context injected.
     */
    public AttendanceOfflineModel(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Delegating instead of reading the field directly means an override of realmGet$EmpID changes
     * what this getter returns. The other public accessors follow the same pattern.
     */
    public int getEmpID() {
        return realmGet$EmpID();
    }

    public void setEmpID(int empID) {
        realmSet$EmpID(empID);
    }

    public int getCmpID() {
        return realmGet$CmpID();
    }

    public void setCmpID(int cmpID) {
        realmSet$CmpID(cmpID);
    }

    public String getIOFlage() {
        return realmGet$IOFlage();
    }

    public void setIOFlage(String IOFlage) {
        realmSet$IOFlage(IOFlage);
    }

    public String getReason() {
        return realmGet$Reason();
    }

    public void setReason(String reason) {
        realmSet$Reason(reason);
    }

    public String getIMEINO() {
        return realmGet$IMEINO();
    }

    public void setIMEINO(String IMEINO) {
        realmSet$IMEINO(IMEINO);
    }

    public String getLatitude() {
        return realmGet$Latitude();
    }

    public void setLatitude(String latitude) {
        realmSet$Latitude(latitude);
    }

    public String getLongitude() {
        return realmGet$Longitude();
    }

    public void setLongitude(String longitude) {
        realmSet$Longitude(longitude);
    }

    public String getAddress() {
        return realmGet$Address();
    }

    public void setAddress(String address) {
        realmSet$Address(address);
    }

    public String getImageName() {
        return realmGet$ImageName();
    }

    public void setImageName(String imageName) {
        realmSet$ImageName(imageName);
    }

    public String getForDate() {
        return realmGet$ForDate();
    }

    public void setForDate(String forDate) {
        realmSet$ForDate(forDate);
    }

    /**
     * Interface implementations. On an unmanaged object they simply hold values in the fields
     * declared above.
     */
    @Override
    public String realmGet$Address() {
        return Address;
    }

    @Override
    public int realmGet$CmpID() {
        return CmpID;
    }

    @Override
    public int realmGet$EmpID() {
        return EmpID;
    }

    @Override
    public String realmGet$ForDate() {
        return ForDate;
    }

    @Override
    public String realmGet$IMEINO() {
        return IMEINO;
    }

    @Override
    public String realmGet$IOFlage() {
        return IOFlage;
    }

    @Override
    public String realmGet$ImageName() {
        return ImageName;
    }

    @Override
    public String realmGet$Latitude() {
        return Latitude;
    }

    @Override
    public String realmGet$Longitude() {
        return Longitude;
    }

    @Override
    public String realmGet$Reason() {
        return Reason;
    }

    @Override
    public void realmSet$Address(String address) {
        Address = address;
    }

    @Override
    public void realmSet$CmpID(int cmpID) {
        CmpID = cmpID;
    }

    @Override
    public void realmSet$EmpID(int empID) {
        EmpID = empID;
    }

    @Override
    public void realmSet$ForDate(String forDate) {
        ForDate = forDate;
    }

    /**
     * this. is needed because the parameter has the same name as the field, which would otherwise
     * shadow it. The setters with differently cased parameter names assign directly.
     */
    @Override
    public void realmSet$IMEINO(String IMEINO) {
        this.IMEINO = IMEINO;
    }

    @Override
    public void realmSet$IOFlage(String IOFlage) {
        this.IOFlage = IOFlage;
    }

    @Override
    public void realmSet$ImageName(String imageName) {
        ImageName = imageName;
    }

    @Override
    public void realmSet$Latitude(String latitude) {
        Latitude = latitude;
    }

    @Override
    public void realmSet$Longitude(String longitude) {
        Longitude = longitude;
    }

    @Override
    public void realmSet$Reason(String reason) {
        Reason = reason;
    }
}
