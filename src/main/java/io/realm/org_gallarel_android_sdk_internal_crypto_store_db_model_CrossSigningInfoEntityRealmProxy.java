/*
 * Backs CrossSigningInfoEntity objects with rows of a Realm table keyed by the String userId, with
 * crossSigningKeys stored as a list of links to KeyInfoEntity rows. Within this class, instances
 * come from newProxyInstance, which fills the thread-local object context that
 * realm$injectObjectContext reads before the constructor marks construction finished. The static
 * copyOrUpdate, insert and insertOrUpdate paths move an unmanaged object graph into a Realm. They
 * recurse into the KeyInfoEntity proxy for list items and share a cache map so each source object
 * is written once. createDetachedCopy goes the other way, building unmanaged copies down to a
 * depth limit.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity;

/**
 * Accessors read and write the backing row directly; the only Java-side value kept is the lazily
 * built list wrapper.
 */
public class org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy extends CrossSigningInfoEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxyInterface {

    /**
     * Holds the table column keys for the two persisted fields, looked up by name from the schema;
     * every accessor reads its cell through these keys.
     */
    public static final class CrossSigningInfoEntityColumnInfo extends ColumnInfo {
        public long userIdColKey;
        public long crossSigningKeysColKey;

        public CrossSigningInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 2 is the number of columns registered below; it has to match the addColumnDetails
            // calls and the property count in createExpectedObjectSchemaInfo.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CrossSigningInfoEntity");
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.crossSigningKeysColKey = addColumnDetails("crossSigningKeys", "crossSigningKeys", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst; a field added to this class needs a line here
         * as well, or the destination keeps a stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CrossSigningInfoEntityColumnInfo src = (CrossSigningInfoEntityColumnInfo) rawSrc;
            final CrossSigningInfoEntityColumnInfo dst = (CrossSigningInfoEntityColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
            dst.crossSigningKeysColKey = src.crossSigningKeysColKey;
        }
    }

    /**
     * Built once when the class loads and describes the table shape this proxy expects: a
     * primary-key userId column and a link list to KeyInfoEntity.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are both null until realm$injectObjectContext runs, so every
     * accessor depends on that call having happened first.
     */
    private CrossSigningInfoEntityColumnInfo columnInfo;
    private ProxyState<CrossSigningInfoEntity> proxyState;
    /**
     * Cached wrapper over the row's link list, created on first read by realmGet$crossSigningKeys
     * and reused afterwards.
     */
    private RealmList<KeyInfoEntity> crossSigningKeysRealmList;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have run with a
     * context prepared by newProxyInstance; otherwise this throws NullPointerException. Until this
     * line, setters take their under-construction branches.
     */
    org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context. The null check makes
     * repeated calls no-ops, so the first injected context is the one kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CrossSigningInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CrossSigningInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary-key cell straight from the row after checkIfValid; nothing is cached in
     * Java.
     */
    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * During construction the value is dropped silently, so the row keeps the key it was created
     * with. Afterwards every call throws, because the primary key of an existing row is fixed.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    /**
     * The first call wraps the row's OsList in a RealmList and stores it. Later calls return that
     * same instance, and changes made through it go straight to the row.
     */
    @Override
    public RealmList<KeyInfoEntity> realmGet$crossSigningKeys() {
        proxyState.getRealm$realm().checkIfValid();
        if (crossSigningKeysRealmList == null) {
            crossSigningKeysRealmList = new RealmList<KeyInfoEntity>(KeyInfoEntity.class, proxyState.getRow$realm().getModelList(columnInfo.crossSigningKeysColKey), proxyState.getRealm$realm());
        }
        return crossSigningKeysRealmList;
    }

