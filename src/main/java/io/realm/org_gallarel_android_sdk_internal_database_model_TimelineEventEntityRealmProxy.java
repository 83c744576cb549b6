/*
 * Binds TimelineEventEntity objects to a Realm table row whose only column, root, links to an
 * EventEntity row. The column key comes from TimelineEventEntityColumnInfo, and every access runs
 * through proxyState, which newProxyInstance fills via the thread-local object context around the
 * constructor. Copying and inserting first create this object's row and record it in the shared
 * cache. They then resolve root through the cache or by recursing into the EventEntity proxy, so
 * shared or cyclic references map to one row. createDetachedCopy works in the other direction,
 * building unmanaged objects up to a depth limit.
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
import org.gallarel.android.sdk.internal.database.model.EventEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;

/**
 * Extends TimelineEventEntity so a managed object can stand in for it, with root read and written
 * as a link on the bound row.
 */
public class org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy extends TimelineEventEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface {

    /**
     * Holds the column key for root, looked up by name in the TimelineEventEntity schema.
     */
    public static final class TimelineEventEntityColumnInfo extends ColumnInfo {
        public long rootColKey;

        public TimelineEventEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimelineEventEntity");
            this.rootColKey = addColumnDetails("root", "root", objectSchemaInfo);
        }

        /**
         * Copies the root key from src to dst; both must be TimelineEventEntityColumnInfo or the
         * casts throw.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ((TimelineEventEntityColumnInfo) rawDst).rootColKey = ((TimelineEventEntityColumnInfo) rawSrc).rootColKey;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private TimelineEventEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor reads the Realm and row from it.
     */
    private ProxyState<TimelineEventEntity> proxyState;

    /**
     * proxyState must already be set when this runs; after this call, realmSet$root stops applying
     * its construction rules.
     */
    org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so the proxy is never rebound to another row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TimelineEventEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TimelineEventEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public EventEntity realmGet$root() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link gives null. Otherwise the linked EventEntity is fetched by its object key,
        // with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.rootColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EventEntity.class, proxyState.getRow$realm().getLink(columnInfo.rootColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$root(EventEntity value) {
        // During construction, field initializers are ignored unless defaults are accepted, and
        // also when root is in the excluded fields. An accepted unmanaged value is first copied
        // into this Realm so there is a row to link to. Unlike the scalar setters, this path does
        // not return; it falls through to the normal write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("root")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.rootColKey);
            return;
        }
        // The value must be a managed proxy, because the link stores its row's object key.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.rootColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // One persisted property and no computed ones; root is an object link to the EventEntity
        // table.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimelineEventEntity", false, 1, 0);
        builder.addPersistedLinkProperty("root", RealmFieldType.OBJECT, "EventEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TimelineEventEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TimelineEventEntityColumnInfo(schemaInfo);
    }

    private static org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets the context realm$injectObjectContext needs, with acceptDefaultValue false so
        // initializers leave the new row alone, and always clears it afterward.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TimelineEventEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    public static TimelineEventEntity copyOrUpdate(Realm realm, TimelineEventEntityColumnInfo columnInfo, TimelineEventEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rejects a live managed object from another thread and returns one already in a Realm
        // with the same path unchanged; frozen and unmanaged objects fall through to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Returns the proxy already made for this source object in the same operation, so a shared
        // object is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimelineEventEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates an empty row and caches the proxy before touching root, so if root's graph leads
     * back to newObject the recursion finds managedCopy instead of copying again.
     */
    private static TimelineEventEntity copy(Realm realm, TimelineEventEntityColumnInfo columnInfo, TimelineEventEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(TimelineEventEntity.class), flags);
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        EventEntity rootObj = newObject.realmGet$root();
        if (rootObj == null) {
            managedCopy.realmSet$root(null);
        } else {
            // Uses root's cached copy when it exists; otherwise copies root recursively with the
            // same update flag, cache and flags. The assignment goes through the normal link write
            // because managedCopy is fully constructed.
            EventEntity cacheroot = (EventEntity) cache.get(rootObj);
            managedCopy.realmSet$root(cacheroot != null ? cacheroot : org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class), rootObj, update, cache, flags));
        }
        return managedCopy;
    }

    /**
     * Writes object as a new row with its link and returns the key; an object already managed by a
     * Realm with the same path keeps its existing key.
     */
    public static long insert(Realm realm, TimelineEventEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TimelineEventEntity.class);
        long tableNativePtr = table.getNativePtr();
        TimelineEventEntityColumnInfo columnInfo = (TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(TimelineEventEntity.class);
        long objKey = OsObject.createRow(table);
        // Caching the key before resolving root lets a cycle back to this object link to the row
        // just created.
        cache.put(object, objKey);
        EventEntity rootObj = object.realmGet$root();
        if (rootObj != null) {
            // Reuses root's key when root was already written in this operation; otherwise inserts
            // root first so there is a key to link to.
            Long cacheroot = cache.get(rootObj);
            if (cacheroot == null) {
                cacheroot = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insert(realm, rootObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rootColKey, objKey, cacheroot, false);
        } else {
            // A null root clears the link explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rootColKey, objKey);
        }
        return objKey;
    }

    /**
     * Same as insert, except root goes through EventEntity's insertOrUpdate; this table's own row
     * is always new once the managed-object check fails.
     */
    public static long insertOrUpdate(Realm realm, TimelineEventEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TimelineEventEntity.class);
        long tableNativePtr = table.getNativePtr();
        TimelineEventEntityColumnInfo columnInfo = (TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(TimelineEventEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        EventEntity rootObj = object.realmGet$root();
        if (rootObj != null) {
            Long cacheroot = cache.get(rootObj);
            if (cacheroot == null) {
                cacheroot = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insertOrUpdate(realm, rootObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rootColKey, objKey, cacheroot, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rootColKey, objKey);
        }
        return objKey;
    }

    /**
     * Writes each object not already in the cache, so an object repeated in the iterator, or
     * already reached as a root, produces one row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            TimelineEventEntity object = (TimelineEventEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. With maxDepth 1
     * and currentDepth 0, root is copied at depth 1, and anything root links to, at depth 2,
     * becomes null.
     */
    public static TimelineEventEntity createDetachedCopy(TimelineEventEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each copied object with the smallest depth at which it was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimelineEventEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TimelineEventEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When an object is reached again at the same or a deeper level, the earlier copy
            // already has at least as much depth budget, so it is returned as is. When it is
            // reached at a shallower level, for example first at 3 and then at 1, the same
            // instance is reused, its links are rebuilt from depth 2, and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (TimelineEventEntity) cachedObject.object;
            }
            unmanagedObject = (TimelineEventEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // root is copied one level deeper with the shared cache, so repeated and cyclic links
        // resolve to the same unmanaged instance.
        unmanagedObject.realmSet$root(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createDetachedCopy(
                realmObject.realmGet$root(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Gives copy and link code access to another proxy's Realm and row, as copyOrUpdate and
     * realmSet$root use it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
