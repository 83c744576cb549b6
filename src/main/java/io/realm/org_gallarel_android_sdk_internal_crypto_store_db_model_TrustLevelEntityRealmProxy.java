/*
 * Binds the TrustLevelEntity model to a database row holding two nullable boolean columns,
 * crossSignedVerified and locallyVerified. TrustLevelEntityColumnInfo resolves those columns' keys
 * from the schema, and realm$injectObjectContext takes them, with the realm and row, from a
 * thread-local context. The context must be set before a proxy is constructed and cleared
 * afterwards, as copyOrUpdate does. The getters and setters then read and write that row directly.
 * Static helpers copy plain objects into the realm (copyOrUpdate, insert, insertOrUpdate) or copy
 * a managed row back out into a plain object (createDetachedCopy).
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy extends org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxyInterface {

    /**
     * Caches the column keys for the two boolean fields so each getter and setter indexes the row
     * without looking up columns by name.
     */
    public static final class TrustLevelEntityColumnInfo extends ColumnInfo {
        public long crossSignedVerifiedColKey;
        public long locallyVerifiedColKey;

        public TrustLevelEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 sizes the column map for exactly the two columns registered below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrustLevelEntity");
            // Each key is looked up by name in the "TrustLevelEntity" object schema, and here the
            // Java field name and the column name are the same string.
            this.crossSignedVerifiedColKey = addColumnDetails("crossSignedVerified", "crossSignedVerified", objectSchemaInfo);
            this.locallyVerifiedColKey = addColumnDetails("locallyVerified", "locallyVerified", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TrustLevelEntityColumnInfo src = (TrustLevelEntityColumnInfo) rawSrc;
            final TrustLevelEntityColumnInfo dst = (TrustLevelEntityColumnInfo) rawDst;
            dst.crossSignedVerifiedColKey = src.crossSignedVerifiedColKey;
            dst.locallyVerifiedColKey = src.locallyVerifiedColKey;
        }
    }

    /**
     * Built once when the class loads and describes the table layout this proxy expects to find in
     * the schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are filled by realm$injectObjectContext and stay null until it runs, so every
     * accessor depends on it having run first.
     */
    public TrustLevelEntityColumnInfo columnInfo;
    public ProxyState<org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity> proxyState;

    public org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy() {
        // Ends the construction phase, so later setter calls take the normal write path instead of
        // the default-value branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot rebind the proxy to a different row
        // or realm.
        if (this.proxyState != null) {
            return;
        }

        // The caller must have filled this thread-local context beforehand (copyOrUpdate does so
        // at its context.set call); every value below is read from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TrustLevelEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$crossSignedVerified() {
        // Checks that the realm can still be used before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.crossSignedVerifiedColKey)) {
            return null;
        }
        // The column is nullable, so null is handled above; otherwise the primitive value is boxed
        // into the returned Boolean.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.crossSignedVerifiedColKey);
    }

    @Override
    public void realmSet$crossSignedVerified(Boolean value) {
        // During construction the checkIfValid call is skipped and the write goes through the
        // table by object key, passing true as the final flag, unlike the Row setters used later.
        if (proxyState.isUnderConstruction()) {
            // copyOrUpdate builds its proxies with acceptDefaultValue set to false, so setter
            // calls made while they are constructed return here and leave the row values already
            // written untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value is not needed by this object
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crossSignedVerifiedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.crossSignedVerifiedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction every write first checks the realm, and a null clears the column
        // instead of storing false.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crossSignedVerifiedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.crossSignedVerifiedColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$locallyVerified() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.locallyVerifiedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.locallyVerifiedColKey);
    }

    @Override
    public void realmSet$locallyVerified(Boolean value) {
        // Follows the same two-phase rule as realmSet$crossSignedVerified, applied to the
        // locallyVerified column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value is not needed by this object
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locallyVerifiedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.locallyVerifiedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locallyVerifiedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.locallyVerifiedColKey, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed realm yields the fixed text "Invalid object" rather than
        // reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, a row with crossSignedVerified true and locallyVerified null prints
        // TrustLevelEntity = proxy[{crossSignedVerified:true},{locallyVerified:null}].
        StringBuilder stringBuilder = new StringBuilder("TrustLevelEntity = proxy[");
        stringBuilder.append("{crossSignedVerified:");
        stringBuilder.append(realmGet$crossSignedVerified() != null ? realmGet$crossSignedVerified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locallyVerified:");
        stringBuilder.append(realmGet$locallyVerified() != null ? realmGet$locallyVerified() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal, so a plain
        // TrustLevelEntity with the same values is not.
        if (o == null || org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.class != o.getClass()) return false;

        org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy aTrustLevelEntity = (org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy)o;

        final BaseRealm otherRealm = ((org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy)o).proxyState.getRealm$realm();
        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = otherRealm.getPath();
        // Two proxies match only when they share the realm file path, frozen state and realm
        // version, then the table name and object key below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different versions of the realm count as unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTrustLevelEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within the table, so it is the final test once realm
        // and table agree.
        if (proxyState.getRow$realm().getObjectKey() != aTrustLevelEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The hash combines path, table name and object key, the same row identity that equals
        // compares.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 0x100000001, key >>> 32 is 1, the XOR gives
        // 0x100000000, and the int cast leaves 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the TrustLevelEntity table with its two persisted properties and no computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TrustLevelEntity", false, 2, 0);
        // Both columns are booleans that the setters above allow to be null.
        builder.addPersistedProperty("crossSignedVerified", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("locallyVerified", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity copyOrUpdate(Realm realm, TrustLevelEntityColumnInfo columnInfo, org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live, unfrozen proxy from the same thread and the same realm file is returned as is,
        // with no copy; frozen objects fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy owned by a realm on another thread makes the copy fail with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its new proxy, so the same source met twice in one
        // copy pass yields one row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity) cachedRealmObject;
        } else {
            RealmObjectProxy oldProxy = cache.get(object);
            if (oldProxy != null) {
                return (org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity) oldProxy;
            } else {
                Table table = realm.getTable(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class);
                // Field values are gathered in the builder and written when the row is created, so
                // the new row holds both values from the start.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addBoolean(columnInfo.crossSignedVerifiedColKey, object.realmGet$crossSignedVerified());
                builder.addBoolean(columnInfo.locallyVerifiedColKey, object.realmGet$locallyVerified());

                UncheckedRow row = builder.createNewObject();
                // The new proxy picks up its realm, row and column info from the thread-local context
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                final List<String> excludeFields = Collections.<String>emptyList();
                // Context must be set before the constructor, with acceptDefaultValue false and no
                // excluded fields.
                context.set(realm, row, realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class), false, excludeFields);
                org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy realmObjectCopy = new org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy();
                // Clearing keeps a later proxy built on this thread from picking up this row.
                context.clear();
                // Stores the copy under the source object so further lookups in this pass return
                // it.
                cache.put(object, realmObjectCopy);
                return realmObjectCopy;
            }
        }
    }

    /**
     * Returns the existing object key when the object is already managed by this realm file;
     * otherwise it adds a row and returns that row's key.
     */
    public static long insert(Realm realm, org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class);
        long tableNativePtr = table.getNativePtr();
        TrustLevelEntityColumnInfo columnInfo = (TrustLevelEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the caller's map maps the source to
        // its row.
        cache.put(object, objKey);
        Boolean realmGet$crossSignedVerified = object.realmGet$crossSignedVerified();
        // A null value is skipped and the column keeps whatever value the new row was created
        // with.
        if (realmGet$crossSignedVerified != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.crossSignedVerifiedColKey, objKey, realmGet$crossSignedVerified, false);
        }
        Boolean realmGet$locallyVerified = object.realmGet$locallyVerified();
        if (realmGet$locallyVerified != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.locallyVerifiedColKey, objKey, realmGet$locallyVerified, false);
        }
        return objKey;
    }

    /**
     * Like insert, it creates a new row and returns its key, but it also writes null explicitly
     * for each null field.
     */
    public static long insertOrUpdate(Realm realm, org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class);
        long tableNativePtr = table.getNativePtr();
        TrustLevelEntityColumnInfo columnInfo = (TrustLevelEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Boolean realmGet$crossSignedVerified = object.realmGet$crossSignedVerified();
        if (realmGet$crossSignedVerified != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.crossSignedVerifiedColKey, objKey, realmGet$crossSignedVerified, false);
        } else {
            // Writes null explicitly, where insert leaves a null field unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.crossSignedVerifiedColKey, objKey, false);
        }
        Boolean realmGet$locallyVerified = object.realmGet$locallyVerified();
        if (realmGet$locallyVerified != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.locallyVerifiedColKey, objKey, realmGet$locallyVerified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locallyVerifiedColKey, objKey, false);
        }
        return objKey;
    }

    public static org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity createDetachedCopy(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, returns null; for example, with maxDepth 1 a call at
        // currentDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at the same or a shallower depth is returned without
                // copying its fields again.
                return (org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity) cachedObject.object;
            }
            unmanagedObject = (org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity) cachedObject.object;
            // Met again at a shallower depth, for example first at 3 and now at 1, the same
            // instance is kept, minDepth drops to 1, and its fields are copied again below.
            cachedObject.minDepth = currentDepth;
        }
        // The unmanaged copy holds plain values read from the managed row, including nulls.
        unmanagedObject.realmSet$crossSignedVerified(realmObject.realmGet$crossSignedVerified());
        unmanagedObject.realmSet$locallyVerified(realmObject.realmGet$locallyVerified());
        return unmanagedObject;
    }
}
