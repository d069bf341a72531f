package io.realm;

/**
 * Field accessors of LocationOfflineModel, generated beside its Realm proxy: the model implements
 * them on its own fields, a managed proxy on its row.
 */
public interface LocationOfflineModelRealmProxyInterface {
    /**
     * Same fields as the attendance model, pair for pair. Each accessor name must match its model
     * field exactly, case included.
     */
    public int realmGet$EmpID();
    public void realmSet$EmpID(int value);
    public int realmGet$CmpID();
    public void realmSet$CmpID(int value);
    public String realmGet$IOFlage();
    public void realmSet$IOFlage(String value);
    public String realmGet$Reason();
    public void realmSet$Reason(String value);
    public String realmGet$IMEINO();
    public void realmSet$IMEINO(String value);
    /**
     * Latitude and longitude are kept as strings here too.
     */
    public String realmGet$Latitude();
    public void realmSet$Latitude(String value);
    public String realmGet$Longitude();
    public void realmSet$Longitude(String value);
    public String realmGet$Address();
    public void realmSet$Address(String value);
    public String realmGet$ImageName();
    public void realmSet$ImageName(String value);
    public String realmGet$ForDate();
    public void realmSet$ForDate(String value);
}
