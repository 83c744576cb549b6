/*
 * Binds PollResponseAggregatedSummaryEntity to Realm storage as a class with no persisted
 * properties. Its schema and column info both describe an empty class, so a managed copy is just a
 * fresh row. copyOrUpdate and the insert methods first return early for objects already managed by
 * the same Realm file. Otherwise they create a new row and record it in the caller's cache, so
 * repeated references map to one row. newProxyInstance fills the thread's object context around
 * the constructor, and realm$injectObjectContext reads that context to set proxyState and
 * columnInfo. createDetachedCopy builds unmanaged instances, bounded by maxDepth.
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
import org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity;

public class org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy extends PollResponseAggregatedSummaryEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxyInterface {

    /**
     * Holds no column keys because the schema declares no properties, so copy has nothing to
     * transfer when the column info is refreshed.
     */
    public static final class PollResponseAggregatedSummaryEntityColumnInfo extends ColumnInfo {

        public PollResponseAggregatedSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(0, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PollResponseAggregatedSummaryEntity");
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this shared instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are assigned only in realm$injectObjectContext, and nothing else in this class
     * sets them.
     */
    private PollResponseAggregatedSummaryEntityColumnInfo columnInfo;
    private ProxyState<PollResponseAggregatedSummaryEntity> proxyState;

    /**
     * proxyState is dereferenced here, so it must already be set when this body runs, from the
     * context that newProxyInstance prepared. After this call the proxy no longer counts as under
     * construction.
     */
    org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState is set, so a second call never rebinds the proxy to a
        // different Realm or row.
        if (this.proxyState != null) {
            return;
        }
        // Every value below comes from the per-thread context that newProxyInstance fills just
        // before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PollResponseAggregatedSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PollResponseAggregatedSummaryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Declares the class with no properties, matching the empty column info.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PollResponseAggregatedSummaryEntity", false, 0, 0);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PollResponseAggregatedSummaryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PollResponseAggregatedSummaryEntityColumnInfo(schemaInfo);
    }

    /**
     * Passes acceptDefaultValue false and no excluded fields. The finally block clears the
     * thread-local context even if construction throws, so a later proxy on this thread never
     * picks up this Realm and row.
     */
    private static org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PollResponseAggregatedSummaryEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    public static PollResponseAggregatedSummaryEntity copyOrUpdate(Realm realm, PollResponseAggregatedSummaryEntityColumnInfo columnInfo, PollResponseAggregatedSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects take this shortcut; frozen or unmanaged objects fall through
        // to the cache check and a copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm on another thread is rejected instead of copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file means the object is already stored here, so it is returned as is. A
            // different file on the same thread continues to a copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to copies already made during this operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PollResponseAggregatedSummaryEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates an empty row, since there are no fields to transfer, then wraps it in a proxy and
     * records the pair in the cache before returning.
     */
    private static PollResponseAggregatedSummaryEntity copy(Realm realm, PollResponseAggregatedSummaryEntityColumnInfo columnInfo, PollResponseAggregatedSummaryEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PollResponseAggregatedSummaryEntity.class), flags);
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the existing object key for an object already managed by this Realm file; otherwise
     * it adds a row with no values and caches its key.
     */
    public static long insert(Realm realm, PollResponseAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PollResponseAggregatedSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        PollResponseAggregatedSummaryEntityColumnInfo columnInfo = (PollResponseAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(PollResponseAggregatedSummaryEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        return objKey;
    }

    /**
     * With no primary key to match on, this always adds a row for an object not already managed
     * here, so it behaves the same as insert.
     */
    public static long insertOrUpdate(Realm realm, PollResponseAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PollResponseAggregatedSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        PollResponseAggregatedSummaryEntityColumnInfo columnInfo = (PollResponseAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(PollResponseAggregatedSummaryEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        return objKey;
    }

    /**
     * Objects already in the cache are skipped, so an instance that appears twice in the iterator
     * gets only one row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            PollResponseAggregatedSummaryEntity object = (PollResponseAggregatedSummaryEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static PollResponseAggregatedSummaryEntity createDetachedCopy(PollResponseAggregatedSummaryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for null input; for example, currentDepth 2 with
        // maxDepth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each object was copied. Suppose an
        // object was cached at depth 1. Reaching it again at depth 2 returns the cached copy,
        // while reaching it at depth 0 reuses the same instance and lowers minDepth to 0.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PollResponseAggregatedSummaryEntity unmanagedObject;
        if (cachedObject == null) {
            // There are no fields to fill, so a fresh unmanaged instance is the whole copy.
            unmanagedObject = new PollResponseAggregatedSummaryEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PollResponseAggregatedSummaryEntity) cachedObject.object;
            }
            unmanagedObject = (PollResponseAggregatedSummaryEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
