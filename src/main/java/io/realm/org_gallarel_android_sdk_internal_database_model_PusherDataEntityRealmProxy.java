/*
 * Maps PusherDataEntity onto a Realm table with two nullable string columns, url and format.
 * newProxyInstance fills the thread-local BaseRealm.objectContext, the constructor's object picks
 * that context up through realm$injectObjectContext, and from then on the getters and setters read
 * and write that row directly. The static methods set up the expected schema and column keys. They
 * also move objects in and out of a Realm: copyOrUpdate and copy return a managed proxy, insert
 * and insertOrUpdate return only an object key, and createDetachedCopy returns a plain object. All
 * of these keep a per-operation cache keyed by source object.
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
import org.gallarel.android.sdk.internal.database.model.PusherDataEntity;

public class org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy extends PusherDataEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface {

    /**
     * Holds the keys of the url and format columns, looked up by name in the PusherDataEntity
     * table of the live schema. Every row access in this class uses these keys.
     */
    public static final class PusherDataEntityColumnInfo extends ColumnInfo {

        public long urlColKey;
        public long formatColKey;

        public PusherDataEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 equals the number of addColumnDetails calls that follow, and must stay equal
            // to it.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PusherDataEntity");
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.formatColKey = addColumnDetails("format", "format", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PusherDataEntityColumnInfo src = (PusherDataEntityColumnInfo) rawSrc;
            final PusherDataEntityColumnInfo dst = (PusherDataEntityColumnInfo) rawDst;
            dst.urlColKey = src.urlColKey;
            dst.formatColKey = src.formatColKey;
        }
    }

    /**
     * Created once at class load, and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext assigns it together with proxyState.
     */
    private PusherDataEntityColumnInfo columnInfo;
    private ProxyState<PusherDataEntity> proxyState;

    /**
     * Needs proxyState to be non-null at this point, so realm$injectObjectContext must have run
     * first with the context that newProxyInstance filled. Finishing construction makes the
     * setters write the row directly instead of taking the construction path.
     */
    org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PusherDataEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PusherDataEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    @Override
    public String realmGet$format() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.formatColKey);
    }

    @Override
    public void realmSet$format(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formatColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.formatColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formatColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.formatColKey, value);
    }

    /**
     * Declares a non-embedded table with two persisted properties and no computed ones. Both are
     * strings that are neither primary key, indexed nor required, so null is a legal value for
     * each.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PusherDataEntity", false, 2, 0);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("format", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up the column keys in the given schema and returns them as a
     * PusherDataEntityColumnInfo.
     */
    public static PusherDataEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PusherDataEntityColumnInfo(schemaInfo);
    }

    /**
     * Builds each proxy of this class. It sets the thread-local context to this row and column
     * info, with acceptDefaultValue false and an empty excluded-field list, and then constructs
     * the proxy. The finally clears the context on every exit, including a throw, so the next
     * proxy built on this thread cannot pick up this row.
     */
    private static org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PusherDataEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Gives back a managed object. An object managed by a Realm on another thread causes
     * IllegalArgumentException. One already managed by a Realm with the same path comes back
     * unchanged. An object copied earlier in this operation comes from the cache. Everything else,
     * such as unmanaged or frozen objects, is written as a new row by copy.
     */
    public static PusherDataEntity copyOrUpdate(Realm realm, PusherDataEntityColumnInfo columnInfo, PusherDataEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (PusherDataEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies url and format, nulls included, into one new row through the builder. It then wraps
     * the row in a proxy and caches it under the source object, so the same source is not copied
     * twice in one operation.
     */
    private static PusherDataEntity copy(Realm realm, PusherDataEntityColumnInfo columnInfo, PusherDataEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PusherDataEntity.class), flags);
        builder.addString(columnInfo.urlColKey, newObject.realmGet$url());
        builder.addString(columnInfo.formatColKey, newObject.realmGet$format());
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the existing key for a live object already in a Realm at this path. Otherwise it
     * creates a row, caches its key before the columns are filled, and writes each string or an
     * explicit null with the default flag false.
     */
    public static long insert(Realm realm, PusherDataEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PusherDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        PusherDataEntityColumnInfo columnInfo = (PusherDataEntityColumnInfo) realm.getSchema().getColumnInfo(PusherDataEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String urlValue = object.realmGet$url();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, urlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
        }
        String formatValue = object.realmGet$format();
        if (formatValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatColKey, objKey, formatValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formatColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Takes the same steps as insert: the existing key for an object already managed here, or a
     * new row with both columns written.
     */
    public static long insertOrUpdate(Realm realm, PusherDataEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PusherDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        PusherDataEntityColumnInfo columnInfo = (PusherDataEntityColumnInfo) realm.getSchema().getColumnInfo(PusherDataEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String urlValue = object.realmGet$url();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, urlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
        }
        String formatValue = object.realmGet$format();
        if (formatValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatColKey, objKey, formatValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formatColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Writes each object that is not yet in the cache. For example, an iterator that yields one
     * object twice produces a single row. Each element must be a PusherDataEntity, or the cast
     * throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            PusherDataEntity object = (PusherDataEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null for a null object or when currentDepth is greater than maxDepth. The cache
     * records each copy with the lowest depth at which it was reached. A later visit at that depth
     * or deeper returns the cached copy as it is, for example a copy cached at 1 and seen again at
     * 2. A shallower visit, say at 0 after 1, refills the same copy and sets minDepth to 0.
     */
    public static PusherDataEntity createDetachedCopy(PusherDataEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PusherDataEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PusherDataEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PusherDataEntity) cachedObject.object;
            }
            unmanagedObject = (PusherDataEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both fields are read from the source and set on the plain copy, so a refill replaces any
        // earlier values.
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$format(realmObject.realmGet$format());
        return unmanagedObject;
    }

    /**
     * Lets the static methods reach the owning Realm and row of this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
