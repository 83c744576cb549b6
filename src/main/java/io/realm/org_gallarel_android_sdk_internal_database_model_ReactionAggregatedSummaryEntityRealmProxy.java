/*
 * Binds ReactionAggregatedSummaryEntity objects to rows of a Realm table whose expected schema has
 * no persisted properties, so a managed object amounts to a row and its object key.
 * newProxyInstance fills the thread-local object context, and realm$injectObjectContext moves that
 * context into proxyState before the constructor marks construction finished. copyOrUpdate, insert
 * and insertOrUpdate each decide whether an object already has a row in the target Realm file or
 * needs a new one. createDetachedCopy goes the other way, and its depth cache makes repeated
 * references resolve to one plain instance.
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
import org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity;

public class org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy extends ReactionAggregatedSummaryEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxyInterface {

    /**
     * Holds the column keys this proxy uses to address row values, resolved against the schema of
     * the open Realm rather than fixed in code.
     */
    public static final class ReactionAggregatedSummaryEntityColumnInfo extends ColumnInfo {

        /**
         * The 0 passed to super matches the number of addColumnDetails calls, which is none for
         * this class.
         */
        public ReactionAggregatedSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(0, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReactionAggregatedSummaryEntity");
        }

        /**
         * Has nothing to transfer because this column info holds no column keys.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        }
    }

    /**
     * Built once when the class loads and describes the table layout this proxy expects to find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, from the column info stored in the thread-local
     * context.
     */
    private ReactionAggregatedSummaryEntityColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the row and the construction flags; getters and setters read this
     * rather than any Java fields.
     */
    private ProxyState<ReactionAggregatedSummaryEntity> proxyState;

    /**
     * The constructor reads proxyState, so it relies on the context that newProxyInstance sets on
     * this thread just before construction and clears just after.
     */
    org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when proxyState already exists, so a second call cannot rebind the proxy
        // to another row.
        if (this.proxyState != null) {
            return;
        }
        // Everything below comes from the thread-local context, so this must run on the thread
        // that filled it and before that context is cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReactionAggregatedSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReactionAggregatedSummaryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Both counts, persisted and then computed properties, are zero, which matches the empty
        // column info above.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReactionAggregatedSummaryEntity", false, 0, 0);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ReactionAggregatedSummaryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReactionAggregatedSummaryEntityColumnInfo(schemaInfo);
    }

    private static org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for acceptDefaultValue and an empty list of excluded fields, so writes made
        // while the constructor runs are not treated as stored defaults.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReactionAggregatedSummaryEntity.class), false, Collections.<String>emptyList());
        // The finally block clears the context even if construction throws, so a stale realm or
        // row cannot carry over to the next proxy built on this thread.
        try {
            return new org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns a managed object for the given one, reusing it when it already lives in this Realm
     * or was copied earlier in the same operation, and otherwise copying it into a new row.
     */
    public static ReactionAggregatedSummaryEntity copyOrUpdate(Realm realm, ReactionAggregatedSummaryEntityColumnInfo columnInfo, ReactionAggregatedSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live, non-frozen managed object takes this branch; unmanaged and frozen objects
        // go straight to the cache check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm opened on another thread is rejected outright and
            // never copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // On the same thread and with the same file path, the object already belongs here, so
            // it is returned unchanged. A managed object from another file on this thread falls
            // through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the copy made earlier in this operation, so an
        // object met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReactionAggregatedSummaryEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    private static ReactionAggregatedSummaryEntity copy(Realm realm, ReactionAggregatedSummaryEntityColumnInfo columnInfo, ReactionAggregatedSummaryEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The builder collects values before the row exists; this class adds none, so
        // createNewObject gives a row holding only its object key.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ReactionAggregatedSummaryEntity.class), flags);
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Recorded after the row is created, so later lookups for the same source object return
        // this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the object key for the object, creating a row unless the object is already a live
     * proxy of a Realm at the same path.
     */
    public static long insert(Realm realm, ReactionAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
        // This check has no thread comparison, unlike copyOrUpdate; matching the path alone is
        // enough to return the existing row's key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ReactionAggregatedSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReactionAggregatedSummaryEntityColumnInfo columnInfo = (ReactionAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReactionAggregatedSummaryEntity.class);
        // createRow allocates the row, and its object key is both cached and returned.
        long objKey = OsObject.createRow(table);
        // The key is cached right after the row is created, so a later reference to the same
        // object maps to this row.
        cache.put(object, objKey);
        return objKey;
    }

    /**
     * Takes the same steps as insert: an object already in this file keeps its key, and any other
     * object gets a new row whose key is cached.
     */
    public static long insertOrUpdate(Realm realm, ReactionAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ReactionAggregatedSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReactionAggregatedSummaryEntityColumnInfo columnInfo = (ReactionAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReactionAggregatedSummaryEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        return objKey;
    }

    /**
     * Walks the iterator and casts each element to this entity type, so elements of any other
     * model type throw ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ReactionAggregatedSummaryEntity object = (ReactionAggregatedSummaryEntity) objects.next();
            // Objects already in the cache are skipped. For example, an iterator yielding A, B, A
            // creates two rows and ignores the second A.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Produces a plain ReactionAggregatedSummaryEntity for a managed one, honouring maxDepth and
     * sharing results through a cache keyed by the source object.
     */
    public static ReactionAggregatedSummaryEntity createDetachedCopy(ReactionAggregatedSummaryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null reference, the result is null. For example, with maxDepth 1
        // a call at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReactionAggregatedSummaryEntity unmanagedObject;
        // On the first visit, a new plain instance is created and the depth at which it was
        // reached is recorded.
        if (cachedObject == null) {
            unmanagedObject = new ReactionAggregatedSummaryEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object seen before at the same or a shallower depth already has a copy that goes
            // at least as deep, so that copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReactionAggregatedSummaryEntity) cachedObject.object;
            }
            // The object is now reached at a shallower depth, for example 1 after 3, so the
            // instance is reused and minDepth is lowered to that depth.
            unmanagedObject = (ReactionAggregatedSummaryEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        return unmanagedObject;
    }

    /**
     * Gives framework code access to the realm, row and construction state that
     * realm$injectObjectContext set up.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
