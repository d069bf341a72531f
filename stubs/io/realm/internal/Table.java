// Stand-in for Realm 3.x (io.realm.internal.Table): an in-memory table of rows; see README.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A table whose columns are fixed when it is created from a model's expected schema. Changes need
 * the store's write transaction. The "native pointer" is just a key for the static nativeSet methods.
 */
public class Table {
    private static final Map<Long, WeakReference<Table>> TABLES = new HashMap<>();
    private static long lastPtr;

    private final SharedRealm sharedRealm;
    private final String name;
    private final List<OsObjectSchemaInfo.Property> columns;
    private final long primaryKey;
    private final long nativePtr;
    private final List<Row> rows = new ArrayList<>();

    Table(SharedRealm sharedRealm, String name, OsObjectSchemaInfo schemaInfo) {
        this.sharedRealm = sharedRealm;
        this.name = name;
        this.columns = schemaInfo.getProperties();
        long key = -1;
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).isPrimaryKey) {
                key = i;
            }
        }
        this.primaryKey = key;
        synchronized (TABLES) {
            nativePtr = ++lastPtr;
            TABLES.put(nativePtr, new WeakReference<>(this));
        }
    }

    public String getName() {
        return name;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public long getColumnCount() {
        return columns.size();
    }

    public String getColumnName(long column) {
        return columns.get((int) column).name;
    }

    public RealmFieldType getColumnType(long column) {
        return columns.get((int) column).type;
    }

    /** Index of the named column, or -1. */
    public long getColumnIndex(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(columnName)) {
                return i;
            }
        }
        return -1;
    }

    public boolean isColumnNullable(long column) {
        return !columns.get((int) column).isRequired;
    }

    public boolean hasPrimaryKey() {
        return primaryKey >= 0;
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public long size() {
        return rows.size();
    }

    public Row getRow(long index) {
        return rows.get((int) index);
    }

    /** Deletes every row (needs a write transaction). */
    public void clear() {
        sharedRealm.checkInTransaction();
        for (Row row : rows) {
            row.attached = false;
        }
        rows.clear();
    }

    public void setLong(long column, long row, long value, boolean isDefault) {
        set(getRow(row), column, RealmFieldType.INTEGER, value);
    }

    public void setString(long column, long row, String value, boolean isDefault) {
        set(getRow(row), column, RealmFieldType.STRING, value);
    }

    public void setNull(long column, long row, boolean isDefault) {
        set(getRow(row), column, null, null);
    }

    public static void nativeSetLong(long nativeTablePtr, long column, long row, long value, boolean isDefault) {
        fromPtr(nativeTablePtr).setLong(column, row, value, isDefault);
    }

    public static void nativeSetString(long nativeTablePtr, long column, long row, String value, boolean isDefault) {
        fromPtr(nativeTablePtr).setString(column, row, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long column, long row, boolean isDefault) {
        fromPtr(nativeTablePtr).setNull(column, row, isDefault);
    }

    private static Table fromPtr(long nativePtr) {
        synchronized (TABLES) {
            WeakReference<Table> ref = TABLES.get(nativePtr);
            Table table = ref == null ? null : ref.get();
            if (table == null) {
                throw new IllegalStateException("No table at " + nativePtr);
            }
            return table;
        }
    }

    /** Appends a row holding default values (0, "" or null) and returns its index. */
    long addEmptyRow() {
        sharedRealm.checkInTransaction();
        Object[] values = new Object[columns.size()];
        for (int i = 0; i < values.length; i++) {
            OsObjectSchemaInfo.Property column = columns.get(i);
            if (column.isRequired) {
                values[i] = column.type == RealmFieldType.INTEGER ? (Object) 0L : "";
            }
        }
        rows.add(new Row(this, values));
        return rows.size() - 1;
    }

    long indexOf(Row row) {
        return row.attached ? rows.indexOf(row) : -1;
    }

    void checkAttached(Row row) {
        if (!row.attached) {
            throw new IllegalStateException(
                    "Object is no longer valid to operate on. Was it deleted by another thread?");
        }
    }

    /** Writes a value (type null means null) after checking transaction, row, type and nullability. */
    void set(Row row, long column, RealmFieldType type, Object value) {
        sharedRealm.checkInTransaction();
        checkAttached(row);
        OsObjectSchemaInfo.Property property = columns.get((int) column);
        if (value == null && property.isRequired) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + property.name + "' to null.");
        }
        if (value != null && type != property.type) {
            throw new IllegalArgumentException("Field '" + property.name + "' is not of type " + type);
        }
        row.values[(int) column] = value;
    }

    /** The rows and a copy of their values, for rolling back a transaction. */
    Map<Row, Object[]> snapshot() {
        Map<Row, Object[]> saved = new LinkedHashMap<>();
        for (Row row : rows) {
            saved.put(row, row.values.clone());
        }
        return saved;
    }

    /** Puts back the rows and values of a snapshot (null: no rows); other rows become detached. */
    void restore(Map<Row, Object[]> saved) {
        for (Row row : rows) {
            row.attached = false;
        }
        rows.clear();
        if (saved != null) {
            for (Map.Entry<Row, Object[]> entry : saved.entrySet()) {
                Row row = entry.getKey();
                row.values = entry.getValue();
                row.attached = true;
                rows.add(row);
            }
        }
    }
}
