/*
 * Binds KnownServerUrlEntity to its table, whose only column, url, is an indexed string primary
 * key. Each proxy reads url through the cached column key, and setting url after construction
 * always throws, so a stored url never changes. When update is true, copyOrUpdate looks for an
 * existing row by url; otherwise copy creates a new row. insert and insertOrUpdate write straight
 * to the table and differ only in how they treat a url that is already stored. createDetachedCopy
 * goes the other way and builds an unmanaged KnownServerUrlEntity from a managed one.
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
import org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity;

public class org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy extends KnownServerUrlEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface {

    /**
     * Holds the url column key, resolved by name from the live schema.
     */
    public static final class KnownServerUrlEntityColumnInfo extends ColumnInfo {
        public long urlColKey;

        public KnownServerUrlEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KnownServerUrlEntity");
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final KnownServerUrlEntityColumnInfo src = (KnownServerUrlEntityColumnInfo) rawSrc;
            final KnownServerUrlEntityColumnInfo dst = (KnownServerUrlEntityColumnInfo) rawDst;
            dst.urlColKey = src.urlColKey;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private KnownServerUrlEntityColumnInfo columnInfo;
    private ProxyState<KnownServerUrlEntity> proxyState;

    /**
     * Relies on proxyState having been set by realm$injectObjectContext from the context that
     * newProxyInstance installs. After this call, realmSet$url no longer ignores writes.
     */
    org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call sets up state.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (KnownServerUrlEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<KnownServerUrlEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$url() {
        // Fails if the owning Realm is closed or used from another thread.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        // During construction the call is ignored, because the key is fixed when the row is
        // created with it, by OsObjectBuilder or by createRowWithPrimaryKey.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Validity is checked first, so a closed or wrong-thread Realm reports that problem
        // instead of the primary key error.
        proxyState.getRealm$realm().checkIfValid();
        // Any later assignment throws, even one that repeats the current value.
        throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("KnownServerUrlEntity", false, 1, 0);
        // The flags true, true, false mean primary key, indexed and not required. A null url is
        // therefore accepted and is itself matched by findFirstNull.
        builder.addPersistedProperty("url", RealmFieldType.STRING, true, true, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static KnownServerUrlEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new KnownServerUrlEntityColumnInfo(schemaInfo);
    }

    private static org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes acceptDefaultValue false, so field initializers run during construction cannot
        // write to an existing row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(KnownServerUrlEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy();
        } finally {
            // Cleared in finally, so the thread-local context does not carry this row into a later
            // proxy.
            objectContext.clear();
        }
    }

    public static KnownServerUrlEntity copyOrUpdate(Realm realm, KnownServerUrlEntityColumnInfo columnInfo, KnownServerUrlEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An already managed, unfrozen object from another thread throws, and one in the same file
        // is returned as is. Everything else continues to the cache check and the key lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (KnownServerUrlEntity) cachedRealmObject;
        }
        // With update true, the url is looked up first: a null url matches the first row whose url
        // is null, and any other value matches the row holding that exact string.
        if (update) {
            Table table = realm.getTable(KnownServerUrlEntity.class);
            String value = object.realmGet$url();
            long objKey = value == null ? table.findFirstNull(columnInfo.urlColKey) : table.findFirstString(columnInfo.urlColKey, value);
            // On a match, the existing row is wrapped and cached before update runs, so the caller
            // gets a proxy for the stored row, not a new one. With no match, or with update false,
            // copy creates the row.
            if (objKey != Table.NO_MATCH) {
                org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy realmObjectCopy = newProxyInstance(realm, table.getUncheckedRow(objKey));
                cache.put(object, realmObjectCopy);
                return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Fetches the column info from the Realm's schema and delegates to the overload above.
     */
    public static KnownServerUrlEntity copyOrUpdate(Realm realm, KnownServerUrlEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return copyOrUpdate(realm, (KnownServerUrlEntityColumnInfo) realm.getSchema().getColumnInfo(KnownServerUrlEntity.class), object, update, cache, flags);
    }

    private static KnownServerUrlEntity copy(Realm realm, KnownServerUrlEntityColumnInfo columnInfo, KnownServerUrlEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(KnownServerUrlEntity.class), flags);
        // The url given to the builder becomes the new row's primary key.
        builder.addString(columnInfo.urlColKey, newObject.realmGet$url());
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    private static KnownServerUrlEntity update(Realm realm, KnownServerUrlEntityColumnInfo columnInfo, KnownServerUrlEntity realmObject, KnownServerUrlEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The builder carries only url, the primary key, so there are no other fields to refresh.
        // The proxy found by copyOrUpdate is returned as is.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(KnownServerUrlEntity.class), flags);
        builder.addString(columnInfo.urlColKey, newObject.realmGet$url());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    public static long insert(Realm realm, KnownServerUrlEntity object, Map<RealmModel, Long> cache) {
        // A live object from the same Realm file is already stored, so its key is returned without
        // any write.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(KnownServerUrlEntity.class);
        long tableNativePtr = table.getNativePtr();
        KnownServerUrlEntityColumnInfo columnInfo = (KnownServerUrlEntityColumnInfo) realm.getSchema().getColumnInfo(KnownServerUrlEntity.class);
        long pkColumnKey = columnInfo.urlColKey;
        String primaryKeyValue = object.realmGet$url();
        // Looks for an existing row with this url; a null url is searched with
        // nativeFindFirstNull.
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert refuses duplicates: a second object with a url that is already stored throws
            // instead of writing.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Only reached after a new row was created, since a match throws above.
        cache.put(object, objKey);
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, KnownServerUrlEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(KnownServerUrlEntity.class);
        long tableNativePtr = table.getNativePtr();
        KnownServerUrlEntityColumnInfo columnInfo = (KnownServerUrlEntityColumnInfo) realm.getSchema().getColumnInfo(KnownServerUrlEntity.class);
        long pkColumnKey = columnInfo.urlColKey;
        String primaryKeyValue = object.realmGet$url();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        // Unlike insert, this reuses an existing url. For example, two objects with the same url
        // leave one row, and both cache entries hold its key. Since url is the only column,
        // nothing more is written.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            KnownServerUrlEntity object = (KnownServerUrlEntity) objects.next();
            // Objects already cached in this batch are skipped rather than looked up again.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static KnownServerUrlEntity createDetachedCopy(KnownServerUrlEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null input or when currentDepth exceeds maxDepth. For example, with
        // maxDepth 0 only a call at depth 0 produces a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the shallowest depth at
        // which it was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        KnownServerUrlEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new KnownServerUrlEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused unchanged. A copy reached at
            // a shallower depth than before is refilled and its minDepth lowered; for example,
            // seen first at depth 2 and then at depth 1, minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (KnownServerUrlEntity) cachedObject.object;
            }
            unmanagedObject = (KnownServerUrlEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain KnownServerUrlEntity, so this call does not reach the proxy
        // setter that rejects url changes.
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
