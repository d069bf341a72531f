// Stand-in for Realm 3.x (io.realm.internal.ColumnInfo): column indices of one model's table; see README.
package io.realm.internal;

import io.realm.RealmFieldType;

/** Base of a proxy's column info; the generated subclass keeps one index per field. */
public abstract class ColumnInfo {

    /** @param columnCount number of columns the subclass will look up */
    protected ColumnInfo(int columnCount) {
    }

    /** Copy constructor; the subclass copies its indices with {@link #copy(ColumnInfo, ColumnInfo)}. */
    protected ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    /** Returns the index of the named column in the table, or -1 if it has none. */
    protected final long addColumnDetails(Table table, String columnName, RealmFieldType columnType) {
        return table.getColumnIndex(columnName);
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
