// Stand-in for Realm 3.x (io.realm.RealmSchema): maps model classes to their generated proxies; see README.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds the proxy "io.realm." + simpleName + "RealmProxy" of a model class by reflection, creates
 * its table from the proxy's expected schema, and keeps the column info its validateTable returns.
 */
final class RealmSchema {
    private final BaseRealm realm;
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        Class<?> proxy = proxyClass(clazz);
        ColumnInfo info = columnInfos.get(proxy);
        if (info == null) {
            realm.sharedRealm.createTable((OsObjectSchemaInfo) invoke(proxy, "getExpectedObjectSchemaInfo"));
            info = (ColumnInfo) invoke(proxy, "validateTable", realm.sharedRealm, false);
            columnInfos.put(proxy, info);
        }
        return info;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        getColumnInfo(clazz);
        return realm.sharedRealm.getTable((String) invoke(proxyClass(clazz), "getTableName"));
    }

    /** The generated proxy class of a model class (or of a proxy class itself). */
    static Class<?> proxyClass(Class<?> clazz) {
        if (RealmObjectProxy.class.isAssignableFrom(clazz)) {
            return clazz;
        }
        try {
            return Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy", true, clazz.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
    }

    /** Calls the static method of the proxy class with that name and number of arguments. */
    static Object invoke(Class<?> proxy, String name, Object... args) {
        for (Method method : proxy.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                try {
                    method.setAccessible(true);
                    return method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(proxy.getName() + " has no method " + name);
    }
}
