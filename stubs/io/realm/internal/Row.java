// Stand-in for Realm 3.x (io.realm.internal.Row): one stored row; see README.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * A row of a {@link Table}. The object keeps its identity while other rows are deleted;
 * {@link #getIndex()} is its current position. Once deleted it is detached and can't be used.
 */
public class Row {
    private final Table table;
    Object[] values;
    boolean attached = true;

    Row(Table table, Object[] values) {
        this.table = table;
        this.values = values;
    }

    public Table getTable() {
        return table;
    }

    /** Current position in the table, or -1 once deleted. */
    public long getIndex() {
        return table.indexOf(this);
    }

    public boolean isAttached() {
        return attached;
    }

    public long getLong(long column) {
        Object value = get(column);
        return value == null ? 0 : (Long) value;
    }

    public String getString(long column) {
        return (String) get(column);
    }

    public void setLong(long column, long value) {
        table.set(this, column, RealmFieldType.INTEGER, value);
    }

    public void setString(long column, String value) {
        table.set(this, column, RealmFieldType.STRING, value);
    }

    public void setNull(long column) {
        table.set(this, column, null, null);
    }

    private Object get(long column) {
        table.checkAttached(this);
        return values[(int) column];
    }
}
