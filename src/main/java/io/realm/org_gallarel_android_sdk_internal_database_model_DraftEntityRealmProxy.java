/*
 * Maps DraftEntity onto a Realm table with no persisted properties, so each managed instance is
 * only a row identified by its object key. The column info and the schema description are empty.
 * copyOrUpdate, insert and insertOrUpdate create empty rows, recording each source object in a
 * cache shared by the caller. createDetachedCopy builds one new unmanaged DraftEntity per managed
 * source while tracking visit depth. newProxyInstance hands a row to the proxy through the
 * thread-local object context that realm$injectObjectContext reads.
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
import org.gallarel.android.sdk.internal.database.model.DraftEntity;

public class org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy extends DraftEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxyInterface {

    public static final class DraftEntityColumnInfo extends ColumnInfo {

        public DraftEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // No columns are counted or looked up, because the model has no persisted field. That
            // is also why copy below does nothing.
            super(0, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DraftEntity");
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private DraftEntityColumnInfo columnInfo;
    private ProxyState<DraftEntity> proxyState;

    org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy() {
        // Works only once realm$injectObjectContext has assigned proxyState from the context set
        // by newProxyInstance. Otherwise this line throws a NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The first binding wins. A later call cannot move the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Everything here comes from the context filled by newProxyInstance just before
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DraftEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DraftEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Zero persisted and zero computed properties, matching the empty column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DraftEntity", false, 0, 0);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DraftEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DraftEntityColumnInfo(schemaInfo);
    }

    private static org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are not accepted and no fields are excluded, so setter calls during
        // construction cannot change the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DraftEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy();
        } finally {
            // The context is cleared even if the constructor throws, so it never reaches a later
            // construction.
            objectContext.clear();
        }
    }

    public static DraftEntity copyOrUpdate(Realm realm, DraftEntityColumnInfo columnInfo, DraftEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an unfrozen, attached proxy can be returned without a copy. Unmanaged or frozen
        // input goes on to the cache and the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Cross-thread objects are refused with IllegalArgumentException before any row
            // exists.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object from this same Realm path is already stored, so it is returned unchanged.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Returns the copy made earlier in this operation, if there is one, so the same source
        // never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DraftEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    private static DraftEntity copy(Realm realm, DraftEntityColumnInfo columnInfo, DraftEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DraftEntity.class), flags);
        // There are no fields to add, so an empty row is created directly.
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Cached after creation so that later references to newObject in the same operation reuse
        // this row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Same result as insertOrUpdate below: the existing key for an object already in this Realm
     * path, otherwise a new empty row and its key.
     */
    public static long insert(Realm realm, DraftEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DraftEntity.class);
        long tableNativePtr = table.getNativePtr();
        DraftEntityColumnInfo columnInfo = (DraftEntityColumnInfo) realm.getSchema().getColumnInfo(DraftEntity.class);
        long objKey = OsObject.createRow(table);
        // Caching the key marks this object as written for any bulk loop that shares the map.
        cache.put(object, objKey);
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, DraftEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DraftEntity.class);
        long tableNativePtr = table.getNativePtr();
        DraftEntityColumnInfo columnInfo = (DraftEntityColumnInfo) realm.getSchema().getColumnInfo(DraftEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            DraftEntity object = (DraftEntity) objects.next();
            // Each distinct object is written once: an iterator yielding [d, d, e] creates two
            // rows.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Turns a managed DraftEntity into an unmanaged one. The depth arguments cap how far a walk
     * goes, though there are no fields or links to copy.
     */
    public static DraftEntity createDetachedCopy(DraftEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for null input; currentDepth 4 with maxDepth 3
        // gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DraftEntity unmanagedObject;
        // First visit: a new empty object is created and cached together with the depth at which
        // it was reached.
        if (cachedObject == null) {
            unmanagedObject = new DraftEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A visit at the same or greater depth gets the cached copy as is. A shallower visit,
            // say depth 0 after a cached depth 1, lowers minDepth to 0 and returns that same
            // object.
            if (currentDepth >= cachedObject.minDepth) {
                return (DraftEntity) cachedObject.object;
            }
            unmanagedObject = (DraftEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
