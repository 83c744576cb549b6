// Stand-in for io.realm.internal.OsSharedRealm (Realm Java): the in-memory store of one realm
// path, shared by every Realm opened on that path: its tables by class name, a version that
// moves on every change, and the write lock. Transactions are serialized by the lock, which
// readers take too, so other threads never see a transaction half done (waiting more than 10 s
// for it fails); the first write of a transaction takes a copy of the tables that cancelling it
// restores.
package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

public final class OsSharedRealm {
    private static final Map<String, OsSharedRealm> STORES = new HashMap<>();

    private final Map<String, Table> tables = new LinkedHashMap<>();
    private static final long WAIT_SECONDS = 10;

    /** Fair, so a thread writing in a loop does not starve the readers. */
    private final ReentrantLock lock = new ReentrantLock(true);
    private volatile Thread writer;
    private Map<Table, Object[]> snapshot;
    private long version;

    private OsSharedRealm() {
    }

    /** The store of {@code path}, with a table for every class of {@code schemas} it lacks. */
    public static synchronized OsSharedRealm getInstance(String path, Collection<OsObjectSchemaInfo> schemas) {
        OsSharedRealm store = STORES.get(path);
        if (store == null) {
            store = new OsSharedRealm();
            STORES.put(path, store);
        }
        for (OsObjectSchemaInfo schema : schemas) {
            if (!store.tables.containsKey(schema.getClassName())) {
                store.tables.put(schema.getClassName(), new Table(store, schema));
            }
        }
        return store;
    }

    /** Drops the store of {@code path}: the next Realm opened there starts empty. */
    public static synchronized void deleteStore(String path) {
        STORES.remove(path);
    }

    public Table getTable(String className) {
        Table table = tables.get(className);
        if (table == null) {
            throw new IllegalArgumentException("The class '" + className + "' is not part of this Realm's schema.");
        }
        return table;
    }

    Collection<Table> tables() {
        return tables.values();
    }

    /** Runs {@code read} while no other thread is inside a write transaction. */
    public <T> T read(Supplier<T> read) {
        // Readers here wait while another thread holds an open write transaction; in Realm they
        // would not, as each reader sees its own fixed version.
        if (lock.isHeldByCurrentThread()) {
            return read.get();
        }
        acquire();
        try {
            return read.get();
        } finally {
            lock.unlock();
        }
    }

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        acquire();
        writer = Thread.currentThread();
        snapshot = null;
    }

    /**
     * Takes the lock; a transaction holding it for long was most likely left open (or its realm used
     * from another thread, which Realm forbids), so that fails instead of hanging.
     */
    private void acquire() {
        try {
            // Realm's beginTransaction blocks until the write lock is free; here waiting gives up
            // after WAIT_SECONDS and throws instead.
            if (!lock.tryLock(WAIT_SECONDS, TimeUnit.SECONDS)) {
                Thread holder = writer;
                throw new IllegalStateException("The realm has been locked by a write transaction of thread '"
                        + (holder == null ? "?" : holder.getName()) + "' for " + WAIT_SECONDS
                        + " s: was it left open, or its realm used from another thread?");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for the realm's lock.", e);
        }
    }

    public boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    /** Ends the transaction; true when it wrote anything. */
    public boolean commitTransaction() {
        checkInTransaction();
        // Realm's commitTransaction returns nothing; the boolean here only tells whether the
        // transaction made any change.
        boolean wrote = snapshot != null;
        end();
        return wrote;
    }

    /** Ends the transaction, putting back the tables as they were before its first write. */
    public void cancelTransaction() {
        checkInTransaction();
        if (snapshot != null) {
            for (Map.Entry<Table, Object[]> entry : snapshot.entrySet()) {
                entry.getKey().restore(entry.getValue());
            }
            version++;
        }
        end();
    }

    private void end() {
        snapshot = null;
        writer = null;
        lock.unlock();
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("The Realm is not in a write transaction.");
        }
    }

    /** Called before every change: only the writing thread may change the store. */
    void checkWritable() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        if (snapshot == null) {
            snapshot = new HashMap<>();
            for (Table table : tables.values()) {
                snapshot.put(table, table.snapshot());
            }
        }
    }

    /** Deletes every object of every class. */
    public void clear() {
        checkWritable();
        for (Table table : tables.values()) {
            table.clearAll();
        }
        changed();
    }

    long changed() {
        return ++version;
    }

    public long getVersion() {
        return version;
    }

    public VersionID getVersionID() {
        return new VersionID(version);
    }

    /**
     * Holds only the version; Realm's VersionID also carries an index and compares by both.
     */
    public static final class VersionID {
        public final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version);
        }
    }
}
