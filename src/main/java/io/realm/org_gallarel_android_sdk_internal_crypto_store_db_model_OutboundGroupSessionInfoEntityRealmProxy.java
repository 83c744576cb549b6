/*
 * Backs an OutboundGroupSessionInfoEntity with a Realm row. The nested ColumnInfo finds each
 * column key by name in the open schema, and the realmGet$/realmSet$ overrides read and write
 * those columns through proxyState's row. A proxy is built only through newProxyInstance: it fills
 * the thread's object context, which realm$injectObjectContext reads into columnInfo and
 * proxyState, so that context must be set before the constructor body runs. copyOrUpdate and copy
 * turn a plain object into a new managed row, insert and insertOrUpdate write rows through native
 * table calls and return object keys, and createDetachedCopy turns a managed object back into a
 * plain one, each using a caller-supplied cache to handle every source object once.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity;

/**
 * Extends the entity so callers keep its type while every property access goes to the bound row;
 * columnInfo and proxyState both stay null until realm$injectObjectContext has run.
 */
public class org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy extends OutboundGroupSessionInfoEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface {

    /**
     * Holds one key per persisted column. copy casts both arguments to this class, so they must be
     * instances of it, and a column added here must also be copied there or dst keeps its old key.
     */
    public static final class OutboundGroupSessionInfoEntityColumnInfo extends ColumnInfo {
        public long serializedOutboundSessionDataColKey;
        public long creationTimeColKey;

        public OutboundGroupSessionInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Two matches the two addColumnDetails calls below and the property count given in
            // createExpectedObjectSchemaInfo.
            super(2, true);
            // The class name must match the one used in createExpectedObjectSchemaInfo, or the
            // lookup will not find this table's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OutboundGroupSessionInfoEntity");
            this.serializedOutboundSessionDataColKey = addColumnDetails("serializedOutboundSessionData", "serializedOutboundSessionData", objectSchemaInfo);
            this.creationTimeColKey = addColumnDetails("creationTime", "creationTime", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OutboundGroupSessionInfoEntityColumnInfo src = (OutboundGroupSessionInfoEntityColumnInfo) rawSrc;
            final OutboundGroupSessionInfoEntityColumnInfo dst = (OutboundGroupSessionInfoEntityColumnInfo) rawDst;
            dst.serializedOutboundSessionDataColKey = src.serializedOutboundSessionDataColKey;
            dst.creationTimeColKey = src.creationTimeColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo as the table
     * layout this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private OutboundGroupSessionInfoEntityColumnInfo columnInfo;
    private ProxyState<OutboundGroupSessionInfoEntity> proxyState;

    /**
     * proxyState must already be non-null here; it is filled by realm$injectObjectContext from the
     * context that newProxyInstance sets before calling this constructor. After this line, setters
     * stop taking the default-value path and write the row directly.
     */
    org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so a bound proxy keeps its original row and column keys.
        if (this.proxyState != null) {
            return;
        }
        // The context holds values only between newProxyInstance's set and clear calls, which
        // surround the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OutboundGroupSessionInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OutboundGroupSessionInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction reach the row; newProxyInstance
        // always passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$serializedOutboundSessionData() {
        // Checks that the owning Realm is still usable before reading; the value is read from the
        // row on every call, not kept in the proxy.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serializedOutboundSessionDataColKey);
    }

    @Override
    public void realmSet$serializedOutboundSessionData(String value) {
        // Calls made before setConstructionFinished are treated as default values. With
        // acceptDefaultValue false, as newProxyInstance passes it, they return without writing, so
        // the row keeps the data it already stores.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Default-value writes go through the table with the final flag set to true, not
                // through the row accessor used after construction.
                row.getTable().setNull(columnInfo.serializedOutboundSessionDataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serializedOutboundSessionDataColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so null clears it instead of being rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serializedOutboundSessionDataColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serializedOutboundSessionDataColKey, value);
    }

    @Override
    public Long realmGet$creationTime() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong returns a primitive, so the null test must come first: a null column gives null,
        // while a stored 1700 gives Long 1700.
        if (proxyState.getRow$realm().isNull(columnInfo.creationTimeColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.creationTimeColKey);
    }

