/*
 * Binds a BreadcrumbsEntity to a Realm row whose only persisted column is the string list
 * recentRoomIds. BreadcrumbsEntityColumnInfo looks up that column's key from the schema.
 * newProxyInstance wraps an existing row in a proxy through the thread-local object context. The
 * accessors read and rewrite the native list through proxyState. copyOrUpdate and copy turn an
 * unmanaged object into a new managed row. The insertOrUpdate pair writes rows directly and
 * returns object keys. Both paths share a cache supplied by the caller, so each source object is
 * written at most once per call.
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
import org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity;

public class org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy extends BreadcrumbsEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface {

    /**
     * Holds the native key for the recentRoomIds column, looked up by name from the live schema
     * rather than assumed from column position.
     */
    public static final class BreadcrumbsEntityColumnInfo extends ColumnInfo {
        public long recentRoomIdsColKey;

        public BreadcrumbsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for exactly one column. A new persisted field would need a higher count and
            // its own addColumnDetails call.
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BreadcrumbsEntity");
            this.recentRoomIdsColKey = addColumnDetails("recentRoomIds", "recentRoomIds", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BreadcrumbsEntityColumnInfo src = (BreadcrumbsEntityColumnInfo) rawSrc;
            final BreadcrumbsEntityColumnInfo dst = (BreadcrumbsEntityColumnInfo) rawDst;
            // With only one key, copying it makes dst resolve the same column as src.
            dst.recentRoomIdsColKey = src.recentRoomIdsColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * gets the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private BreadcrumbsEntityColumnInfo columnInfo;
    private ProxyState<BreadcrumbsEntity> proxyState;
    /**
     * Wrapper around the native list, created lazily and then reused, so repeated reads return the
     * same RealmList instance.
     */
    private RealmList<String> recentRoomIdsRealmList;

    org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must already
        // have run, reading the context newProxyInstance stored. Otherwise this line fails with a
        // NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call sets up state. Later calls return early, so a proxy that is already
        // bound never switches to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and default/exclude settings that newProxyInstance put
        // into the thread-local context just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BreadcrumbsEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BreadcrumbsEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<String> realmGet$recentRoomIds() {
        proxyState.getRealm$realm().checkIfValid();
        // The wrapper is created on first access only, and always after the Realm check above.
        if (recentRoomIdsRealmList == null) {
            recentRoomIdsRealmList = new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.recentRoomIdsColKey, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
        }
        return recentRoomIdsRealmList;
    }

    @Override
    public void realmSet$recentRoomIds(RealmList<String> value) {
        // Setter calls made while the proxy is still being built are dropped when defaults are not
        // accepted, or when this field is excluded, so the stored list stays as it is.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("recentRoomIds")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // The native list is cleared before it is refilled, so the setter replaces the contents
        // rather than appending to them: setting [a, null, b] over [x, y] leaves exactly the three
        // entries a, null, b.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.recentRoomIdsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        // A null argument leaves the stored list empty rather than raising an error.
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 1 and 0 size the builder for one persisted property and no computed ones,
        // matching the single column that the column info looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BreadcrumbsEntity", false, 1, 0);
        builder.addPersistedValueListProperty("recentRoomIds", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BreadcrumbsEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BreadcrumbsEntityColumnInfo(schemaInfo);
    }

    private static org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for acceptDefaultValue and an empty exclude list, so any setter call during
        // construction is ignored and the row keeps its stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BreadcrumbsEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy();
        } finally {
            // Clearing the context in finally stops it from leaking into a later construction on
            // this thread, even if the constructor throws.
            objectContext.clear();
        }
    }

    public static BreadcrumbsEntity copyOrUpdate(Realm realm, BreadcrumbsEntityColumnInfo columnInfo, BreadcrumbsEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an unfrozen proxy attached to some Realm can be returned directly. Unmanaged and
        // frozen objects always go on to the cache check and the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object from a Realm on another thread is rejected with IllegalArgumentException
            // before any row is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already stored in a Realm at the same path is returned unchanged. One from
            // a different path falls through and is copied as a new row.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed copy, so an object reached twice in one
        // operation yields one row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BreadcrumbsEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    private static BreadcrumbsEntity copy(Realm realm, BreadcrumbsEntityColumnInfo columnInfo, BreadcrumbsEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(BreadcrumbsEntity.class), flags);
        // The list contents go to the builder before the row exists, so the row is created with
        // its list already filled.
        builder.addStringList(columnInfo.recentRoomIdsColKey, newObject.realmGet$recentRoomIds());
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Recording the copy lets later copyOrUpdate calls in the same operation find this object
        // in the cache instead of copying it again.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object as a new row and returns its object key. Nothing is looked up first, so
     * each call with an unmanaged object adds another row.
     */
    public static long insertOrUpdate(Realm realm, BreadcrumbsEntity object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy already in a Realm at this path just returns its existing key, and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BreadcrumbsEntity.class);
        long tableNativePtr = table.getNativePtr();
        BreadcrumbsEntityColumnInfo columnInfo = (BreadcrumbsEntityColumnInfo) realm.getSchema().getColumnInfo(BreadcrumbsEntity.class);
        long objKey = OsObject.createRow(table);
        // This cache entry is what lets the bulk overload below skip the object if it appears
        // again.
        cache.put(object, objKey);
        OsList recentRoomIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.recentRoomIdsColKey);
        // The row was just created, so its list starts out empty here. The removeAll keeps this
        // write the same as the setter's replace step.
        recentRoomIdsOsList.removeAll();
        // A null source list leaves the column empty. Null items inside a list are stored as null
        // entries.
        if (object.realmGet$recentRoomIds() != null) {
            for (String item : object.realmGet$recentRoomIds()) {
                if (item == null) {
                    recentRoomIdsOsList.addNull();
                } else {
                    recentRoomIdsOsList.addString(item);
                }
            }
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            BreadcrumbsEntity object = (BreadcrumbsEntity) objects.next();
            // Objects already in the cache, whether earlier in this iterator or written by another
            // call sharing the map, are skipped: an iterator yielding the same object twice
            // produces one row.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