    /**
     * Replaces the whole list. During construction it acts only when default values are accepted
     * and crossSigningKeys is not excluded; newProxyInstance passes false for acceptance, so
     * proxies built there ignore such calls.
     */
    @Override
    public void realmSet$crossSigningKeys(RealmList<KeyInfoEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("crossSigningKeys")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.crossSigningKeysColKey);
        // Snapshotting the items before removeAll matters when value is this object's own managed
        // list. That list reads the same OsList, so clearing first would leave nothing to copy
        // back.
        List<KeyInfoEntity> items = value == null ? null : new ArrayList<KeyInfoEntity>(value);
        osList.removeAll();
        // A null value leaves the list empty rather than unset.
        if (value == null) {
            return;
        }
        for (KeyInfoEntity item : items) {
            // Unmanaged items are copied into this Realm first, since only a managed row has an
            // object key the list can link to.
            if (!RealmObject.isManaged(item)) {
                item = ((Realm) proxyState.getRealm$realm()).copyToRealm(item);
            }
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Property flags are, in order, primary key, indexed and required: userId is an indexed,
     * nullable primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CrossSigningInfoEntity", false, 2, 0);
        builder.addPersistedProperty("userId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedLinkProperty("crossSigningKeys", RealmFieldType.LIST, "KeyInfoEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Puts realm, row and column info into the thread-local context, runs the constructor that
     * consumes it, and clears the context in finally so a throwing constructor never leaves it
     * behind for the next proxy. acceptDefaultValue is false, so setter calls made while
     * constructing do not overwrite the row.
     */
    private static org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CrossSigningInfoEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns a managed CrossSigningInfoEntity for object. An object already managed by a Realm at
     * the same path is returned unchanged, one from another thread is rejected, and a frozen one
     * skips this check. With update true, an existing row with the same userId is overwritten in
     * place; otherwise, or when no row matches, a new row is made. The cache maps source objects
     * to results, so shared or cyclic references resolve to one managed object.
     */
    public static CrossSigningInfoEntity copyOrUpdate(Realm realm, CrossSigningInfoEntityColumnInfo columnInfo, CrossSigningInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A hit means this source object was already handled earlier in the same call tree, for
        // example when two parents share it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CrossSigningInfoEntity) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(CrossSigningInfoEntity.class);
            String value = object.realmGet$userId();
            // A null userId is a valid key and matches the row whose key cell is null.
            long objKey = value == null ? table.findFirstNull(columnInfo.userIdColKey) : table.findFirstString(columnInfo.userIdColKey, value);
            if (objKey != Table.NO_MATCH) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy realmObjectCopy = newProxyInstance(realm, table.getUncheckedRow(objKey));
                // The proxy is cached before update runs, so any later reference to the same
                // source object during the update reuses this row instead of copying again.
                cache.put(object, realmObjectCopy);
                return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding only the primary key, then fills the link list. The new object is
     * cached before the list is walked, so a repeated source object in the graph resolves to this
     * copy. Items already in the cache are linked directly; the rest go through the KeyInfoEntity
     * proxy's copyOrUpdate with the same update flag.
     */
    private static CrossSigningInfoEntity copy(Realm realm, CrossSigningInfoEntityColumnInfo columnInfo, CrossSigningInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CrossSigningInfoEntity.class), flags);
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        RealmList<KeyInfoEntity> crossSigningKeysUnmanaged = newObject.realmGet$crossSigningKeys();
        // A null list on the source leaves the new row's list empty.
        if (crossSigningKeysUnmanaged != null) {
            RealmList<KeyInfoEntity> crossSigningKeysManaged = managedCopy.realmGet$crossSigningKeys();
            crossSigningKeysManaged.clear();
            for (KeyInfoEntity item : crossSigningKeysUnmanaged) {
                KeyInfoEntity cacheItem = (KeyInfoEntity) cache.get(item);
                crossSigningKeysManaged.add(cacheItem != null ? cacheItem : org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.KeyInfoEntityColumnInfo) realm.getSchema().getColumnInfo(KeyInfoEntity.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Rewrites an existing row from newObject through an OsObjectBuilder. The link list is rebuilt
     * from scratch, so its final contents are exactly newObject's items, and a null list on
     * newObject empties it. Nested items are always copied with update true, whatever the caller
     * passed. Returns the same managed proxy it was given.
     */
    private static CrossSigningInfoEntity update(Realm realm, CrossSigningInfoEntityColumnInfo columnInfo, CrossSigningInfoEntity realmObject, CrossSigningInfoEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CrossSigningInfoEntity.class), flags);
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        RealmList<KeyInfoEntity> crossSigningKeysManaged = new RealmList<KeyInfoEntity>();
        if (newObject.realmGet$crossSigningKeys() != null) {
            for (KeyInfoEntity item : newObject.realmGet$crossSigningKeys()) {
                KeyInfoEntity cacheItem = (KeyInfoEntity) cache.get(item);
                crossSigningKeysManaged.add(cacheItem != null ? cacheItem : org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.KeyInfoEntityColumnInfo) realm.getSchema().getColumnInfo(KeyInfoEntity.class), item, true, cache, flags));
            }
        }
        // Nothing reaches the row until updateExistingTopLevelObject, which applies the userId and
        // list collected above to the row with that key.
        builder.addObjectList(columnInfo.crossSigningKeysColKey, crossSigningKeysManaged);
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Writes object and its list items directly through native table calls without creating
     * proxies, and returns the row's object key. An object already managed by a Realm at this path
     * is not written again; its key is returned. A row with the same userId makes
     * throwDuplicatePrimaryKeyException throw, so insert never overwrites: inserting userId "a"
     * twice fails on the second call.
     */
    public static long insert(Realm realm, CrossSigningInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CrossSigningInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        CrossSigningInfoEntityColumnInfo columnInfo = (CrossSigningInfoEntityColumnInfo) realm.getSchema().getColumnInfo(CrossSigningInfoEntity.class);
        long pkColumnKey = columnInfo.userIdColKey;
        String primaryKeyValue = object.realmGet$userId();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the list is written, so later references to the same object in this batch
        // reuse the key.
        cache.put(object, objKey);
        OsList crossSigningKeysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.crossSigningKeysColKey);
        crossSigningKeysOsList.removeAll();
        if (object.realmGet$crossSigningKeys() != null) {
            for (KeyInfoEntity item : object.realmGet$crossSigningKeys()) {
                // Items already written in this batch are linked by their cached key; others are
                // inserted recursively, which also caches them.
                Long cacheItem = cache.get(item);
                if (cacheItem == null) {
                    cacheItem = org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.insert(realm, item, cache);
                }
                crossSigningKeysOsList.addRow(cacheItem);
            }
        }
        return objKey;
    }

    /**
     * Same as insert, except that an existing row with the same userId is reused. The link list is
     * cleared and rebuilt, so it ends up matching the source exactly. For instance, an existing
     * row with keys [k1, k2] and a source with [k3] ends with [k3], and a null source list leaves
     * it empty.
     */
    public static long insertOrUpdate(Realm realm, CrossSigningInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CrossSigningInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        CrossSigningInfoEntityColumnInfo columnInfo = (CrossSigningInfoEntityColumnInfo) realm.getSchema().getColumnInfo(CrossSigningInfoEntity.class);
        long pkColumnKey = columnInfo.userIdColKey;
        String primaryKeyValue = object.realmGet$userId();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        OsList crossSigningKeysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.crossSigningKeysColKey);
        crossSigningKeysOsList.removeAll();
        if (object.realmGet$crossSigningKeys() != null) {
            for (KeyInfoEntity item : object.realmGet$crossSigningKeys()) {
                Long cacheItem = cache.get(item);
                if (cacheItem == null) {
                    // List items use insertOrUpdate too, so the whole graph follows update
                    // semantics rather than insert's duplicate check.
                    cacheItem = org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.insertOrUpdate(realm, item, cache);
                }
                crossSigningKeysOsList.addRow(cacheItem);
            }
        }
        return objKey;
    }

