// Stand-in for io.realm.internal.ColumnInfo (Realm Java): the base of a proxy's column keys.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    private final Map<String, Long> keys;
    private final boolean mutable;

    protected ColumnInfo(int mapSize, boolean mutable) {
        this.keys = new HashMap<>(mapSize);
        this.mutable = mutable;
    }

    /** The key of the column stored under {@code internalName} in the class's schema. */
    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        long key = objectSchemaInfo.getColumnKey(internalName);
        keys.put(javaName, key);
        return key;
    }

    /** A computed field: the objects of {@code sourceClassName} whose {@code sourceFieldName} links here. */
    protected final void addBacklinkDetails(OsSchemaInfo schemaInfo, String javaName, String sourceClassName,
            String sourceFieldName) {
        schemaInfo.getObjectSchemaInfo(sourceClassName).getColumnKey(sourceFieldName);
    }

    public long getColumnKey(String javaName) {
        Long key = keys.get(javaName);
        return key == null ? -1 : key;
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
