/*
 * Maps a MyDeviceLastSeenInfoEntity onto a Realm table row with four nullable columns (device id,
 * display name, last-seen timestamp and last-seen IP) and no primary key. copyOrUpdate turns an
 * unmanaged object into a managed one: copy builds the row with OsObjectBuilder, then
 * newProxyInstance places the realm, row and column info in a thread-local context that
 * realm$injectObjectContext reads while the proxy is constructed. The static insert and
 * insertOrUpdate instead write fields with native calls, return only row keys and record each
 * written object in the caller's cache. Accessors on a proxy read and write its bound row
 * directly.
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
import org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity;

public class org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy extends MyDeviceLastSeenInfoEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxyInterface {

    /**
     * Holds the column keys of the four persisted fields, looked up by name in the
     * MyDeviceLastSeenInfoEntity schema; all row access in this class goes through these keys.
     */
    public static final class MyDeviceLastSeenInfoEntityColumnInfo extends ColumnInfo {
        public long deviceIdColKey;
        public long displayNameColKey;
        public long lastSeenTsColKey;
        public long lastSeenIpColKey;

        public MyDeviceLastSeenInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the four columns whose keys are added below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyDeviceLastSeenInfoEntity");
            this.deviceIdColKey = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.displayNameColKey = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.lastSeenTsColKey = addColumnDetails("lastSeenTs", "lastSeenTs", objectSchemaInfo);
            this.lastSeenIpColKey = addColumnDetails("lastSeenIp", "lastSeenIp", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be this subclass; any other ColumnInfo type makes the casts
            // throw ClassCastException.
            final MyDeviceLastSeenInfoEntityColumnInfo src = (MyDeviceLastSeenInfoEntityColumnInfo) rawSrc;
            final MyDeviceLastSeenInfoEntityColumnInfo dst = (MyDeviceLastSeenInfoEntityColumnInfo) rawDst;
            dst.deviceIdColKey = src.deviceIdColKey;
            dst.displayNameColKey = src.displayNameColKey;
            dst.lastSeenTsColKey = src.lastSeenTsColKey;
            dst.lastSeenIpColKey = src.lastSeenIpColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private MyDeviceLastSeenInfoEntityColumnInfo columnInfo;
    private ProxyState<MyDeviceLastSeenInfoEntity> proxyState;

    org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy() {
        // proxyState must already have been set by realm$injectObjectContext from the context that
        // newProxyInstance fills; otherwise this line throws a NullPointerException. Ending
        // construction moves every setter off its construction path and onto the checked, managed
        // path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return binds a proxy only once; later calls leave the first realm, row and
        // column info in place.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values newProxyInstance set on this thread just before calling the
        // constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MyDeviceLastSeenInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MyDeviceLastSeenInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$deviceId() {
        // The Realm is checked before the row is read, so a closed Realm fails here instead of in
        // the row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceIdColKey);
    }

    @Override
    public void realmSet$deviceId(String value) {
        // This class has no primary key, so deviceId is an ordinary nullable column and, unlike a
        // key column, can be changed after creation.
        if (proxyState.isUnderConstruction()) {
            // During construction a value is written only when the context accepts default values,
            // and the final true passes it to the table as a default. newProxyInstance sets
            // acceptance to false, so proxies it creates drop these calls and keep the row as copy
            // built it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is checked first, and a null clears the column instead of
        // storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceIdColKey, value);
    }

    @Override
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayNameColKey);
    }

    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayNameColKey, value);
    }

    @Override
    public Long realmGet$lastSeenTs() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell returns null rather than 0, so an unknown timestamp stays distinct from a
        // timestamp of zero.
        if (proxyState.getRow$realm().isNull(columnInfo.lastSeenTsColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.lastSeenTsColKey);
    }

    @Override
    public void realmSet$lastSeenTs(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastSeenTsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lastSeenTsColKey, row.getObjectKey(), value, true);
            return;
        }
        // Null goes to setNull before setLong is reached, because unboxing a null Long there would
        // throw a NullPointerException.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastSeenTsColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastSeenTsColKey, value);
    }

    @Override
    public String realmGet$lastSeenIp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastSeenIpColKey);
    }

    @Override
    public void realmSet$lastSeenIp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastSeenIpColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastSeenIpColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastSeenIpColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastSeenIpColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class with four persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MyDeviceLastSeenInfoEntity", false, 4, 0);
        // Every column passes false for primary key, indexed and required, so each accepts null
        // and the table has no key to look rows up by.
        builder.addPersistedProperty("deviceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastSeenTs", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("lastSeenIp", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Binds a new proxy to an existing row. The realm, row and column info go into the
     * thread-local context only for the duration of the constructor call, with default values
     * refused and no fields excluded.
     */
    private static org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MyDeviceLastSeenInfoEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy();
        } finally {
            // Clearing in finally keeps this row from leaking into a later construction on the
            // same thread, even when the constructor throws.
            objectContext.clear();
        }
    }

    /**
     * Returns a managed object for the given one, reusing either the object itself or an earlier
     * copy when possible, and otherwise creating a new row through copy.
     */
    public static MyDeviceLastSeenInfoEntity copyOrUpdate(Realm realm, MyDeviceLastSeenInfoEntityColumnInfo columnInfo, MyDeviceLastSeenInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live, non-frozen managed objects get the ownership checks below; unmanaged and
        // frozen objects go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread
            // throws even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a Realm at the same path is returned as is; one from a
            // different path falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A cache hit returns the copy made earlier in the same operation, so an object reached
        // twice becomes one row instead of two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyDeviceLastSeenInfoEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all four fields from the source, creates one row holding them, wraps that row in a
     * proxy and caches the result.
     */
    private static MyDeviceLastSeenInfoEntity copy(Realm realm, MyDeviceLastSeenInfoEntityColumnInfo columnInfo, MyDeviceLastSeenInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The builder collects the column values first and creates the row in one step; the import
        // flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(MyDeviceLastSeenInfoEntity.class), flags);
        builder.addString(columnInfo.deviceIdColKey, newObject.realmGet$deviceId());
        builder.addString(columnInfo.displayNameColKey, newObject.realmGet$displayName());
        builder.addInteger(columnInfo.lastSeenTsColKey, newObject.realmGet$lastSeenTs());
        builder.addString(columnInfo.lastSeenIpColKey, newObject.realmGet$lastSeenIp());
        // The row has to exist before newProxyInstance can bind a proxy to it.
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Maps the unmanaged source to its managed copy, which copyOrUpdate returns if the same
        // object is requested again with this cache.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes an unmanaged object into a new row with native setters and returns the row key,
     * without creating a proxy.
     */
    public static long insert(Realm realm, MyDeviceLastSeenInfoEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by a non-frozen Realm at the same path is not written again:
        // its row key is returned and the cache is not touched.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MyDeviceLastSeenInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        MyDeviceLastSeenInfoEntityColumnInfo columnInfo = (MyDeviceLastSeenInfoEntityColumnInfo) realm.getSchema().getColumnInfo(MyDeviceLastSeenInfoEntity.class);
        // With no primary key there is nothing to search for, so each call creates a fresh row.
        // Inserting the same unmanaged object twice with separate caches therefore produces two
        // rows.
        long objKey = OsObject.createRow(table);
        // Recorded before the field writes, so batch callers sharing this cache skip the object
        // later.
        cache.put(object, objKey);
        String deviceIdValue = object.realmGet$deviceId();
        // Each nullable field has its own branch: null becomes a null cell, anything else is
        // stored. The false flag marks these as ordinary writes, not defaults.
        if (deviceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, deviceIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, objKey, false);
        }
        String displayNameValue = object.realmGet$displayName();
        if (displayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, objKey, displayNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, objKey, false);
        }
        Long lastSeenTsValue = object.realmGet$lastSeenTs();
        if (lastSeenTsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastSeenTsColKey, objKey, lastSeenTsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastSeenTsColKey, objKey, false);
        }
        String lastSeenIpValue = object.realmGet$lastSeenIp();
        if (lastSeenIpValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastSeenIpColKey, objKey, lastSeenIpValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastSeenIpColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Has the same body as insert: without a primary key no existing row can be found, so a new
     * row is created every time and nothing is updated in place.
     */
    public static long insertOrUpdate(Realm realm, MyDeviceLastSeenInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MyDeviceLastSeenInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        MyDeviceLastSeenInfoEntityColumnInfo columnInfo = (MyDeviceLastSeenInfoEntityColumnInfo) realm.getSchema().getColumnInfo(MyDeviceLastSeenInfoEntity.class);
        // Row creation is unconditional here, just as in insert; only the cache, used by the
        // iterator overload below, prevents a second row for the same object.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String deviceIdValue = object.realmGet$deviceId();
        if (deviceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, deviceIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, objKey, false);
        }
        String displayNameValue = object.realmGet$displayName();
        if (displayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, objKey, displayNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, objKey, false);
        }
        Long lastSeenTsValue = object.realmGet$lastSeenTs();
        if (lastSeenTsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastSeenTsColKey, objKey, lastSeenTsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastSeenTsColKey, objKey, false);
        }
        String lastSeenIpValue = object.realmGet$lastSeenIp();
        if (lastSeenIpValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastSeenIpColKey, objKey, lastSeenIpValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastSeenIpColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Writes each object from the iterator that is not yet in the cache, so an object repeated in
     * the sequence is stored once. An element of another model type makes the cast throw
     * ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            MyDeviceLastSeenInfoEntity object = (MyDeviceLastSeenInfoEntity) objects.next();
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