    @Override
    public void realmSet$creationTime(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null Long is stored as a null column instead of being unboxed, which would throw
            // NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.creationTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.creationTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creationTimeColKey);
            return;
        }
        // The Long is unboxed here; null has already returned above, so this line never sees null.
        proxyState.getRow$realm().setLong(columnInfo.creationTimeColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares one table with two persisted properties and no computed ones; the name must
        // match the ColumnInfo lookup.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OutboundGroupSessionInfoEntity", false, 2, 0);
        // The three false flags mean this column is not a primary key, not indexed and not
        // required, which is why both setters accept null.
        builder.addPersistedProperty("serializedOutboundSessionData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("creationTime", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Binds the thread's context to realm and row with acceptDefaultValue false and no excluded
     * fields, builds the proxy, and clears the context in finally so a failing constructor does
     * not leave it set for the next object on this thread.
     */
    private static org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OutboundGroupSessionInfoEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns a managed counterpart of object in realm. A live, unfrozen proxy owned by a Realm on
     * another thread throws; one owned by a Realm at the same path is returned unchanged. Frozen
     * objects, plain objects and proxies from another file fall through to the cache and then to
     * copy.
     */
    public static OutboundGroupSessionInfoEntity copyOrUpdate(Realm realm, OutboundGroupSessionInfoEntityColumnInfo columnInfo, OutboundGroupSessionInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // An object reached twice in one import comes back as the same managed copy instead of
        // gaining a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OutboundGroupSessionInfoEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    private static OutboundGroupSessionInfoEntity copy(Realm realm, OutboundGroupSessionInfoEntityColumnInfo columnInfo, OutboundGroupSessionInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Both column values are added to the builder before createNewObject creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(OutboundGroupSessionInfoEntity.class), flags);
        builder.addString(columnInfo.serializedOutboundSessionDataColKey, newObject.realmGet$serializedOutboundSessionData());
        builder.addInteger(columnInfo.creationTimeColKey, newObject.realmGet$creationTime());
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Records the copy so a later copyOrUpdate of the same source with this cache returns it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object as a new row and returns its object key. A live, unfrozen proxy owned by a
     * Realm at the same path is not written again; its existing key is returned.
     */
    public static long insert(Realm realm, OutboundGroupSessionInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OutboundGroupSessionInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OutboundGroupSessionInfoEntityColumnInfo columnInfo = (OutboundGroupSessionInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OutboundGroupSessionInfoEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the iterator form of insertOrUpdate
        // skips this object if it appears again.
        cache.put(object, objKey);
        String serializedOutboundSessionDataValue = object.realmGet$serializedOutboundSessionData();
        // Each column is always written, null included; the final false marks these as ordinary
        // writes, not defaults.
        if (serializedOutboundSessionDataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serializedOutboundSessionDataColKey, objKey, serializedOutboundSessionDataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serializedOutboundSessionDataColKey, objKey, false);
        }
        Long creationTimeValue = object.realmGet$creationTime();
        if (creationTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeColKey, objKey, creationTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationTimeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Runs the same steps as insert: the schema declares no primary key, so there is no existing
     * row to match and each call adds a new row and returns its key.
     */
    public static long insertOrUpdate(Realm realm, OutboundGroupSessionInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OutboundGroupSessionInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OutboundGroupSessionInfoEntityColumnInfo columnInfo = (OutboundGroupSessionInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OutboundGroupSessionInfoEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String serializedOutboundSessionDataValue = object.realmGet$serializedOutboundSessionData();
        if (serializedOutboundSessionDataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serializedOutboundSessionDataColKey, objKey, serializedOutboundSessionDataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serializedOutboundSessionDataColKey, objKey, false);
        }
        Long creationTimeValue = object.realmGet$creationTime();
        if (creationTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeColKey, objKey, creationTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationTimeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Every element must be an OutboundGroupSessionInfoEntity or the cast throws
     * ClassCastException. Objects already in cache are skipped, so an iterator that yields the
     * same instance twice adds only one row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            OutboundGroupSessionInfoEntity object = (OutboundGroupSessionInfoEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy of realmObject, or returns null for null input or when
     * currentDepth exceeds maxDepth. The cache records each copy with the shallowest depth it was
     * reached at. A later visit at that depth or deeper returns the cached copy. A shallower visit
     * reuses the same object, lowers minDepth and copies the fields again. With maxDepth 0, for
     * example, a call at depth 0 copies and a call at depth 1 returns null.
     */
    public static OutboundGroupSessionInfoEntity createDetachedCopy(OutboundGroupSessionInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OutboundGroupSessionInfoEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OutboundGroupSessionInfoEntity();
            // The entry is cached before the fields are copied, so a later visit to the same
            // source finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (OutboundGroupSessionInfoEntity) cachedObject.object;
            }
            unmanagedObject = (OutboundGroupSessionInfoEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Reading through the managed getters checks the source Realm, so realmObject's Realm must
        // still be open here.
        unmanagedObject.realmSet$serializedOutboundSessionData(realmObject.realmGet$serializedOutboundSessionData());
        unmanagedObject.realmSet$creationTime(realmObject.realmGet$creationTime());
        return unmanagedObject;
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
