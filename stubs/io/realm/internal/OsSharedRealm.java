// Stand-in for io.realm.internal.OsSharedRealm (Realm Java): the in-memory store of one realm
// path, shared by every Realm opened on that path: its tables by class name and a version that
// moves on every change.
package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OsSharedRealm {
    private static final Map<String, OsSharedRealm> STORES = new HashMap<>();

    private final Map<String, Table> tables = new LinkedHashMap<>();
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

    void changed() {
        version++;
    }

    public VersionID getVersionID() {
        return new VersionID(version);
    }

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
