// Stand-in for Realm 3.x (io.realm.internal.RealmObjectProxy): implemented by generated proxies; see README.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/** Implemented by the generated proxy classes of managed objects. */
public interface RealmObjectProxy {

    /** Binds the proxy to the object context set up on this thread (BaseRealm.objectContext). */
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    /** A detached copy and the smallest depth at which its source was reached. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
