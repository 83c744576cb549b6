/*
 * Maps RoomTagEntity objects onto rows of a Realm table with a required string tagName and a
 * nullable double tagOrder. A static block builds the expected schema, and RoomTagEntityColumnInfo
 * resolves column keys from the live schema. A proxy's accessors read and write its bound row
 * through ProxyState, which realm$injectObjectContext must fill from the thread-local object
 * context before any accessor runs; copyOrUpdate therefore sets that context just before
 * constructing a proxy and clears it right after. copyOrUpdate, insert and insertOrUpdate move
 * objects into a Realm, createDetachedCopy copies back out, and equals/hashCode identify a proxy
 * by Realm path, table name and object key.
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
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.RoomTagEntity;

@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy extends org.gallarel.android.sdk.internal.database.model.RoomTagEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface {

    /**
     * Holds the keys of the two persisted columns, looked up by name in the RoomTagEntity object
     * schema; every accessor passes these keys to the row, so they must come from the schema the
     * row belongs to.
     */
    public static final class RoomTagEntityColumnInfo extends ColumnInfo {
        public long tagNameColKey;
        public long tagOrderColKey;

        public RoomTagEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns added below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomTagEntity");
            // Looks up the column by Java field name and internal column name, identical here, and
            // returns its key.
            this.tagNameColKey = addColumnDetails("tagName", "tagName", objectSchemaInfo);
            this.tagOrderColKey = addColumnDetails("tagOrder", "tagOrder", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing any other ColumnInfo type throws
            // ClassCastException; only the key values are copied.
            final RoomTagEntityColumnInfo src = (RoomTagEntityColumnInfo) rawSrc;
            final RoomTagEntityColumnInfo dst = (RoomTagEntityColumnInfo) rawDst;
            dst.tagNameColKey = src.tagNameColKey;
            dst.tagOrderColKey = src.tagOrderColKey;
        }
    }

    /**
     * Assigned once, by the static initializer below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * The result is what realm$injectObjectContext later takes from the object context and casts
     * back to this type.
     */
    public static RoomTagEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RoomTagEntityColumnInfo(schemaInfo);
    }

    static {
        // tagName is a required string, tagOrder a nullable double; no primary key, no index
        long[] persistedProperties = new long[2];
        // This type has no computed properties, so this array stays empty.
        long[] computedProperties = new long[0];
        // The boolean passed to convertFromRealmFieldType marks the field required: true for
        // tagName, false for tagOrder.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("tagName",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("tagOrder",
                Property.convertFromRealmFieldType(RealmFieldType.DOUBLE, false), false, false);
        // The name must match the one RoomTagEntityColumnInfo looks up, or the column lookups
        // would not find this schema.
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("RoomTagEntity", false, null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Left null by the constructor and filled by realm$injectObjectContext; accessors dereference
     * it without a null check.
     */
    public RoomTagEntityColumnInfo columnInfo;
    public ProxyState<org.gallarel.android.sdk.internal.database.model.RoomTagEntity> proxyState;

    /**
     * After this, setters leave the under-construction path and write through the row with a
     * validity check.
     */
    public org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has state keeps it, so repeated injection does not rebind it to a
        // different row.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context must be set by the caller immediately before construction, as
        // copyOrUpdate does with context.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RoomTagEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<org.gallarel.android.sdk.internal.database.model.RoomTagEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether setters apply values during construction, and which fields to exclude, are both
        // taken from the context.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tagName() {
        // checkIfValid throws if the Realm is closed or used from the wrong thread, before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagNameColKey);
    }

    @Override
    public void realmSet$tagName(String value) {
        // During construction a setter writes only when default values are accepted; otherwise the
        // value is dropped and the method returns.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // tagName is required, so null is rejected with IllegalArgumentException in both
                // the construction path and the normal path.
                throw new IllegalArgumentException("Trying to set non-nullable field 'tagName' to null.");
            }
            // Writes through the table by object key; the trailing true flags the write as a
            // default value.
            row.getTable().setString(columnInfo.tagNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tagName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.tagNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$tagOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // tagOrder is nullable, so a null cell comes back as a null Double rather than 0.0.
        if (proxyState.getRow$realm().isNull(columnInfo.tagOrderColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.tagOrderColKey);
    }

    @Override
    public void realmSet$tagOrder(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // null clears the cell instead of throwing; for example, realmSet$tagOrder(null)
                // followed by realmGet$tagOrder() returns null.
                row.getTable().setNull(columnInfo.tagOrderColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.tagOrderColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagOrderColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.tagOrderColKey, value);
        }
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path; otherwise
     * it copies both fields into a new row and returns a fresh proxy. The update flag is not read,
     * and the type has no primary key to match rows on.
     */
    public static org.gallarel.android.sdk.internal.database.model.RoomTagEntity copyOrUpdate(Realm realm, RoomTagEntityColumnInfo columnInfo, org.gallarel.android.sdk.internal.database.model.RoomTagEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm on another thread is rejected before any row is
            // created.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A frozen object, or one from a different Realm file, falls through to this point and
            // is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made for it in this operation, so
        // an object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (org.gallarel.android.sdk.internal.database.model.RoomTagEntity) cachedRealmObject;
        }

        // Copy the object into a new row and wrap it in a managed proxy
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (org.gallarel.android.sdk.internal.database.model.RoomTagEntity) cachedRealmObject;
        }
        Table table = realm.getTable(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Field values are read through the source's own accessors, so a managed source from
        // another Realm is read from its own row.
        builder.addString(columnInfo.tagNameColKey, object.realmGet$tagName());
        builder.addDouble(columnInfo.tagOrderColKey, object.realmGet$tagOrder());
        // The row is created before the proxy exists; the proxy only binds to it.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        ColumnInfo proxyColumnInfo = realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class);
        List<String> excludeFields = Collections.emptyList();
        // acceptDefaultValue is false, so any setter called while the proxy is under construction
        // ignores its value; clearing the context right after construction keeps it from leaking
        // into the next proxy built on this thread.
        context.set(realm, row, proxyColumnInfo, false, excludeFields);
        org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy proxyObject = new org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy();
        context.clear();
        cache.put(object, proxyObject);
        return proxyObject;
    }

    /**
     * Writes the object as a new row and returns the row's object key without building a proxy; a
     * managed object already in this Realm returns its existing key instead. Null fields are left
     * unwritten here, unlike insertOrUpdate.
     */
    public static long insert(Realm realm, org.gallarel.android.sdk.internal.database.model.RoomTagEntity object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomTagEntityColumnInfo columnInfo = (RoomTagEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class);
        long rowIndex = OsObject.createRow(table);
        // Records source object to row key so the caller can resolve the same object to that row.
        cache.put(object, rowIndex);
        String realmGet$tagName = object.realmGet$tagName();
        if (realmGet$tagName != null) {
            // The trailing false marks an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.tagNameColKey, rowIndex, realmGet$tagName, false);
        }
        Double realmGet$tagOrder = object.realmGet$tagOrder();
        if (realmGet$tagOrder != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.tagOrderColKey, rowIndex, realmGet$tagOrder, false);
        }
        return rowIndex;
    }

    /**
     * Behaves like insert, except that null fields are written as explicit nulls. With no primary
     * key, every call that gets past the managed-object check creates a new row rather than
     * updating one.
     */
    public static long insertOrUpdate(Realm realm, org.gallarel.android.sdk.internal.database.model.RoomTagEntity object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomTagEntityColumnInfo columnInfo = (RoomTagEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$tagName = object.realmGet$tagName();
        if (realmGet$tagName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagNameColKey, rowIndex, realmGet$tagName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagNameColKey, rowIndex, false);
        }
        Double realmGet$tagOrder = object.realmGet$tagOrder();
        if (realmGet$tagOrder != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.tagOrderColKey, rowIndex, realmGet$tagOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagOrderColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form: resolves the table, its native pointer and the column info once, then writes each
     * object not yet in the cache. For example, iterating [a, b, a] creates two rows, and the
     * second a is skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomTagEntityColumnInfo columnInfo = (RoomTagEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class);
        org.gallarel.android.sdk.internal.database.model.RoomTagEntity object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a different model type.
            object = (org.gallarel.android.sdk.internal.database.model.RoomTagEntity) objects.next();
            if(!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is recorded under its existing key and no row
                    // is created.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$tagName = ((org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface) object).realmGet$tagName();
                if (realmGet$tagName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagNameColKey, rowIndex, realmGet$tagName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagNameColKey, rowIndex, false);
                }
                Double realmGet$tagOrder = ((org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface) object).realmGet$tagOrder();
                if (realmGet$tagOrder != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.tagOrderColKey, rowIndex, realmGet$tagOrder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagOrderColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged RoomTagEntity with the same values, down to maxDepth. The cache keeps
     * each copy and the shallowest depth at which it was made; a revisit at an equal or deeper
     * depth returns the cached copy, while a shallower one refills it and lowers minDepth. For
     * example, with maxDepth 2, a call at depth 3 returns null, and an object copied at depth 2
     * then met at depth 1 is refilled with minDepth 1.
     */
    public static org.gallarel.android.sdk.internal.database.model.RoomTagEntity createDetachedCopy(org.gallarel.android.sdk.internal.database.model.RoomTagEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null input, or a depth past maxDepth, yields null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        org.gallarel.android.sdk.internal.database.model.RoomTagEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new org.gallarel.android.sdk.internal.database.model.RoomTagEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (org.gallarel.android.sdk.internal.database.model.RoomTagEntity) cachedObject.object;
            }
            unmanagedObject = (org.gallarel.android.sdk.internal.database.model.RoomTagEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$tagName(realmObject.realmGet$tagName());
        unmanagedObject.realmSet$tagOrder(realmObject.realmGet$tagOrder());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns a fixed marker rather than reading the row of an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoomTagEntity = proxy[");
        stringBuilder.append("{tagName:");
        stringBuilder.append(realmGet$tagName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagOrder:");
        // A null tagOrder prints as null; for example, tag fav with order 0.5 prints RoomTagEntity
        // = proxy[{tagName:fav},{tagOrder:0.5}].
        stringBuilder.append(realmGet$tagOrder() != null ? realmGet$tagOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Static helpers read the Realm and row of a managed object through this accessor.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and object key, all of which equals also compares, so
        // equal proxies hash alike; no validity check is made first.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; for example, key 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; a plain unmanaged RoomTagEntity
        // never is.
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy aRoomTagEntity = (org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRoomTagEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies for the same row are unequal if one is frozen and the other is not, or if
        // their Realms are at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRoomTagEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the object key must match, which identifies the same row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aRoomTagEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