    /**
     * Writes each object from the iterator, skipping any whose key is already cached, such as one
     * reached earlier as a list item. Every element must be a CrossSigningInfoEntity, or the cast
     * throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            CrossSigningInfoEntity object = (CrossSigningInfoEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth, returning null past that depth or
     * for null input. The cache records the shallowest depth at which each source was copied. A
     * source seen again at the same or a deeper level reuses its copy, while one reached at a
     * shallower level is refilled so more of its list is included. Example with maxDepth 1: a copy
     * first made at depth 1 has a null list; reaching the same source at depth 0 refills it with
     * items copied at depth 1.
     */
    public static CrossSigningInfoEntity createDetachedCopy(CrossSigningInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CrossSigningInfoEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CrossSigningInfoEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (CrossSigningInfoEntity) cachedObject.object;
            }
            unmanagedObject = (CrossSigningInfoEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        // At the limit the list is null, not empty; an empty list means the source list had no
        // items.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$crossSigningKeys(null);
        } else {
            RealmList<KeyInfoEntity> crossSigningKeysUnmanaged = new RealmList<KeyInfoEntity>();
            for (KeyInfoEntity item : realmObject.realmGet$crossSigningKeys()) {
                crossSigningKeysUnmanaged.add(org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedObject.realmSet$crossSigningKeys(crossSigningKeysUnmanaged);
        }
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
