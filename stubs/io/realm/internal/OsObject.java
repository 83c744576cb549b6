// Stand-in for io.realm.internal.OsObject (Realm Java): row creation, checking the primary key.
package io.realm.internal;

/**
 * Only the static row creation is here; Realm's OsObject also wraps a single object for change
 * listeners.
 */
public class OsObject {

    public static long createRow(Table table) {
        return table.createRow();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        if (table.findFirst(primaryKeyColumnKey, primaryKeyValue) != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long objectKey = table.createRow();
        table.set(primaryKeyColumnKey, objectKey, primaryKeyValue);
        return objectKey;
    }
}
