/*
 * Maps RawCacheEntity objects onto a Realm table keyed by a nullable url primary key, with a
 * nullable data string and a required long timestamp. RawCacheEntityColumnInfo resolves the column
 * keys, and the accessors read or write the row bound in proxyState through them. Because url is
 * the primary key, copyOrUpdate, insert and insertOrUpdate first look for an existing row with
 * that url: updating it, rejecting the duplicate, or reusing it, depending on the method.
 * createDetachedCopy goes the other way and fills a plain RawCacheEntity from a managed one,
 * tracking depth in a shared cache.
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
import org.gallarel.android.sdk.internal.database.model.RawCacheEntity;

public class org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy extends RawCacheEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface {

    /**
     * Holds the column keys of the three RawCacheEntity properties, resolved by name from the
     * "RawCacheEntity" object schema.
     */
    public static final class RawCacheEntityColumnInfo extends ColumnInfo {
        public long urlColKey;
        public long dataColKey;
        public long lastUpdatedTimestampColKey;

        public RawCacheEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the three properties registered below; the count must change together with
            // the addColumnDetails calls.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RawCacheEntity");
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.dataColKey = addColumnDetails("data", "data", objectSchemaInfo);
            this.lastUpdatedTimestampColKey = addColumnDetails("lastUpdatedTimestamp", "lastUpdatedTimestamp", objectSchemaInfo);
        }

        /**
         * Copies all three keys from another instance; the casts throw if a ColumnInfo of another
         * model class is passed.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RawCacheEntityColumnInfo src = (RawCacheEntityColumnInfo) rawSrc;
            final RawCacheEntityColumnInfo dst = (RawCacheEntityColumnInfo) rawDst;
            dst.urlColKey = src.urlColKey;
            dst.dataColKey = src.dataColKey;
            dst.lastUpdatedTimestampColKey = src.lastUpdatedTimestampColKey;
        }
    }

    /**
     * Built once at class load and returned by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private RawCacheEntityColumnInfo columnInfo;
    private ProxyState<RawCacheEntity> proxyState;

    /**
     * Relies on realm$injectObjectContext having set proxyState before this body runs; finishing
     * construction switches the setters from their construction branch to the normal write path.
     */
    org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info newProxyInstance placed in the
     * thread-local context; a proxy already bound is left untouched.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RawCacheEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RawCacheEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key after the validity check; the value may be null because the schema
     * allows it.
     */
    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    /**
     * The primary key can never be changed through a managed proxy. The url of a new row is
     * written by the builder or by createRowWithPrimaryKey instead.
     */
    @Override
    public void realmSet$url(String value) {
        // During construction the call is ignored whatever the default-value flag is, so the key
        // set when the row was created stays in place.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs first, so a closed Realm reports that problem rather than the
        // primary-key error.
        throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
    }

    /**
     * Reads the nullable data column through dataColKey after the validity check.
     */
    @Override
    public String realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dataColKey);
    }

    /**
     * Same pattern as the PusherEntity string setters: during construction it writes only when
     * default values are accepted, afterwards it writes through the row, and null becomes setNull.
     */
    @Override
    public void realmSet$data(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dataColKey, value);
    }

    /**
     * The column is required, so a long is always returned and never null.
     */
    @Override
    public long realmGet$lastUpdatedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.lastUpdatedTimestampColKey);
    }

    /**
     * No null branch is needed because the value is a primitive long and the column is required.
     */
    @Override
    public void realmSet$lastUpdatedTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastUpdatedTimestampColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastUpdatedTimestampColKey, value);
    }

    /**
     * Describes the expected table: three persisted properties, no computed ones, and no links.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RawCacheEntity", false, 3, 0);
        // url is marked primary key and indexed but not required, so null is itself a valid key
        // value that only one row can hold.
        builder.addPersistedProperty("url", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("data", RealmFieldType.STRING, false, false, false);
        // The timestamp is the only required column, matching its primitive long accessors.
        builder.addPersistedProperty("lastUpdatedTimestamp", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RawCacheEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RawCacheEntityColumnInfo(schemaInfo);
    }

    /**
     * Fills the thread-local context with the row and this class's column info, constructs the
     * proxy, and clears the context in finally so a failed construction leaves nothing behind.
     */
    private static org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RawCacheEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns a managed RawCacheEntity for object. Managed objects from another thread are
     * rejected and ones already in this Realm file are returned unchanged; the cache catches
     * objects seen earlier in the same call.
     */
    public static RawCacheEntity copyOrUpdate(Realm realm, RawCacheEntityColumnInfo columnInfo, RawCacheEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (RawCacheEntity) cachedRealmObject;
        }
        // Only with update set is the url searched for an existing row. Without it, copy always
        // asks the builder for a new row, even when that url is already present.
        if (update) {
            Table table = realm.getTable(RawCacheEntity.class);
            String value = object.realmGet$url();
            // A null url is looked up with findFirstNull, since null is a legal primary key here.
            long objKey = value == null ? table.findFirstNull(columnInfo.urlColKey) : table.findFirstString(columnInfo.urlColKey, value);
            if (objKey != Table.NO_MATCH) {
                org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy realmObjectCopy = newProxyInstance(realm, table.getUncheckedRow(objKey));
                // The found row's proxy is cached before the update, so later references to object
                // in this call reuse it.
                cache.put(object, realmObjectCopy);
                return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
            }
        }
        // Reached when update is false or no row has this url; a new row is created.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Convenience overload that fetches this class's column info from the Realm schema and
     * delegates.
     */
    public static RawCacheEntity copyOrUpdate(Realm realm, RawCacheEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return copyOrUpdate(realm, (RawCacheEntityColumnInfo) realm.getSchema().getColumnInfo(RawCacheEntity.class), object, update, cache, flags);
    }

    /**
     * Builds a new row with all three columns in one pass, url included, wraps it in a proxy and
     * caches it against newObject.
     */
    private static RawCacheEntity copy(Realm realm, RawCacheEntityColumnInfo columnInfo, RawCacheEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RawCacheEntity.class), flags);
        builder.addString(columnInfo.urlColKey, newObject.realmGet$url());
        builder.addString(columnInfo.dataColKey, newObject.realmGet$data());
        builder.addInteger(columnInfo.lastUpdatedTimestampColKey, newObject.realmGet$lastUpdatedTimestamp());
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes all three values from newObject in one builder pass. realmObject already wraps the
     * row found by url in copyOrUpdate, so it is returned as it is afterwards.
     */
    private static RawCacheEntity update(Realm realm, RawCacheEntityColumnInfo columnInfo, RawCacheEntity realmObject, RawCacheEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RawCacheEntity.class), flags);
        builder.addString(columnInfo.urlColKey, newObject.realmGet$url());
        builder.addString(columnInfo.dataColKey, newObject.realmGet$data());
        builder.addInteger(columnInfo.lastUpdatedTimestampColKey, newObject.realmGet$lastUpdatedTimestamp());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Writes object straight to the native table and returns its object key, refusing to create a
     * second row with the same url.
     */
    public static long insert(Realm realm, RawCacheEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RawCacheEntity.class);
        long tableNativePtr = table.getNativePtr();
        RawCacheEntityColumnInfo columnInfo = (RawCacheEntityColumnInfo) realm.getSchema().getColumnInfo(RawCacheEntity.class);
        long pkColumnKey = columnInfo.urlColKey;
        String primaryKeyValue = object.realmGet$url();
        // The search uses the url value, or null, to find a row already holding this key.
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A match means the key is taken, and this throws. For example, inserting two
            // unmanaged entities whose url is "a" fails on the second one, and two with a null url
            // fail the same way.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached only after the duplicate check, so a rejected object never enters the
        // cache.
        cache.put(object, objKey);
        String dataValue = object.realmGet$data();
        if (dataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, objKey, dataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampColKey, objKey, object.realmGet$lastUpdatedTimestamp(), false);
        return objKey;
    }

    /**
     * Like insert, but an existing row with the same url is reused and overwritten. For example, a
     * stored row ("a", "x") becomes ("a", null) when an object with url "a" and null data is
     * written.
     */
    public static long insertOrUpdate(Realm realm, RawCacheEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RawCacheEntity.class);
        long tableNativePtr = table.getNativePtr();
        RawCacheEntityColumnInfo columnInfo = (RawCacheEntityColumnInfo) realm.getSchema().getColumnInfo(RawCacheEntity.class);
        long pkColumnKey = columnInfo.urlColKey;
        String primaryKeyValue = object.realmGet$url();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        // A new row is created with the url already in place, because a primary-key column can
        // only be set when the row is made.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String dataValue = object.realmGet$data();
        if (dataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, objKey, dataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataColKey, objKey, false);
        }
        // Both non-key columns are always written, so every field of the existing row is replaced
        // by the object's values.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampColKey, objKey, object.realmGet$lastUpdatedTimestamp(), false);
        return objKey;
    }

    /**
     * Writes each object once per batch; objects already in the shared cache are skipped, so a
     * repeated object yields one write.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            RawCacheEntity object = (RawCacheEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject. The cache maps each managed object to its copy and
     * the shallowest depth it was filled at, so one object seen on several paths yields a single
     * copy.
     */
    public static RawCacheEntity createDetachedCopy(RawCacheEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, no copy is made and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RawCacheEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RawCacheEntity();
            // A first visit records the current depth as the copy's minimum depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned as it is,
            // without refilling.
            if (currentDepth >= cachedObject.minDepth) {
                return (RawCacheEntity) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same copy is refilled and its recorded
            // depth lowered. For example, a copy first made at depth 2 and reached again at depth
            // 1 is refilled and stored with minDepth 1.
            unmanagedObject = (RawCacheEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$data(realmObject.realmGet$data());
        unmanagedObject.realmSet$lastUpdatedTimestamp(realmObject.realmGet$lastUpdatedTimestamp());
        return unmanagedObject;
    }

    /**
     * Returns null until realm$injectObjectContext has bound this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
