// Stand-in for Realm 3.x (io.realm.RealmObject): base class of the app's models; see README.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/** Base class of model classes. Managed instances are generated proxy subclasses. */
public abstract class RealmObject implements RealmModel {

    /**
     * Returns false for a managed object whose row has been deleted (or rolled back), true for a
     * live managed object and for any unmanaged object.
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            Row row = state.getRow$realm();
            return state.getRealm$realm() != null && row != null && row.isAttached();
        }
        return object != null;
    }
}
