/*
 * Maps AttendanceOfflineModel objects onto rows of the Realm table class_AttendanceOfflineModel,
 * which has ten columns: two non-nullable integers and eight nullable strings. A managed instance
 * holds a ProxyState (owning realm plus backing row) and a cache of column indices. Its getters,
 * and its setters once construction is over, check that the realm is valid and then read or write
 * the row cell at the cached index. Static helpers describe the expected schema, check an existing
 * table against it, and build rows from JSON or from other objects. They also insert rows in bulk
 * through native table setters keyed by a shared cache map, and make unmanaged copies. proxyState
 * must be set through realm$injectObjectContext before the constructor body runs, because that
 * body dereferences it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.orange.trl_inout.RealmModel.AttendanceOfflineModel;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceOfflineModelRealmProxy extends AttendanceOfflineModel
    implements RealmObjectProxy, AttendanceOfflineModelRealmProxyInterface {

    /**
     * Holds the column index of each of the ten fields in this table. Indices are looked up by
     * column name, so they stay correct whatever order the columns have in the file.
     */
    static final class AttendanceOfflineModelColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field is a column position within the table. The getters and setters index
         * the row with it, and the insert methods pass it to the native setters.
         */
        long EmpIDIndex;
        long CmpIDIndex;
        long IOFlageIndex;
        long ReasonIndex;
        long IMEINOIndex;
        long LatitudeIndex;
        long LongitudeIndex;
        long AddressIndex;
        long ImageNameIndex;
        long ForDateIndex;

        AttendanceOfflineModelColumnInfo(SharedRealm realm, Table table) {
            super(10);
            // Each call registers the column name with its expected type and returns that column's
            // index in table. The 10 passed to super matches the number of columns registered
            // here.
            this.EmpIDIndex = addColumnDetails(table, "EmpID", RealmFieldType.INTEGER);
            this.CmpIDIndex = addColumnDetails(table, "CmpID", RealmFieldType.INTEGER);
            this.IOFlageIndex = addColumnDetails(table, "IOFlage", RealmFieldType.STRING);
            this.ReasonIndex = addColumnDetails(table, "Reason", RealmFieldType.STRING);
            this.IMEINOIndex = addColumnDetails(table, "IMEINO", RealmFieldType.STRING);
            this.LatitudeIndex = addColumnDetails(table, "Latitude", RealmFieldType.STRING);
            this.LongitudeIndex = addColumnDetails(table, "Longitude", RealmFieldType.STRING);
            this.AddressIndex = addColumnDetails(table, "Address", RealmFieldType.STRING);
            this.ImageNameIndex = addColumnDetails(table, "ImageName", RealmFieldType.STRING);
            this.ForDateIndex = addColumnDetails(table, "ForDate", RealmFieldType.STRING);
        }

        /**
         * super(src, mutable) sets up the base state, then copy(src, this) carries over all ten
         * indices, so the new instance sees the same column positions.
         */
        AttendanceOfflineModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets a caller holding a plain ColumnInfo get a copy of the right subclass, with every
         * index carried over by the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AttendanceOfflineModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be instances of this class, or the casts throw ClassCastException.
         * Fields are copied one by one, so a new index field added to the class must also be added
         * here, or copies will leave it at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AttendanceOfflineModelColumnInfo src = (AttendanceOfflineModelColumnInfo) rawSrc;
            final AttendanceOfflineModelColumnInfo dst = (AttendanceOfflineModelColumnInfo) rawDst;
            dst.EmpIDIndex = src.EmpIDIndex;
            dst.CmpIDIndex = src.CmpIDIndex;
            dst.IOFlageIndex = src.IOFlageIndex;
            dst.ReasonIndex = src.ReasonIndex;
            dst.IMEINOIndex = src.IMEINOIndex;
            dst.LatitudeIndex = src.LatitudeIndex;
            dst.LongitudeIndex = src.LongitudeIndex;
            dst.AddressIndex = src.AddressIndex;
            dst.ImageNameIndex = src.ImageNameIndex;
            dst.ForDateIndex = src.ForDateIndex;
        }
    }

    /**
     * Built once at class load and shared by all instances. Static initializers run in source
     * order, so this is built before FIELD_NAMES, which it does not use.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column positions for this proxy, taken from the object context in realm$injectObjectContext;
     * all row reads and writes below index with these.
     */
    private AttendanceOfflineModelColumnInfo columnInfo;
    /**
     * Pairs the owning realm with the backing row and records construction state. It is null until
     * realm$injectObjectContext runs, which is also how that method detects a repeat call.
     */
    private ProxyState<AttendanceOfflineModel> proxyState;
    /**
     * The ten field names in schema order, wrapped unmodifiable, so code that gets the list from
     * getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("EmpID");
        fieldNames.add("CmpID");
        fieldNames.add("IOFlage");
        fieldNames.add("Reason");
        fieldNames.add("IMEINO");
        fieldNames.add("Latitude");
        fieldNames.add("Longitude");
        fieldNames.add("Address");
        fieldNames.add("ImageName");
        fieldNames.add("ForDate");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so only io.realm code constructs proxies. The body dereferences proxyState,
     * which is assigned only in realm$injectObjectContext. Ending construction here switches the
     * setters from their construction path to normal row writes.
     */
    AttendanceOfflineModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and flags held in the context from
     * BaseRealm.objectContext. The early return keeps the first binding if the method is called
     * again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The column info from the context is cast to this model's type, so the context must have
        // been prepared for this table or the cast throws.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AttendanceOfflineModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction write anything
        // to the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before every read, so reading through a realm that can no longer be used
     * fails at this point. The long cell is narrowed to int, so a stored value outside int range
     * wraps; for example, 4294967297 reads back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$EmpID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.EmpIDIndex);
    }

    /**
     * Takes one of three paths. During construction with defaults refused, the value is dropped.
     * During construction with defaults accepted, it is written through the table, with the
     * trailing true marking a default-value write. After construction, the realm is checked and
     * the value written to the row. EmpID is a primitive int, so there is no null branch.
     */
    public void realmSet$EmpID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The write goes through the Table, with the row's index and a true flag rather than
            // through the Row; this is how the construction phase marks the value as a default.
            row.getTable().setLong(columnInfo.EmpIDIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, every write checks the realm first, so a write through an unusable
        // realm stops at this check.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.EmpIDIndex, (long) value);
    }

    /**
     * Same narrowing as EmpID: the column stores a long, and only the low 32 bits survive the
     * cast.
     */
    @SuppressWarnings("cast")
    public int realmGet$CmpID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CmpIDIndex);
    }

    /**
     * Mirrors realmSet$EmpID for the CmpID column. The int widens to long without loss, so any int
     * value round-trips through realmGet$CmpID.
     */
    public void realmSet$CmpID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.CmpIDIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CmpIDIndex, (long) value);
    }

    /**
     * Returns null when the cell is null, which validateTable permits because this column must be
     * nullable.
     */
    public String realmGet$IOFlage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.IOFlageIndex);
    }

    /**
     * String setters add a null branch on both the construction path and the normal path: null
     * goes to setNull instead of setString, so the cell holds a real null rather than some string.
     */
    public void realmSet$IOFlage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the null or the string is written through the Table with the row
            // index and the default flag set, not through the Row as after construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.IOFlageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.IOFlageIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IOFlageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.IOFlageIndex, value);
        }
    }

    /**
     * Reads the Reason cell at the cached index; a null cell comes back as null.
     */
    public String realmGet$Reason() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ReasonIndex);
    }

    /**
     * Same three-way structure as realmSet$IOFlage, with only the column index changed. A change
     * to one string setter usually needs the same change in all eight.
     */
    public void realmSet$Reason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ReasonIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ReasonIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ReasonIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ReasonIndex, value);
        }
    }

    /**
     * Reads the IMEINO cell as stored, with no checks on its content.
     */
    public String realmGet$IMEINO() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.IMEINOIndex);
    }

    /**
     * If acceptDefaultValue is false while the proxy is under construction, a value passed here is
     * discarded and the row keeps what it already had.
     */
    public void realmSet$IMEINO(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.IMEINOIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.IMEINOIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IMEINOIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.IMEINOIndex, value);
        }
    }

    public String realmGet$Latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.LatitudeIndex);
    }

    /**
     * Latitude is kept as text, not a number. Any string is stored as given, with no parsing or
     * range check.
     */
    public void realmSet$Latitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.LatitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.LatitudeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.LatitudeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.LatitudeIndex, value);
        }
    }

    public String realmGet$Longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.LongitudeIndex);
    }

    /**
     * Like Latitude, stored as given as a string; null clears the cell.
     */
    public void realmSet$Longitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.LongitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.LongitudeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.LongitudeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.LongitudeIndex, value);
        }
    }

    public String realmGet$Address() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.AddressIndex);
    }

    /**
     * Address follows the same path as the other string setters; an empty string is stored as a
     * string, not turned into null.
     */
    public void realmSet$Address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.AddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.AddressIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.AddressIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.AddressIndex, value);
        }
    }

    public String realmGet$ImageName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ImageNameIndex);
    }

    /**
     * ImageName is only a string cell here; nothing in this setter reads or checks any file it may
     * name.
     */
    public void realmSet$ImageName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ImageNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ImageNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ImageNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ImageNameIndex, value);
        }
    }

    public String realmGet$ForDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ForDateIndex);
    }

    /**
     * ForDate is a plain string column; no date parsing or format check happens in this setter.
     */
    public void realmSet$ForDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ForDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ForDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ForDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ForDateIndex, value);
        }
    }

    /**
     * Describes the schema this class expects: ten properties, in the same order as FIELD_NAMES
     * and the ColumnInfo constructor. The first two flags are false for every property. The last
     * is true only for the two integer fields, matching validateTable, which requires those
     * columns to be non-nullable and the string columns to be nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AttendanceOfflineModel");
        builder.addProperty("EmpID", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("CmpID", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("IOFlage", RealmFieldType.STRING, false, false, false);
        builder.addProperty("Reason", RealmFieldType.STRING, false, false, false);
        builder.addProperty("IMEINO", RealmFieldType.STRING, false, false, false);
        builder.addProperty("Latitude", RealmFieldType.STRING, false, false, false);
        builder.addProperty("Longitude", RealmFieldType.STRING, false, false, false);
        builder.addProperty("Address", RealmFieldType.STRING, false, false, false);
        builder.addProperty("ImageName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("ForDate", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, not a fresh one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing table against this model and returns fresh column indices, throwing
     * RealmMigrationNeededException at the first mismatch. Checks run in this order: the table
     * exists, the column count, no primary key, then presence, type and nullability for each field
     * in turn.
     */
    public static AttendanceOfflineModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The name looked up is the class_ prefix plus the model name, the same string
        // getTableName returns.
        if (!sharedRealm.hasTable("class_AttendanceOfflineModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'AttendanceOfflineModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_AttendanceOfflineModel");
        // Fewer than 10 columns always fails. More than 10 fails unless allowExtraColumns is true,
        // in which case it is only logged. For example, 11 columns with allowExtraColumns true
        // passes this step, while 9 never does.
        final long expectedColumnCount = 10;
        long foundColumnCount = table.getColumnCount();
        if (foundColumnCount != expectedColumnCount) {
            if (foundColumnCount < expectedColumnCount) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected " + expectedColumnCount + " but was " + foundColumnCount);
            }
            if (allowExtraColumns) {
                // Extra columns are tolerated only here; the returned indices still cover just the
                // ten known fields.
                RealmLog.debug("Field count is more than expected - expected %1$d but was %2$d", expectedColumnCount, foundColumnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected " + expectedColumnCount + " but was " + foundColumnCount);
            }
        }
        // Maps each column name to its type, so the per-field checks below can look fields up by
        // name whatever the column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < foundColumnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved by name here, before the per-field checks that confirm each name
        // exists.
        final AttendanceOfflineModelColumnInfo columnInfo = new AttendanceOfflineModelColumnInfo(sharedRealm, table);

        // This model has no primary key, so an existing one must have been removed.
        if (table.hasPrimaryKey()) {
            // getPrimaryKey gives the key's column index, which is used to name the field in the
            // message.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey())
                    + " was removed.");
        }

        // Integer fields must exist, be INTEGER and be non-nullable, since the Java field is a
        // primitive int that cannot hold null.
        if (!columnTypes.containsKey("EmpID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'EmpID' in existing Realm file."
                    + " Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The stored type must be exactly INTEGER; for example, a STRING column named EmpID fails
        // here.
        if (columnTypes.get("EmpID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'EmpID' in existing Realm file.");
        }
        // A nullable integer column cannot back a primitive int, so such a column is rejected.
        if (table.isColumnNullable(columnInfo.EmpIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'EmpID' does support null values in the existing Realm file. Use corresponding boxed type"
                    + " for field 'EmpID' or migrate using RealmObjectSchema.setNullable().");
        }

        // CmpID gets the same three checks as EmpID: present, INTEGER, not nullable.
        if (!columnTypes.containsKey("CmpID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'CmpID' in existing Realm file."
                    + " Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CmpID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'CmpID' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CmpIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'CmpID' does support null values in the existing Realm file. Use corresponding boxed type"
                    + " for field 'CmpID' or migrate using RealmObjectSchema.setNullable().");
        }

        // String fields get the opposite nullability rule: the column must be nullable, because
        // the Java field can be null, so a non-nullable column fails here.
        if (!columnTypes.containsKey("IOFlage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IOFlage' in existing Realm file."
                    + " Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IOFlage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'IOFlage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.IOFlageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IOFlage' is required. Either set @Required to field 'IOFlage' or migrate using RealmObjectSchema.setNullable().");
        }

        // From here on, each string field repeats the IOFlage pattern: present, STRING, nullable.
        if (!columnTypes.containsKey("Reason")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Reason' in existing Realm file."
                    + " Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Reason") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Reason' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ReasonIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Reason' is required. Either set @Required to field 'Reason' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("IMEINO")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IMEINO' in existing Realm file."
                    + " Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IMEINO") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'IMEINO' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.IMEINOIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IMEINO' is required. Either set @Required to field 'IMEINO' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("Latitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Latitude' in existing Realm file."
                    + " Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Latitude") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Latitude' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.LatitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Latitude' is required. Either set @Required to field 'Latitude' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("Longitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Longitude' in existing Realm file."
                    + " Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Longitude") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Longitude' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.LongitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Longitude' is required. Either set @Required to field 'Longitude' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("Address")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Address' in existing Realm file."
                    + " Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Address' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.AddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Address' is required. Either set @Required to field 'Address' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("ImageName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ImageName' in existing Realm file."
                    + " Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ImageName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ImageName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ImageNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ImageName' is required. Either set @Required to field 'ImageName' or migrate using RealmObjectSchema.setNullable().");
        }

        // ForDate is checked last, so an error on any earlier field stops the method before this
        // one is examined.
        if (!columnTypes.containsKey("ForDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ForDate' in existing Realm file."
                    + " Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ForDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ForDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ForDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ForDate' is required. Either set @Required to field 'ForDate' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all ten fields pass; the accessors and the insert methods use these
        // indices.
        return columnInfo;
    }

    /**
     * Internal table name: the model name with the class_ prefix, the same string validateTable
     * looks up.
     */
    public static String getTableName() {
        return "class_AttendanceOfflineModel";
    }

    /**
     * Names come in the same order as the schema built by createExpectedObjectSchemaInfo.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed row first, then copies each key that is present in json onto it. Absent
     * keys leave their field as the new row holds it, and keys that are not model fields are
     * ignored. Fields are written one at a time in the order below.
     */
    @SuppressWarnings("cast")
    public static AttendanceOfflineModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passing true here, unlike the false in copy, lets setter calls made while the object is
        // under construction write to the row. The empty list excludes no fields.
        final AttendanceOfflineModel obj = realm.createObjectInternal(AttendanceOfflineModel.class, true, Collections.<String>emptyList());
        // has tests whether the key is present; isNull then separates an explicit JSON null from a
        // value.
        if (json.has("EmpID")) {
            if (json.isNull("EmpID")) {
                // EmpID maps to a primitive int, so a JSON null has no representation and is
                // refused with IllegalArgumentException rather than turned into 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'EmpID' to null.");
            } else {
                ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$EmpID((int) json.getInt("EmpID"));
            }
        }
        // CmpID follows the same rule as EmpID: present and null throws, and a number is narrowed
        // by getInt.
        if (json.has("CmpID")) {
            if (json.isNull("CmpID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'CmpID' to null.");
            } else {
                ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$CmpID((int) json.getInt("CmpID"));
            }
        }
        // String keys accept an explicit JSON null and store null in the row.
        if (json.has("IOFlage")) {
            if (json.isNull("IOFlage")) {
                ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$IOFlage(null);
            } else {
                ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$IOFlage((String) json.getString("IOFlage"));
            }
        }
        if (json.has("Reason")) {
            if (json.isNull("Reason")) {
                ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$Reason(null);
            } else {
                ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$Reason((String) json.getString("Reason"));
            }
        }
        if (json.has("IMEINO")) {
            if (json.isNull("IMEINO")) {
                ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$IMEINO(null);
            } else {
                ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$IMEINO((String) json.getString("IMEINO"));
            }
        }
        if (json.has("Latitude")) {
            if (json.isNull("Latitude")) {
                ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$Latitude(null);
            } else {
                ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$Latitude((String) json.getString("Latitude"));
            }
        }
        if (json.has("Longitude")) {
            if (json.isNull("Longitude")) {
                ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$Longitude(null);
            } else {
                ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$Longitude((String) json.getString("Longitude"));
            }
        }
        if (json.has("Address")) {
            if (json.isNull("Address")) {
                ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$Address(null);
            } else {
                ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$Address((String) json.getString("Address"));
            }
        }
        if (json.has("ImageName")) {
            if (json.isNull("ImageName")) {
                ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$ImageName(null);
            } else {
                ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$ImageName((String) json.getString("ImageName"));
            }
        }
        if (json.has("ForDate")) {
            if (json.isNull("ForDate")) {
                ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$ForDate(null);
            } else {
                ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$ForDate((String) json.getString("ForDate"));
            }
        }
        // The returned object is the managed row filled above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged AttendanceOfflineModel, and only
     * then copies it into the realm, so nothing reaches the realm if parsing throws partway. Names
     * that are not model fields are skipped. A null on EmpID or CmpID is consumed and then
     * rejected with IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static AttendanceOfflineModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain instance; the realm is not touched until copyToRealm at the end.
        final AttendanceOfflineModel obj = new AttendanceOfflineModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("EmpID")) {
                // The null token is skipped before throwing, so the reader is positioned past the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'EmpID' to null.");
                } else {
                    ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$EmpID((int) reader.nextInt());
                }
            } else if (name.equals("CmpID")) {
                // Same null handling as EmpID, for the CmpID key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'CmpID' to null.");
                } else {
                    ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$CmpID((int) reader.nextInt());
                }
            } else if (name.equals("IOFlage")) {
                // For string keys, skipValue consumes the null token, and the field is then set to
                // null explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$IOFlage(null);
                } else {
                    ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$IOFlage((String) reader.nextString());
                }
            } else if (name.equals("Reason")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$Reason(null);
                } else {
                    ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$Reason((String) reader.nextString());
                }
            } else if (name.equals("IMEINO")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$IMEINO(null);
                } else {
                    ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$IMEINO((String) reader.nextString());
                }
            } else if (name.equals("Latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$Latitude(null);
                } else {
                    ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$Latitude((String) reader.nextString());
                }
            } else if (name.equals("Longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$Longitude(null);
                } else {
                    ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$Longitude((String) reader.nextString());
                }
            } else if (name.equals("Address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$Address(null);
                } else {
                    ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$Address((String) reader.nextString());
                }
            } else if (name.equals("ImageName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$ImageName(null);
                } else {
                    ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$ImageName((String) reader.nextString());
                }
            } else if (name.equals("ForDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$ForDate(null);
                } else {
                    ((AttendanceOfflineModelRealmProxyInterface) obj).realmSet$ForDate((String) reader.nextString());
                }
            } else {
                // Any other name's value is skipped, including nested objects or arrays, which
                // keeps the reader aligned for the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm makes a managed copy of the filled object and returns that managed instance,
        // not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for this realm. An object already managed by a realm with the same
     * path is returned as it is, and an object seen earlier with this cache returns its copy.
     * Anything else is copied by copy. A managed object from a realm on another thread is rejected
     * first, even if its path matches.
     */
    public static AttendanceOfflineModel copyOrUpdate(Realm realm, AttendanceOfflineModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose realm is null passes both checks and falls through to copying.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Comparing thread ids stops an object from a realm opened on another thread from
                // being used here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A matching path means the object already lives in this realm file, so no copy is
                // made and the same instance is returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed copies already made in one copy pass, so the
        // same source is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AttendanceOfflineModel) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies all ten fields from newObject through its getters. If newObject
     * was already handled with this cache, the cached copy is returned instead.
     */
    public static AttendanceOfflineModel copy(Realm realm, AttendanceOfflineModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AttendanceOfflineModel) cachedRealmObject;
        } else {
            // Default values are rejected; every field is copied from the source below.
            AttendanceOfflineModel realmObject = realm.createObjectInternal(AttendanceOfflineModel.class, false, Collections.<String>emptyList());
            // Registered before the fields are copied, so a later lookup of newObject in this
            // cache during the same pass finds this copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            AttendanceOfflineModelRealmProxyInterface realmObjectSource = (AttendanceOfflineModelRealmProxyInterface) newObject;
            AttendanceOfflineModelRealmProxyInterface realmObjectCopy = (AttendanceOfflineModelRealmProxyInterface) realmObject;
            // The copy goes field by field through the interface getters, so newObject can be
            // unmanaged or managed by a realm with another path.
            realmObjectCopy.realmSet$EmpID(realmObjectSource.realmGet$EmpID());
            realmObjectCopy.realmSet$CmpID(realmObjectSource.realmGet$CmpID());
            realmObjectCopy.realmSet$IOFlage(realmObjectSource.realmGet$IOFlage());
            realmObjectCopy.realmSet$Reason(realmObjectSource.realmGet$Reason());
            realmObjectCopy.realmSet$IMEINO(realmObjectSource.realmGet$IMEINO());
            realmObjectCopy.realmSet$Latitude(realmObjectSource.realmGet$Latitude());
            realmObjectCopy.realmSet$Longitude(realmObjectSource.realmGet$Longitude());
            realmObjectCopy.realmSet$Address(realmObjectSource.realmGet$Address());
            realmObjectCopy.realmSet$ImageName(realmObjectSource.realmGet$ImageName());
            realmObjectCopy.realmSet$ForDate(realmObjectSource.realmGet$ForDate());
            return realmObject;
        }
    }

    public static long insert(Realm realm, AttendanceOfflineModel object, Map<RealmModel,Long> cache) {
        // Writes one object as a new row and returns its row index, using native setters on the
        // table pointer rather than the proxy setters. An object already managed by a realm with
        // this path is not written again; its existing row index is returned. The checks
        // short-circuit, so getRealm$realm is tested for null before getPath is called on it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, native pointer and column info are fetched on each call here; the batch form
        // fetches them once for all objects.
        Table table = realm.getTable(AttendanceOfflineModel.class);
        long tableNativePtr = table.getNativePtr();
        AttendanceOfflineModelColumnInfo columnInfo = (AttendanceOfflineModelColumnInfo) realm.schema.getColumnInfo(AttendanceOfflineModel.class);
        // The row is added and recorded in cache, keyed by the source object, before its cells are
        // set.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The trailing false makes these ordinary writes, not the default-value writes of the
        // setters' construction path.
        Table.nativeSetLong(tableNativePtr, columnInfo.EmpIDIndex, rowIndex, ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$EmpID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CmpIDIndex, rowIndex, ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$CmpID(), false);
        String realmGet$IOFlage = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$IOFlage();
        // A null string is skipped rather than written, so the new row's cell keeps what it was
        // created with; insertOrUpdate writes null explicitly instead.
        if (realmGet$IOFlage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IOFlageIndex, rowIndex, realmGet$IOFlage, false);
        }
        String realmGet$Reason = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$Reason();
        if (realmGet$Reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ReasonIndex, rowIndex, realmGet$Reason, false);
        }
        String realmGet$IMEINO = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$IMEINO();
        if (realmGet$IMEINO != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IMEINOIndex, rowIndex, realmGet$IMEINO, false);
        }
        String realmGet$Latitude = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$Latitude();
        if (realmGet$Latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LatitudeIndex, rowIndex, realmGet$Latitude, false);
        }
        String realmGet$Longitude = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$Longitude();
        if (realmGet$Longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LongitudeIndex, rowIndex, realmGet$Longitude, false);
        }
        String realmGet$Address = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$Address();
        if (realmGet$Address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AddressIndex, rowIndex, realmGet$Address, false);
        }
        String realmGet$ImageName = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$ImageName();
        if (realmGet$ImageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ImageNameIndex, rowIndex, realmGet$ImageName, false);
        }
        String realmGet$ForDate = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$ForDate();
        if (realmGet$ForDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ForDateIndex, rowIndex, realmGet$ForDate, false);
        }
        // Index of the row just created.
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator, fetching the table, pointer and column info once for
     * the whole batch. Objects already in cache are skipped, which also drops repeats within one
     * call. Managed objects of this realm path are recorded with their existing row index and not
     * written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AttendanceOfflineModel.class);
        long tableNativePtr = table.getNativePtr();
        AttendanceOfflineModelColumnInfo columnInfo = (AttendanceOfflineModelColumnInfo) realm.schema.getColumnInfo(AttendanceOfflineModel.class);
        AttendanceOfflineModel object = null;
        // Every element must be an AttendanceOfflineModel; any other RealmModel fails the cast
        // with ClassCastException.
        while (objects.hasNext()) {
            object = (AttendanceOfflineModel) objects.next();
            if(!cache.containsKey(object)) {
                // Such objects are recorded but not rewritten; continue skips the writes below.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()) ) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // createRow adds a fresh row for each uncached object that this realm path does
                // not already manage.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.EmpIDIndex, rowIndex, ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$EmpID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.CmpIDIndex, rowIndex, ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$CmpID(), false);
                String realmGet$IOFlage = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$IOFlage();
                // Null strings are skipped, as in the single insert.
                if (realmGet$IOFlage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IOFlageIndex, rowIndex, realmGet$IOFlage, false);
                }
                String realmGet$Reason = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$Reason();
                if (realmGet$Reason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ReasonIndex, rowIndex, realmGet$Reason, false);
                }
                String realmGet$IMEINO = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$IMEINO();
                if (realmGet$IMEINO != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IMEINOIndex, rowIndex, realmGet$IMEINO, false);
                }
                String realmGet$Latitude = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$Latitude();
                if (realmGet$Latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LatitudeIndex, rowIndex, realmGet$Latitude, false);
                }
                String realmGet$Longitude = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$Longitude();
                if (realmGet$Longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LongitudeIndex, rowIndex, realmGet$Longitude, false);
                }
                String realmGet$Address = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$Address();
                if (realmGet$Address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AddressIndex, rowIndex, realmGet$Address, false);
                }
                String realmGet$ImageName = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$ImageName();
                if (realmGet$ImageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ImageNameIndex, rowIndex, realmGet$ImageName, false);
                }
                String realmGet$ForDate = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$ForDate();
                if (realmGet$ForDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ForDateIndex, rowIndex, realmGet$ForDate, false);
                }
            }
        }
    }

    /**
     * Same row creation as insert, except that null strings are written as explicit nulls, so
     * every column of the new row is set from the object. A new row is created for every object
     * not managed by this realm path; the table has no primary key, which validateTable enforces,
     * so there is nothing to match an existing row against.
     */
    public static long insertOrUpdate(Realm realm, AttendanceOfflineModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AttendanceOfflineModel.class);
        long tableNativePtr = table.getNativePtr();
        AttendanceOfflineModelColumnInfo columnInfo = (AttendanceOfflineModelColumnInfo) realm.schema.getColumnInfo(AttendanceOfflineModel.class);
        // A fresh row is created here too; no existing row is looked up for this object.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.EmpIDIndex, rowIndex, ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$EmpID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CmpIDIndex, rowIndex, ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$CmpID(), false);
        String realmGet$IOFlage = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$IOFlage();
        // Unlike insert, a null value clears the cell through nativeSetNull, so the result does
        // not depend on what a freshly created row holds.
        if (realmGet$IOFlage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IOFlageIndex, rowIndex, realmGet$IOFlage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IOFlageIndex, rowIndex, false);
        }
        String realmGet$Reason = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$Reason();
        if (realmGet$Reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ReasonIndex, rowIndex, realmGet$Reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ReasonIndex, rowIndex, false);
        }
        String realmGet$IMEINO = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$IMEINO();
        if (realmGet$IMEINO != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IMEINOIndex, rowIndex, realmGet$IMEINO, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IMEINOIndex, rowIndex, false);
        }
        String realmGet$Latitude = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$Latitude();
        if (realmGet$Latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LatitudeIndex, rowIndex, realmGet$Latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.LatitudeIndex, rowIndex, false);
        }
        String realmGet$Longitude = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$Longitude();
        if (realmGet$Longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LongitudeIndex, rowIndex, realmGet$Longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.LongitudeIndex, rowIndex, false);
        }
        String realmGet$Address = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$Address();
        if (realmGet$Address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AddressIndex, rowIndex, realmGet$Address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AddressIndex, rowIndex, false);
        }
        String realmGet$ImageName = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$ImageName();
        if (realmGet$ImageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ImageNameIndex, rowIndex, realmGet$ImageName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ImageNameIndex, rowIndex, false);
        }
        String realmGet$ForDate = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$ForDate();
        if (realmGet$ForDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ForDateIndex, rowIndex, realmGet$ForDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ForDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each object not yet in cache gets a new row with all ten cells
     * written, nulls included. Cached objects, and managed objects of this realm path, are handled
     * as in the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AttendanceOfflineModel.class);
        long tableNativePtr = table.getNativePtr();
        AttendanceOfflineModelColumnInfo columnInfo = (AttendanceOfflineModelColumnInfo) realm.schema.getColumnInfo(AttendanceOfflineModel.class);
        AttendanceOfflineModel object = null;
        while (objects.hasNext()) {
            object = (AttendanceOfflineModel) objects.next();
            // Checking the cache first means an object repeated in the iterator yields one row:
            // the input a, b, a gives two rows, not three.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()) ) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // As in the single form, each new object gets its own row.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.EmpIDIndex, rowIndex, ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$EmpID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.CmpIDIndex, rowIndex, ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$CmpID(), false);
                String realmGet$IOFlage = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$IOFlage();
                if (realmGet$IOFlage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IOFlageIndex, rowIndex, realmGet$IOFlage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.IOFlageIndex, rowIndex, false);
                }
                String realmGet$Reason = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$Reason();
                if (realmGet$Reason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ReasonIndex, rowIndex, realmGet$Reason, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ReasonIndex, rowIndex, false);
                }
                String realmGet$IMEINO = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$IMEINO();
                if (realmGet$IMEINO != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IMEINOIndex, rowIndex, realmGet$IMEINO, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.IMEINOIndex, rowIndex, false);
                }
                String realmGet$Latitude = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$Latitude();
                if (realmGet$Latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LatitudeIndex, rowIndex, realmGet$Latitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.LatitudeIndex, rowIndex, false);
                }
                String realmGet$Longitude = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$Longitude();
                if (realmGet$Longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LongitudeIndex, rowIndex, realmGet$Longitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.LongitudeIndex, rowIndex, false);
                }
                String realmGet$Address = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$Address();
                if (realmGet$Address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AddressIndex, rowIndex, realmGet$Address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.AddressIndex, rowIndex, false);
                }
                String realmGet$ImageName = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$ImageName();
                if (realmGet$ImageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ImageNameIndex, rowIndex, realmGet$ImageName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ImageNameIndex, rowIndex, false);
                }
                String realmGet$ForDate = ((AttendanceOfflineModelRealmProxyInterface)object).realmGet$ForDate();
                if (realmGet$ForDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ForDateIndex, rowIndex, realmGet$ForDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ForDateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged AttendanceOfflineModel holding the current values of realmObject. Returns
     * null when realmObject is null or currentDepth exceeds maxDepth. For example, with maxDepth
     * 0, a call at depth 0 copies and a call at depth 1 returns null.
     */
    public static AttendanceOfflineModel createDetachedCopy(AttendanceOfflineModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AttendanceOfflineModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AttendanceOfflineModel();
            // Recording the depth at which the copy was made lets a later, shallower visit refresh
            // it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AttendanceOfflineModel) cachedObject.object;
            }
            // Reached only on a shallower visit. For example, a copy cached at minDepth 2 and seen
            // again at depth 1 is refilled in place and minDepth becomes 1, whereas a visit at
            // depth 3 would have returned it at once.
            unmanagedObject = (AttendanceOfflineModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        AttendanceOfflineModelRealmProxyInterface unmanagedCopy = (AttendanceOfflineModelRealmProxyInterface) unmanagedObject;
        AttendanceOfflineModelRealmProxyInterface realmSource = (AttendanceOfflineModelRealmProxyInterface) realmObject;
        // When realmObject is a proxy, each getter here checks the realm and reads its row, so the
        // realm must still be usable. All ten fields are copied on each fill.
        unmanagedCopy.realmSet$EmpID(realmSource.realmGet$EmpID());
        unmanagedCopy.realmSet$CmpID(realmSource.realmGet$CmpID());
        unmanagedCopy.realmSet$IOFlage(realmSource.realmGet$IOFlage());
        unmanagedCopy.realmSet$Reason(realmSource.realmGet$Reason());
        unmanagedCopy.realmSet$IMEINO(realmSource.realmGet$IMEINO());
        unmanagedCopy.realmSet$Latitude(realmSource.realmGet$Latitude());
        unmanagedCopy.realmSet$Longitude(realmSource.realmGet$Longitude());
        unmanagedCopy.realmSet$Address(realmSource.realmGet$Address());
        unmanagedCopy.realmSet$ImageName(realmSource.realmGet$ImageName());
        unmanagedCopy.realmSet$ForDate(realmSource.realmGet$ForDate());

        return unmanagedObject;
    }

    /**
     * Builds a one-line dump in field order, for example AttendanceOfflineModel =
     * proxy[{EmpID:5},{CmpID:2},{IOFlage:null},...], writing null strings as the text null. An
     * invalid object short-circuits to Invalid object, so no getter runs on a row that can no
     * longer be read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix names the model; the field blocks follow, separated by commas, and a closing
        // ] ends the string.
        StringBuilder stringBuilder = new StringBuilder("AttendanceOfflineModel = proxy[");
        stringBuilder.append("{EmpID:");
        stringBuilder.append(realmGet$EmpID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CmpID:");
        stringBuilder.append(realmGet$CmpID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IOFlage:");
        // Each string getter runs twice, once for the null test and once for the value, so each
        // string cell is read twice.
        stringBuilder.append(realmGet$IOFlage() != null ? realmGet$IOFlage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Reason:");
        stringBuilder.append(realmGet$Reason() != null ? realmGet$Reason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IMEINO:");
        stringBuilder.append(realmGet$IMEINO() != null ? realmGet$IMEINO() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Latitude:");
        stringBuilder.append(realmGet$Latitude() != null ? realmGet$Latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Longitude:");
        stringBuilder.append(realmGet$Longitude() != null ? realmGet$Longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Address:");
        stringBuilder.append(realmGet$Address() != null ? realmGet$Address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ImageName:");
        stringBuilder.append(realmGet$ImageName() != null ? realmGet$ImageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ForDate:");
        stringBuilder.append(realmGet$ForDate() != null ? realmGet$ForDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row binding; copyOrUpdate and the insert methods read it to check the
     * thread and realm path of an object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the object's place in the realm, not its field values: realm path, table name and row
     * index, combined with the 17/31 scheme. The row index is folded to 32 bits by XOR of its two
     * halves; for example, index 5 gives 5 ^ 0 = 5. Two proxies for the same row therefore hash
     * alike, matching equals.
     */
    @Override
    public int hashCode() {
        // Field values are not part of the hash, so changing a field leaves the hash unchanged as
        // long as the row index stays the same.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when the other object is exactly this proxy class and points at the same row:
     * same realm path, same table name and same row index. Because of the getClass test, an
     * unmanaged AttendanceOfflineModel is never equal to a proxy, even with identical field
     * values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AttendanceOfflineModelRealmProxy aAttendanceOfflineModel = (AttendanceOfflineModelRealmProxy)o;

        String path1 = proxyState.getRealm$realm().getPath();
        String path2 = aAttendanceOfflineModel.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while one null and one non-null
        // do not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aAttendanceOfflineModel.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // The row index is compared last; field contents are never compared.
        if (proxyState.getRow$realm().getIndex() != aAttendanceOfflineModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
