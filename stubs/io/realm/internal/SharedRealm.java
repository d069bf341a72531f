// Stand-in for Realm 3.x (io.realm.internal.SharedRealm): the shared in-memory store of one path; see README.
package io.realm.internal;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The tables stored under one path, shared by all Realm instances on it. One write transaction at a
 * time (other threads wait); cancelling it restores every table to its state at the start.
 */
public final class SharedRealm {
    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<Table, Map<Row, Object[]>> snapshot;

    public SharedRealm(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public synchronized boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    public synchronized Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            throw new IllegalArgumentException("Table " + name + " does not exist in " + path);
        }
        return table;
    }

    /** Creates the table "class_" + class name with the schema's columns, unless it exists. */
    public synchronized void createTable(OsObjectSchemaInfo schemaInfo) {
        String name = "class_" + schemaInfo.getClassName();
        if (!tables.containsKey(name)) {
            tables.put(name, new Table(this, name, schemaInfo));
        }
    }

    public void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = new HashMap<>();
            for (Table table : tables.values()) {
                snapshot.put(table, table.snapshot());
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
        writeLock.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (this) {
            for (Table table : tables.values()) {
                table.restore(snapshot.get(table));
            }
            snapshot = null;
        }
        writeLock.unlock();
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
