// Stand-in for io.realm.internal.ColumnInfo (Realm Java): the base of a proxy's column keys.
package io.realm.internal;

public abstract class ColumnInfo {
    /**
     * Both arguments are ignored; Realm Java sizes its column-details map and sets its mutability
     * from them.
     */
    protected ColumnInfo(int mapSize, boolean mutable) {
    }

    /** The key of the column stored under {@code internalName} in the class's schema. */
    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.getColumnKey(internalName);
    }

    /** A computed field: the objects of {@code sourceClassName} whose {@code sourceFieldName} links here. */
    protected final void addBacklinkDetails(OsSchemaInfo schemaInfo, String javaName, String sourceClassName,
            String sourceFieldName) {
        schemaInfo.getObjectSchemaInfo(sourceClassName).getColumnKey(sourceFieldName);
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
