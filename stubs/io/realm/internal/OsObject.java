// Stand-in for Realm 3.x (io.realm.internal.OsObject): row creation; see README.
package io.realm.internal;

/** Creates rows in tables. */
public final class OsObject {

    private OsObject() {
    }

    /** Appends a row with default values and returns its index (needs a write transaction). */
    public static long createRow(Table table) {
        return table.addEmptyRow();
    }
}
