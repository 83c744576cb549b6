/*
 * Maps a stored UserEntity row onto a UserEntity, so its accessors read and write the database
 * directly; the row holds a string id, an int tracking status, a to-one link and a list of device
 * rows. Column keys come from UserEntityColumnInfo, and every accessor goes through proxyState,
 * which realm$injectObjectContext fills from the thread-local context set by newProxyInstance.
 * copy, insert and insertOrUpdate store the user row first and cache it, then recurse through the
 * same cache into the DeviceInfoEntity and CrossSigningInfoEntity proxies, so each source object
 * maps to one row and shared children are linked rather than duplicated.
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
import org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity;

public class org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy extends UserEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxyInterface {

    /**
     * Holds the native keys of the four columns, looked up by property name from the schema.
     */
    public static final class UserEntityColumnInfo extends ColumnInfo {
        public long userIdColKey;
        public long devicesColKey;
        public long crossSigningInfoEntityColKey;
        public long deviceTrackingStatusColKey;

        public UserEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the four columns registered below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserEntity");
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.devicesColKey = addColumnDetails("devices", "devices", objectSchemaInfo);
            this.crossSigningInfoEntityColKey = addColumnDetails("crossSigningInfoEntity", "crossSigningInfoEntity", objectSchemaInfo);
            this.deviceTrackingStatusColKey = addColumnDetails("deviceTrackingStatus", "deviceTrackingStatus", objectSchemaInfo);
        }

        /**
         * Every key must be copied here, or the missing column would keep a stale key after a
         * refresh.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserEntityColumnInfo src = (UserEntityColumnInfo) rawSrc;
            final UserEntityColumnInfo dst = (UserEntityColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
            dst.devicesColKey = src.devicesColKey;
            dst.crossSigningInfoEntityColKey = src.crossSigningInfoEntityColKey;
            dst.deviceTrackingStatusColKey = src.deviceTrackingStatusColKey;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private UserEntityColumnInfo columnInfo;
    private ProxyState<UserEntity> proxyState;
    /**
     * Cached wrapper around the devices list, created on the first read and reused after that.
     */
    private RealmList<DeviceInfoEntity> devicesRealmList;

    /**
     * Requires realm$injectObjectContext to have set proxyState already; finishing construction
     * makes later setter calls write normally.
     */
    org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second injection is ignored, so the first Realm and row stay bound.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm before reading the string column.
     */
    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * During construction, writes only when defaults are accepted and flags the write as a
     * default; afterward it writes null or the string straight to the row.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    /**
     * Returns a live list backed by the row's link list; it is built once and the same instance is
     * returned on every later call.
     */
    @Override
    public RealmList<DeviceInfoEntity> realmGet$devices() {
        proxyState.getRealm$realm().checkIfValid();
        if (devicesRealmList == null) {
            devicesRealmList = new RealmList<DeviceInfoEntity>(DeviceInfoEntity.class, proxyState.getRow$realm().getModelList(columnInfo.devicesColKey), proxyState.getRealm$realm());
        }
        return devicesRealmList;
    }

    /**
     * Replaces the whole devices list with the elements of value, keeping their order.
     */
    @Override
    public void realmSet$devices(RealmList<DeviceInfoEntity> value) {
        // Unlike the scalar setters, an accepted default during construction falls through to the
        // normal write below instead of returning.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude list keeps its stored links untouched during
            // construction.
            if (proxyState.getExcludeFields$realm().contains("devices")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.devicesColKey);
        // The snapshot is taken before removeAll: if value is this same managed list, clearing
        // first would empty it and the loop would add nothing.
        List<DeviceInfoEntity> items = value == null ? null : new ArrayList<DeviceInfoEntity>(value);
        osList.removeAll();
        // A null value leaves the list empty instead of failing.
        if (value == null) {
            return;
        }
        for (DeviceInfoEntity item : items) {
            // Unmanaged items are copied into this Realm first, so each has a row key to link;
            // managed items are linked as they are.
            if (!RealmObject.isManaged(item)) {
                item = ((Realm) proxyState.getRealm$realm()).copyToRealm(item);
            }
            // Checks the item against this proxy's state before its key is added.
            proxyState.checkValidObject(item);
            // Duplicates are kept: a managed item that appears twice in value is linked twice.
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Follows the to-one link and returns null when it is unset; the target is looked up by its
     * key on every call rather than cached.
     */
    @Override
    public CrossSigningInfoEntity realmGet$crossSigningInfoEntity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.crossSigningInfoEntityColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CrossSigningInfoEntity.class, proxyState.getRow$realm().getLink(columnInfo.crossSigningInfoEntityColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the to-one link to a CrossSigningInfoEntity row.
     */
    @Override
    public void realmSet$crossSigningInfoEntity(CrossSigningInfoEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("crossSigningInfoEntity")) {
                return;
            }
            // Only during construction is an unmanaged value copied into the Realm; afterward
            // value must already be managed, since the cast below needs a proxy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link; the linked row itself is not deleted.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.crossSigningInfoEntityColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores only the target's object key, so the link follows that row and not the Java
        // object.
        proxyState.getRow$realm().setLink(columnInfo.crossSigningInfoEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Narrows the stored long to int; every write path in this class stores an int, so the value
     * fits.
     */
    @Override
    public int realmGet$deviceTrackingStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deviceTrackingStatusColKey);
    }

    /**
     * A primitive int has no null branch; otherwise this is the same two-mode write as
     * realmSet$userId.
     */
    @Override
    public void realmSet$deviceTrackingStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.deviceTrackingStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.deviceTrackingStatusColKey, value);
    }

    /**
     * Builds the expected table: userId as a nullable string, devices as a list link,
     * crossSigningInfoEntity as an object link, and deviceTrackingStatus as a required integer.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for four persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserEntity", false, 4, 0);
        builder.addPersistedProperty("userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("devices", RealmFieldType.LIST, "DeviceInfoEntity");
        builder.addPersistedLinkProperty("crossSigningInfoEntity", RealmFieldType.OBJECT, "CrossSigningInfoEntity");
        // The final true makes this column required, matching the primitive int accessors that
        // never write null.
        builder.addPersistedProperty("deviceTrackingStatus", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Binds a new proxy to row through the thread-local context, with defaults rejected so
     * construction does not overwrite the row, and clears the context afterward even if
     * construction fails.
     */
    private static org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns object itself if it is already stored in this Realm file, the cached copy if this
     * operation has already copied it, or else a new deep copy; managed objects from another
     * thread are rejected.
     */
    public static UserEntity copyOrUpdate(Realm realm, UserEntityColumnInfo columnInfo, UserEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (UserEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies the scalar columns into a new row, then copies or reuses the linked devices and the
     * cross-signing entity.
     */
    private static UserEntity copy(Realm realm, UserEntityColumnInfo columnInfo, UserEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(UserEntity.class), flags);
        // Only the scalar columns go through the builder; the links need the row to exist first
        // and are set below.
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addInteger(columnInfo.deviceTrackingStatusColKey, newObject.realmGet$deviceTrackingStatus());
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Cached before the links are copied, so a child that refers back to this user resolves to
        // managedCopy instead of being copied again.
        cache.put(newObject, managedCopy);
        RealmList<DeviceInfoEntity> devicesUnmanaged = newObject.realmGet$devices();
        if (devicesUnmanaged != null) {
            RealmList<DeviceInfoEntity> devicesManaged = managedCopy.realmGet$devices();
            // Ensures the new row's list starts empty before items are appended in source order.
            devicesManaged.clear();
            for (DeviceInfoEntity item : devicesUnmanaged) {
                // A device already copied in this operation is linked again instead of being
                // copied twice.
                DeviceInfoEntity cacheItem = (DeviceInfoEntity) cache.get(item);
                devicesManaged.add(cacheItem != null ? cacheItem : org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.DeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceInfoEntity.class), item, update, cache, flags));
            }
        }
        CrossSigningInfoEntity crossSigningInfoEntityObj = newObject.realmGet$crossSigningInfoEntity();
        // A null source link is written as an explicitly cleared link.
        if (crossSigningInfoEntityObj == null) {
            managedCopy.realmSet$crossSigningInfoEntity(null);
        } else {
            CrossSigningInfoEntity cachecrossSigningInfoEntity = (CrossSigningInfoEntity) cache.get(crossSigningInfoEntityObj);
            managedCopy.realmSet$crossSigningInfoEntity(cachecrossSigningInfoEntity != null ? cachecrossSigningInfoEntity : org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.CrossSigningInfoEntityColumnInfo) realm.getSchema().getColumnInfo(CrossSigningInfoEntity.class), crossSigningInfoEntityObj, update, cache, flags));
        }
        return managedCopy;
    }

    /**
     * Writes object and its linked rows through low-level table calls and returns the user row's
     * key, without creating proxies.
     */
    public static long insert(Realm realm, UserEntity object, Map<RealmModel, Long> cache) {
        // A live object already managed at this Realm path is not written again.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserEntityColumnInfo columnInfo = (UserEntityColumnInfo) realm.getSchema().getColumnInfo(UserEntity.class);
        long objKey = OsObject.createRow(table);
        // Caching the key before linking lets recursive inserts of children that point back here
        // reuse this row.
        cache.put(object, objKey);
        String userIdValue = object.realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        // The list is opened on the freshly created row and cleared before items are added.
        OsList devicesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.devicesColKey);
        devicesOsList.removeAll();
        if (object.realmGet$devices() != null) {
            for (DeviceInfoEntity item : object.realmGet$devices()) {
                // Example: devices a, b, a with none cached inserts a as key k1 and b as k2, then
                // finds a in the cache, so the list holds k1, k2, k1.
                Long cacheItem = cache.get(item);
                if (cacheItem == null) {
                    cacheItem = org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.insert(realm, item, cache);
                }
                devicesOsList.addRow(cacheItem);
            }
        }
        CrossSigningInfoEntity crossSigningInfoEntityObj = object.realmGet$crossSigningInfoEntity();
        if (crossSigningInfoEntityObj != null) {
            Long cachecrossSigningInfoEntity = cache.get(crossSigningInfoEntityObj);
            if (cachecrossSigningInfoEntity == null) {
                // Inserted through the CrossSigningInfoEntity proxy only when it is not already in
                // the cache.
                cachecrossSigningInfoEntity = org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.insert(realm, crossSigningInfoEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.crossSigningInfoEntityColKey, objKey, cachecrossSigningInfoEntity, false);
        } else {
            // With no cross-signing entity, the link column is cleared.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.crossSigningInfoEntityColKey, objKey);
        }
        // The int status is widened to long for storage.
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceTrackingStatusColKey, objKey, object.realmGet$deviceTrackingStatus(), false);
        return objKey;
    }

    /**
     * Same steps as insert but recurses through the children's insertOrUpdate; the user row is
     * always new, since userId is not a primary key to match on.
     */
    public static long insertOrUpdate(Realm realm, UserEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserEntityColumnInfo columnInfo = (UserEntityColumnInfo) realm.getSchema().getColumnInfo(UserEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String userIdValue = object.realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        OsList devicesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.devicesColKey);
        devicesOsList.removeAll();
        if (object.realmGet$devices() != null) {
            for (DeviceInfoEntity item : object.realmGet$devices()) {
                Long cacheItem = cache.get(item);
                if (cacheItem == null) {
                    // Children go through their own insertOrUpdate, so those classes decide
                    // whether an existing row is updated.
                    cacheItem = org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.insertOrUpdate(realm, item, cache);
                }
                devicesOsList.addRow(cacheItem);
            }
        }
        CrossSigningInfoEntity crossSigningInfoEntityObj = object.realmGet$crossSigningInfoEntity();
        if (crossSigningInfoEntityObj != null) {
            Long cachecrossSigningInfoEntity = cache.get(crossSigningInfoEntityObj);
            if (cachecrossSigningInfoEntity == null) {
                cachecrossSigningInfoEntity = org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.insertOrUpdate(realm, crossSigningInfoEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.crossSigningInfoEntityColKey, objKey, cachecrossSigningInfoEntity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.crossSigningInfoEntityColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceTrackingStatusColKey, objKey, object.realmGet$deviceTrackingStatus(), false);
        return objKey;
    }

    /**
     * Writes each element of the iterator once; elements already in the cache, including earlier
     * duplicates in the batch, are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Elements that are not a UserEntity fail this cast.
            UserEntity object = (UserEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Exposes the row binding that the copy and insert paths use to detect objects already managed
     * here.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
