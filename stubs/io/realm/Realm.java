// Stand-in for Realm 3.x (io.realm.Realm): a small in-memory store; see README.
package io.realm;

import android.content.Context;

import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The default Realm, kept in memory. The store lives as long as the application context given to
 * {@link #init(Context)}; every instance from {@link #getDefaultInstance()} shares it.
 */
public class Realm extends BaseRealm {
    private static final String DEFAULT_PATH = "default.realm";
    private static Context applicationContext;
    private static SharedRealm defaultStore;

    private Realm(SharedRealm store) {
        super(store);
    }

    /** Remembers the application context; a different application starts a fresh, empty store. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        if (app != applicationContext) {
            applicationContext = app;
            defaultStore = new SharedRealm(DEFAULT_PATH);
        }
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultStore == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Unlike Realm, which reuses one reference-counted instance per thread and has close(),
        // this returns a new instance on each call.
        return new Realm(defaultStore);
    }

    /** Runs the transaction and commits it; if it throws, all its changes are rolled back. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Adds a row and returns a managed proxy on it (needs a write transaction). */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        return createObjectInternal(clazz, true, Collections.<String>emptyList());
    }

    /** Copies an unmanaged object into a new row and returns the managed proxy. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) RealmSchema.invoke(RealmSchema.proxyClass(object.getClass()), "copyOrUpdate",
                this, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** Returns unmanaged copies (an ArrayList) of valid managed objects, down to maxDepth. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
        checkIfValid();
        ArrayList<E> copies = new ArrayList<>();
        if (realmObjects == null) {
            return copies;
        }
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        for (E object : realmObjects) {
            if (!(object instanceof RealmObjectProxy) || !RealmObject.isValid(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            copies.add((E) RealmSchema.invoke(object.getClass(), "createDetachedCopy", object, 0, maxDepth, cache));
        }
        return copies;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue,
            List<String> excludeFields) {
        Table table = getTable(clazz);
        return get(clazz, table.getRow(OsObject.createRow(table)), acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E get(Class<E> clazz, Row row) {
        return get(clazz, row, false, Collections.<String>emptyList());
    }

    /** Builds a proxy on the row; its constructor reads the object context set here. */
    private <E extends RealmModel> E get(Class<E> clazz, Row row, boolean acceptDefaultValue,
            List<String> excludeFields) {
        RealmObjectContext context = objectContext.get();
        context.set(this, row, schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
        try {
            Constructor<?> constructor = RealmSchema.proxyClass(clazz).getDeclaredConstructor();
            constructor.setAccessible(true);
            return clazz.cast(constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create a proxy for " + clazz.getName(), e);
        } finally {
            context.clear();
        }
    }

    /** Work done inside {@link #executeTransaction(Transaction)}. */
    public interface Transaction {
        void execute(Realm realm);
    }
}
