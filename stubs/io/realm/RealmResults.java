// Stand-in for Realm 3.x (io.realm.RealmResults): live view of a table's rows; see README.
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;

/** The rows of one table, read live: get(i) gives a managed proxy on the table's i-th row. */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;

    RealmResults(Realm realm, Class<E> clazz, Table table) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
    }

    @Override
    public int size() {
        realm.checkIfValid();
        return (int) table.size();
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return realm.get(clazz, table.getRow(location));
    }

    /** Deletes the rows from the store (needs a write transaction). Returns false if there were none. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        if (table.size() == 0) {
            return false;
        }
        table.clear();
        return true;
    }
}
