/*
 * Binds the WellknownIntegrationManagerConfigEntity model to a Realm table that has an integer
 * primary key id and two required string columns, apiUrl and uiUrl. Instance accessors read and
 * write the row held in proxyState, using column keys resolved in columnInfo, and first check that
 * the owning Realm is still valid. The static copyOrUpdate and insertOrUpdate methods copy
 * unmanaged or foreign objects into a Realm, find rows by id, and share a per-call cache so that
 * each source object maps to one row. Equality and hashing depend on Realm path, table name and
 * object key, not on field values.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity;

public class org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy extends WellknownIntegrationManagerConfigEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxyInterface {

    /**
     * Holds the column keys for the three persisted fields. They are resolved once by name from
     * the object schema and then used by every accessor and by the static copy and insert methods.
     */
    public static final class WellknownIntegrationManagerConfigEntityColumnInfo extends ColumnInfo {
        public long idColKey;
        public long apiUrlColKey;
        public long uiUrlColKey;

        public WellknownIntegrationManagerConfigEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 3 matches the three columns registered below, so adding a field means
            // raising it.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WellknownIntegrationManagerConfigEntity");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.apiUrlColKey = addColumnDetails("apiUrl", "apiUrl", objectSchemaInfo);
            this.uiUrlColKey = addColumnDetails("uiUrl", "uiUrl", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            WellknownIntegrationManagerConfigEntityColumnInfo src = (WellknownIntegrationManagerConfigEntityColumnInfo) rawSrc;
            WellknownIntegrationManagerConfigEntityColumnInfo dst = (WellknownIntegrationManagerConfigEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.apiUrlColKey = src.apiUrlColKey;
            dst.uiUrlColKey = src.uiUrlColKey;
        }
    }

    /**
     * Built once when the class loads, this is the schema the proxy expects: id as a required,
     * non-indexed primary key and both strings required.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static WellknownIntegrationManagerConfigEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WellknownIntegrationManagerConfigEntityColumnInfo(schemaInfo);
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so the proxy cannot be used before injection.
     */
    public WellknownIntegrationManagerConfigEntityColumnInfo columnInfo;
    public ProxyState<WellknownIntegrationManagerConfigEntity> proxyState;

    public org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy() {
        // Ends the construction phase. During that phase realmSet$id returns silently and the
        // string setters either return or write as default values.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // This guard makes injection run once: a later call keeps the first binding instead of
        // rebinding to whatever context is current on this thread.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context must already hold the Realm, row and column info this proxy
        // binds to; copyOrUpdate fills it just before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WellknownIntegrationManagerConfigEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WellknownIntegrationManagerConfigEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$id() {
        // Fails fast if the owning Realm is no longer valid, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // During construction the call is ignored, so initial field assignments do not trip the
        // primary-key rule.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // As a primary key, id cannot be changed.
        proxyState.getRealm$realm().checkIfValid();
        // Once constructed, every call throws, even when the value equals the stored id.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$apiUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.apiUrlColKey);
    }

    @Override
    public void realmSet$apiUrl(String value) {
        // While under construction, a value is written only if default values are accepted. The
        // trailing true passed to setString flags it as a default write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is rejected in both phases because the column is required.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'apiUrl' to null.");
            }
            row.getTable().setString(columnInfo.apiUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'apiUrl' to null.");
        }
        // The normal path writes straight to the bound row.
        proxyState.getRow$realm().setString(columnInfo.apiUrlColKey, value);
    }

    @Override
    public String realmGet$uiUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uiUrlColKey);
    }

    @Override
    public void realmSet$uiUrl(String value) {
        // Same two-phase logic as realmSet$apiUrl, applied to the uiUrl column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uiUrl' to null.");
            }
            row.getTable().setString(columnInfo.uiUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uiUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.uiUrlColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments: class name, not embedded, 3 persisted properties, 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WellknownIntegrationManagerConfigEntity", false, 3, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("apiUrl", RealmFieldType.STRING, Property.REQUIRED);
        builder.addPersistedProperty("uiUrl", RealmFieldType.STRING, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns a managed copy of object in realm. That is the same instance if a Realm at the same
     * path on this thread already manages it, a cached proxy if this operation already copied it,
     * or else a proxy for an updated or newly created row. The cache must be shared across one
     * copy operation so repeated references resolve to one row.
     */
    public static WellknownIntegrationManagerConfigEntity copyOrUpdate(Realm realm, WellknownIntegrationManagerConfigEntityColumnInfo columnInfo, WellknownIntegrationManagerConfigEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Objects from another thread's Realm are rejected before any lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object is already managed here, so it is returned
                // without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WellknownIntegrationManagerConfigEntity) cachedRealmObject;
        }

        WellknownIntegrationManagerConfigEntity realmObject = null;
        // canUpdate starts as update and is cleared when no row has the id, which sends the call
        // to the create branch. Example: update true, id 42 absent, findFirstLong returns
        // NO_MATCH, so a new row is created.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(WellknownIntegrationManagerConfigEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the proxy constructor runs so the proxy binds
                    // to the found row. The finally block clears it even if construction throws,
                    // so the row does not carry over to the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy();
                    // Caching before the fields are written lets later references to the same
                    // source object in this operation reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(WellknownIntegrationManagerConfigEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idColKey, object.realmGet$id());
            builder.addString(columnInfo.apiUrlColKey, object.realmGet$apiUrl());
            builder.addString(columnInfo.uiUrlColKey, object.realmGet$uiUrl());
            // Overwrites all three columns of the row with the matching id, id included with its
            // unchanged value.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedRealmObject2 = cache.get(object);
            if (cachedRealmObject2 != null) {
                realmObject = (WellknownIntegrationManagerConfigEntity) cachedRealmObject2;
            } else {
                Table table = realm.getTable(WellknownIntegrationManagerConfigEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addInteger(columnInfo.idColKey, object.realmGet$id());
                builder.addString(columnInfo.apiUrlColKey, object.realmGet$apiUrl());
                builder.addString(columnInfo.uiUrlColKey, object.realmGet$uiUrl());

                // Create the underlying object and cache its proxy
                Row row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                // Column info here comes from the Realm schema, not from the columnInfo argument
                // used in the update branch.
                newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(WellknownIntegrationManagerConfigEntity.class), false, Collections.<String>emptyList());
                realmObject = new io.realm.org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy();
                newObjectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Detached or deleted objects print a fixed placeholder instead of field values.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: id 3, apiUrl "a" and uiUrl "b" give WellknownIntegrationManagerConfigEntity =
        // proxy[{id:3},{apiUrl:a},{uiUrl:b}].
        StringBuilder stringBuilder = new StringBuilder("WellknownIntegrationManagerConfigEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiUrl:");
        stringBuilder.append(realmGet$apiUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uiUrl:");
        stringBuilder.append(realmGet$uiUrl());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines Realm path, table name and object key with the 17/31 scheme. Two proxies for
        // the same row hash alike whatever their field values, which is consistent with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For key 5 the high half is 0, so this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both proxies point at the same object key in the same table, in a Realm
        // at the same path, with the same frozen state and version.
        if (this == o) return true;
        if (o == null) return false;
        // Exact class check, so a plain unmanaged entity never equals a proxy.
        if (org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.class != o.getClass()) return false;

        org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy aWellknownIntegrationManagerConfigEntity = (org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy)o;

        BaseRealm otherRealm = aWellknownIntegrationManagerConfigEntity.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Two proxies for one row at different Realm versions compare unequal, though they still
        // hash alike.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWellknownIntegrationManagerConfigEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aWellknownIntegrationManagerConfigEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }


    /**
     * Bulk variant: writes each object straight into the table through native calls without
     * building proxies. It records each source object's row key in cache, so duplicates later in
     * the iterator are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objectList, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WellknownIntegrationManagerConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        WellknownIntegrationManagerConfigEntityColumnInfo columnInfo = (WellknownIntegrationManagerConfigEntityColumnInfo) realm.getSchema().getColumnInfo(WellknownIntegrationManagerConfigEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objectList.hasNext()) {
            object = objectList.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // An object already managed at this Realm's path only has its existing key
                // recorded, and its fields are left untouched.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Looks up the row by id and creates one with that primary key if none exists, so
            // rowIndex ends up a real row key before any field is written.
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxyInterface) object).realmGet$id());
            }
            // The key is cached before the field writes, keyed by the source object.
            cache.put(object, rowIndex);
            String realmGet$apiUrl = ((org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxyInterface) object).realmGet$apiUrl();
            if (realmGet$apiUrl != null) {
                // The trailing false marks this as a regular write, not a default one.
                Table.nativeSetString(tableNativePtr, columnInfo.apiUrlColKey, rowIndex, realmGet$apiUrl, false);

            } else {

                // A null string is written with nativeSetNull instead of raising the exception the
                // instance setters throw.
                Table.nativeSetNull(tableNativePtr, columnInfo.apiUrlColKey, rowIndex, false);
            }
            String realmGet$uiUrl = ((org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxyInterface) object).realmGet$uiUrl();
            if (realmGet$uiUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uiUrlColKey, rowIndex, realmGet$uiUrl, false);

            } else {

                Table.nativeSetNull(tableNativePtr, columnInfo.uiUrlColKey, rowIndex, false);
            }

        }
    }

    /**
     * Single-object variant that returns the row key. It does the same lookup-or-create and field
     * writes as the iterator version, but an object already managed here returns its key at once
     * without being added to cache.
     */
    public static long insertOrUpdate(Realm realm, WellknownIntegrationManagerConfigEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WellknownIntegrationManagerConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        WellknownIntegrationManagerConfigEntityColumnInfo columnInfo = (WellknownIntegrationManagerConfigEntityColumnInfo) realm.getSchema().getColumnInfo(WellknownIntegrationManagerConfigEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$apiUrl = ((org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxyInterface) object).realmGet$apiUrl();
        if (realmGet$apiUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiUrlColKey, rowIndex, realmGet$apiUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiUrlColKey, rowIndex, false);
        }
        String realmGet$uiUrl = ((org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxyInterface) object).realmGet$uiUrl();
        if (realmGet$uiUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uiUrlColKey, rowIndex, realmGet$uiUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uiUrlColKey, rowIndex, false);
        }
        // The result is the key from the lookup or creation, the same value just stored in cache.
        return rowIndex;
    }
}
