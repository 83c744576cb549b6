/*
 * Backs KeyInfoEntity objects with a Realm row holding two nullable strings, a list of strings and
 * a link to a TrustLevelEntity row. Scalar accessors read and write the row in proxyState, the
 * string list is wrapped once in a cached RealmList, and the link is followed or replaced by
 * object key. copyOrUpdate and copy turn an unmanaged object into a managed proxy through
 * OsObjectBuilder, insert and insertOrUpdate write straight to the native table, and
 * createDetachedCopy builds an unmanaged copy from a managed one. All of them recurse into the
 * TrustLevelEntity proxy for the link and share a caller-owned cache keyed by the source object,
 * so a shared TrustLevelEntity is handled once per operation.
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
import org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity;

public class org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy extends KeyInfoEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface {

    /**
     * Four column keys looked up by name in the stored KeyInfoEntity schema; the 4 passed to super
     * equals the number of addColumnDetails calls.
     */
    public static final class KeyInfoEntityColumnInfo extends ColumnInfo {
        public long publicKeyBase64ColKey;
        public long usagesColKey;
        public long signaturesColKey;
        public long trustLevelEntityColKey;

        public KeyInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KeyInfoEntity");
            this.publicKeyBase64ColKey = addColumnDetails("publicKeyBase64", "publicKeyBase64", objectSchemaInfo);
            this.usagesColKey = addColumnDetails("usages", "usages", objectSchemaInfo);
            this.signaturesColKey = addColumnDetails("signatures", "signatures", objectSchemaInfo);
            this.trustLevelEntityColKey = addColumnDetails("trustLevelEntity", "trustLevelEntity", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final KeyInfoEntityColumnInfo src = (KeyInfoEntityColumnInfo) rawSrc;
            final KeyInfoEntityColumnInfo dst = (KeyInfoEntityColumnInfo) rawDst;
            dst.publicKeyBase64ColKey = src.publicKeyBase64ColKey;
            dst.usagesColKey = src.usagesColKey;
            dst.signaturesColKey = src.signaturesColKey;
            dst.trustLevelEntityColKey = src.trustLevelEntityColKey;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private KeyInfoEntityColumnInfo columnInfo;
    private ProxyState<KeyInfoEntity> proxyState;
    /**
     * Created lazily by realmGet$usages and reused afterwards, so repeated calls return the same
     * list over the row's string column.
     */
    private RealmList<String> usagesRealmList;

    org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy() {
        // Depends on realm$injectObjectContext having set proxyState from the context prepared by
        // newProxyInstance; after this, setters write as ordinary edits.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (KeyInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<KeyInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$publicKeyBase64() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.publicKeyBase64ColKey);
    }

    @Override
    public void realmSet$publicKeyBase64(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publicKeyBase64ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.publicKeyBase64ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publicKeyBase64ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.publicKeyBase64ColKey, value);
    }

    @Override
    public RealmList<String> realmGet$usages() {
        proxyState.getRealm$realm().checkIfValid();
        // Wraps the row's value list only on the first call; the RealmList stays bound to this
        // Realm and the stored column.
        if (usagesRealmList == null) {
            usagesRealmList = new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.usagesColKey, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
        }
        return usagesRealmList;
    }

    @Override
    public void realmSet$usages(RealmList<String> value) {
        // Unlike the string setters, a construction-time write that is allowed and not excluded
        // does not return early: it falls through to the same list rewrite as a normal call.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude set are left untouched during construction.
            if (proxyState.getExcludeFields$realm().contains("usages")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.usagesColKey, RealmFieldType.STRING_LIST);
        // The stored list is emptied first, so the call replaces rather than appends; a null value
        // therefore leaves an empty list, not a null one.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Items are copied in order and a null element is kept as a null entry. Example: ["a",
        // null] stores two entries, the second one null.
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public String realmGet$signatures() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.signaturesColKey);
    }

    @Override
    public void realmSet$signatures(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signaturesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.signaturesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signaturesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.signaturesColKey, value);
    }

    @Override
    public TrustLevelEntity realmGet$trustLevelEntity() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link column returns null; otherwise the linked TrustLevelEntity row is fetched
        // by its object key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.trustLevelEntityColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TrustLevelEntity.class, proxyState.getRow$realm().getLink(columnInfo.trustLevelEntityColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$trustLevelEntity(TrustLevelEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trustLevelEntity")) {
                return;
            }
            // During construction an unmanaged TrustLevelEntity is first copied into this Realm,
            // so that it has a row key that can be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the link column of this row.
            proxyState.getRow$realm().nullifyLink(columnInfo.trustLevelEntityColKey);
            return;
        }
        // The link stores only the target's object key, so value is validated against this proxy's
        // Realm before that key is read.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.trustLevelEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes one non-embedded table named KeyInfoEntity with 4 persisted and 0 computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("KeyInfoEntity", false, 4, 0);
        builder.addPersistedProperty("publicKeyBase64", RealmFieldType.STRING, false, false, false);
        // usages is a value list of strings; the false flag lets its items be null, matching
        // addNull in the setter.
        builder.addPersistedValueListProperty("usages", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("signatures", RealmFieldType.STRING, false, false, false);
        // Links to the TrustLevelEntity table, so that class must be in the same schema.
        builder.addPersistedLinkProperty("trustLevelEntity", RealmFieldType.OBJECT, "TrustLevelEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Same context handling as the other proxies: acceptDefaultValue false, no excluded
        // fields, and the context cleared in finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(KeyInfoEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns a managed KeyInfoEntity for object. A live proxy from a Realm on another thread is
     * refused with IllegalArgumentException; one already in a Realm at this path is returned as
     * is; one copied earlier in this operation comes back from cache; anything else goes to copy.
     */
    public static KeyInfoEntity copyOrUpdate(Realm realm, KeyInfoEntityColumnInfo columnInfo, KeyInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Checked before the path comparison, so a same-path proxy from another thread is
            // still refused.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A cache hit keeps one source object that is met twice in a graph from being copied into
        // two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (KeyInfoEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    private static KeyInfoEntity copy(Realm realm, KeyInfoEntityColumnInfo columnInfo, KeyInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The scalar and list columns are written together when the builder creates the row; the
        // link is set afterwards through the new proxy's setter.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(KeyInfoEntity.class), flags);
        builder.addString(columnInfo.publicKeyBase64ColKey, newObject.realmGet$publicKeyBase64());
        builder.addStringList(columnInfo.usagesColKey, newObject.realmGet$usages());
        builder.addString(columnInfo.signaturesColKey, newObject.realmGet$signatures());
        // createNewObject always adds a row; within this method the update flag only reaches the
        // copy of the linked TrustLevelEntity.
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Cached before the link is copied, so any nested copy that reaches newObject again gets
        // this proxy from cache instead of creating another row.
        cache.put(newObject, managedCopy);
        TrustLevelEntity trustLevelEntityObj = newObject.realmGet$trustLevelEntity();
        if (trustLevelEntityObj == null) {
            managedCopy.realmSet$trustLevelEntity(null);
        } else {
            // Reuses a TrustLevelEntity already copied in this operation; otherwise its own
            // copyOrUpdate copies it with the same update flag, cache and flags.
            TrustLevelEntity cachetrustLevelEntity = (TrustLevelEntity) cache.get(trustLevelEntityObj);
            managedCopy.realmSet$trustLevelEntity(cachetrustLevelEntity != null ? cachetrustLevelEntity : org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.TrustLevelEntityColumnInfo) realm.getSchema().getColumnInfo(TrustLevelEntity.class), trustLevelEntityObj, update, cache, flags));
        }
        return managedCopy;
    }

    /**
     * Writes object and, recursively, its linked TrustLevelEntity to the native tables and returns
     * the new object key; a proxy that is not frozen and is already managed in a Realm with this
     * path returns its existing key with no write.
     */
    public static long insert(Realm realm, KeyInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(KeyInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        KeyInfoEntityColumnInfo columnInfo = (KeyInfoEntityColumnInfo) realm.getSchema().getColumnInfo(KeyInfoEntity.class);
        long objKey = OsObject.createRow(table);
        // Cached before the link is resolved, so a nested insert that reaches this object again
        // finds its key.
        cache.put(object, objKey);
        String publicKeyBase64Value = object.realmGet$publicKeyBase64();
        if (publicKeyBase64Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicKeyBase64ColKey, objKey, publicKeyBase64Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publicKeyBase64ColKey, objKey, false);
        }
        // The list column is reached through an OsList on the new row and emptied before items are
        // added, so it ends up holding exactly object's usages in order, with null items kept as
        // null entries.
        OsList usagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.usagesColKey);
        usagesOsList.removeAll();
        // A null usages list leaves the column empty.
        if (object.realmGet$usages() != null) {
            for (String item : object.realmGet$usages()) {
                if (item == null) {
                    usagesOsList.addNull();
                } else {
                    usagesOsList.addString(item);
                }
            }
        }
        String signaturesValue = object.realmGet$signatures();
        if (signaturesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signaturesColKey, objKey, signaturesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signaturesColKey, objKey, false);
        }
        TrustLevelEntity trustLevelEntityObj = object.realmGet$trustLevelEntity();
        if (trustLevelEntityObj != null) {
            // A TrustLevelEntity already written in this batch is linked by its cached key;
            // otherwise it is inserted first and its new key is used. Example: two KeyInfoEntity
            // objects that share one TrustLevelEntity give two rows that both link to a single
            // TrustLevelEntity row.
            Long cachetrustLevelEntity = cache.get(trustLevelEntityObj);
            if (cachetrustLevelEntity == null) {
                cachetrustLevelEntity = org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.insert(realm, trustLevelEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trustLevelEntityColKey, objKey, cachetrustLevelEntity, false);
        } else {
            // With no linked object the link column on the new row is cleared.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trustLevelEntityColKey, objKey);
        }
        return objKey;
    }

    /**
     * Same steps as insert, except that the linked TrustLevelEntity goes through its own
     * insertOrUpdate; a new KeyInfoEntity row is still created for each object not already managed
     * here.
     */
    public static long insertOrUpdate(Realm realm, KeyInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(KeyInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        KeyInfoEntityColumnInfo columnInfo = (KeyInfoEntityColumnInfo) realm.getSchema().getColumnInfo(KeyInfoEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String publicKeyBase64Value = object.realmGet$publicKeyBase64();
        if (publicKeyBase64Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicKeyBase64ColKey, objKey, publicKeyBase64Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publicKeyBase64ColKey, objKey, false);
        }
        OsList usagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.usagesColKey);
        usagesOsList.removeAll();
        if (object.realmGet$usages() != null) {
            for (String item : object.realmGet$usages()) {
                if (item == null) {
                    usagesOsList.addNull();
                } else {
                    usagesOsList.addString(item);
                }
            }
        }
        String signaturesValue = object.realmGet$signatures();
        if (signaturesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signaturesColKey, objKey, signaturesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signaturesColKey, objKey, false);
        }
        TrustLevelEntity trustLevelEntityObj = object.realmGet$trustLevelEntity();
        if (trustLevelEntityObj != null) {
            Long cachetrustLevelEntity = cache.get(trustLevelEntityObj);
            if (cachetrustLevelEntity == null) {
                cachetrustLevelEntity = org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.insertOrUpdate(realm, trustLevelEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trustLevelEntityColKey, objKey, cachetrustLevelEntity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trustLevelEntityColKey, objKey);
        }
        return objKey;
    }

    /**
     * Writes each iterated object not yet in cache; objects already written, including ones
     * reached earlier through a link, are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            KeyInfoEntity object = (KeyInfoEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the link down to maxDepth levels.
     * cache maps each managed object to its copy and to the shallowest depth at which it was
     * copied.
     */
    public static KeyInfoEntity createDetachedCopy(KeyInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null object, returns null, and that is what leaves deep links
        // empty. Example: with maxDepth 0 the scalars and list are copied at depth 0, and the
        // TrustLevelEntity call at depth 1 returns null, so the copy has no trust level.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        KeyInfoEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new KeyInfoEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned as is. When it
            // is reached at a shallower depth than before, its existing copy is filled again so
            // that links cut off by the deeper visit can now be copied. Example: cached at depth 2
            // and reached again at depth 1, minDepth becomes 1 and the fields are rewritten.
            if (currentDepth >= cachedObject.minDepth) {
                return (KeyInfoEntity) cachedObject.object;
            }
            unmanagedObject = (KeyInfoEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$publicKeyBase64(realmObject.realmGet$publicKeyBase64());
        // A new unmanaged RealmList receives the items, so the copy does not share the managed
        // list.
        unmanagedObject.realmSet$usages(new RealmList<String>());
        unmanagedObject.realmGet$usages().addAll(realmObject.realmGet$usages());
        unmanagedObject.realmSet$signatures(realmObject.realmGet$signatures());
        // The link is copied one level deeper, with the same cache and maxDepth.
        unmanagedObject.realmSet$trustLevelEntity(org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.createDetachedCopy(realmObject.realmGet$trustLevelEntity(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
