// Stand-in for Realm 3.x (io.realm.RealmQuery): a query over all rows of one class; see README.
package io.realm;

import io.realm.internal.Table;

/** Query on one model class. Only findAll() (no conditions) is supported. */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, table);
    }
}
