package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.GossipingEventEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.IncomingGossipingRequestEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.KeysBackupDataEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingGossipingRequestEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity;

/**
 * Realm mediator for the crypto store models.
 * It dispatches bulk insert-or-update calls to the generated proxy for each model type and
 * reports whether the bytecode transformer was applied.
 */
@RealmModule
public class RealmCryptoStoreModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object in the collection, inserting new rows or updating rows matched by
     * primary key, and follows links through the shared cache. The collection must hold a single
     * model type, taken from its first element.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache maps each written object to its row key and is shared with every nested proxy
        // call. A linked object reached from several parents is therefore stored once, and later
        // links reuse its key. It is sized to the collection, which is the minimum number of
        // entries when nothing is skipped.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection writes nothing and returns without touching the Realm, so an unknown
        // type is not reported in that case.
        if (iterator.hasNext()) {
            object = iterator.next();
            // The target class is taken from the first element only, and every later element is
            // written through that class's branch, so the collection must hold a single model
            // type. A managed proxy is a generated subclass, so its superclass is used to get back
            // to the model class.
            @SuppressWarnings("unchecked")
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy.insertOrUpdate(realm, (OutgoingGossipingRequestEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.IncomingGossipingRequestEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.IncomingGossipingRequestEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.GossipingEventEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.GossipingEventEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeysBackupDataEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.KeysBackupDataEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity) object, cache);
            } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.insertOrUpdate(realm, (MyDeviceLastSeenInfoEntity) object, cache);
            } else {
                // A class outside this module's model list has no generated proxy. It fails here
                // before anything is written.
                throw getMissingProxyClassException(clazz);
            }

            // The first element has already been written by the proxy's single-object method
            // above. The branches below handle only the remaining elements, reusing one table
            // pointer and one column info lookup for the whole batch instead of fetching them per
            // object.
            if (iterator.hasNext()) {
                if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
                    // The table, its native pointer and the column keys are fetched once and
                    // reused for every element in the batch.
                    Table table = realm.getTable(OutgoingGossipingRequestEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy.OutgoingGossipingRequestEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy.OutgoingGossipingRequestEntityColumnInfo) realm.getSchema().getColumnInfo(OutgoingGossipingRequestEntity.class);
                    while (iterator.hasNext()) {
                        object = iterator.next();
                        // Objects already in the cache were written earlier in this call, either
                        // as an earlier element or as a link target of one. They are skipped, so a
                        // duplicate reference in the input is written once. Skipping also keeps a
                        // cyclic link from recursing forever.
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        // An object that is already managed by this same Realm file and is not
                        // frozen already has a row. Its existing object key is recorded in the
                        // cache and nothing is written, so passing live objects back in never
                        // copies them. A frozen object or one from another Realm path falls
                        // through and is written as a new or updated row.
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxyInterface entity = (org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxyInterface) object;
                        // This model has no primary key, so every element not skipped above gets a
                        // brand-new row. Calling this twice with equal but unmanaged objects
                        // stores two rows, not one updated row.
                        long objKey = OsObject.createRow(table);
                        // The key is cached before the fields are written. Any nested write that
                        // reaches this object again then finds it and links to this row instead of
                        // creating another.
                        cache.put(object, objKey);
                        String realmGet$requestStateStr = entity.realmGet$requestStateStr();
                        if (realmGet$requestStateStr != null) {
                            // Each nullable string field takes one of two paths. A non-null value
                            // is set, and a null value explicitly clears the column, so an
                            // existing value is never left behind.
                            Table.nativeSetString(tableNativePtr, columnInfo.requestStateStrColKey, objKey, realmGet$requestStateStr, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.requestStateStrColKey, objKey, false);
                        }

                        String realmGet$requestId = entity.realmGet$requestId();
                        if (realmGet$requestId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, realmGet$requestId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.requestIdColKey, objKey, false);
                        }

                        String realmGet$recipientsData = entity.realmGet$recipientsData();
                        if (realmGet$recipientsData != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.recipientsDataColKey, objKey, realmGet$recipientsData, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.recipientsDataColKey, objKey, false);
                        }

                        String realmGet$requestedInfoStr = entity.realmGet$requestedInfoStr();
                        if (realmGet$requestedInfoStr != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.requestedInfoStrColKey, objKey, realmGet$requestedInfoStr, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.requestedInfoStrColKey, objKey, false);
                        }

                        String realmGet$typeStr = entity.realmGet$typeStr();
                        if (realmGet$typeStr != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.typeStrColKey, objKey, realmGet$typeStr, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.typeStrColKey, objKey, false);
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.IncomingGossipingRequestEntity.class)) {
                    // The table, its native pointer and the column keys are fetched once and
                    // reused for every element in the batch.
                    Table table = realm.getTable(org.gallarel.android.sdk.internal.crypto.store.db.model.IncomingGossipingRequestEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy.IncomingGossipingRequestEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy.IncomingGossipingRequestEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.IncomingGossipingRequestEntity.class);
                    while (iterator.hasNext()) {
                        object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxyInterface entity = (org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxyInterface) object;
                        long objKey = OsObject.createRow(table);
                        cache.put(object, objKey);
                        String realmGet$requestStateStr = entity.realmGet$requestStateStr();
                        if (realmGet$requestStateStr != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.requestStateStrColKey, objKey, realmGet$requestStateStr, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.requestStateStrColKey, objKey, false);
                        }

                        String realmGet$requestId = entity.realmGet$requestId();
                        if (realmGet$requestId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, realmGet$requestId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.requestIdColKey, objKey, false);
                        }

                        String realmGet$typeStr = entity.realmGet$typeStr();
                        if (realmGet$typeStr != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.typeStrColKey, objKey, realmGet$typeStr, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.typeStrColKey, objKey, false);
                        }

                        String realmGet$otherUserId = entity.realmGet$otherUserId();
                        if (realmGet$otherUserId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.otherUserIdColKey, objKey, realmGet$otherUserId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.otherUserIdColKey, objKey, false);
                        }

                        String realmGet$requestedInfoStr = entity.realmGet$requestedInfoStr();
                        if (realmGet$requestedInfoStr != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.requestedInfoStrColKey, objKey, realmGet$requestedInfoStr, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.requestedInfoStrColKey, objKey, false);
                        }

                        String realmGet$otherDeviceId = entity.realmGet$otherDeviceId();
                        if (realmGet$otherDeviceId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.otherDeviceIdColKey, objKey, realmGet$otherDeviceId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.otherDeviceIdColKey, objKey, false);
                        }

                        Number realmGet$localCreationTimestamp = entity.realmGet$localCreationTimestamp();
                        if (realmGet$localCreationTimestamp != null) {
                            // A nullable Number is stored through its long value, and null clears
                            // the column. A value with a fraction would lose it when converted to
                            // long.
                            Table.nativeSetLong(tableNativePtr, columnInfo.localCreationTimestampColKey, objKey, realmGet$localCreationTimestamp.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.localCreationTimestampColKey, objKey, false);
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class)) {
                    Table table = realm.getTable(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.OlmSessionEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.OlmSessionEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class);
                    // This model has a primary key, so rows are looked up by that column and
                    // updated in place when found. That is what makes the call an update rather
                    // than a plain insert.
                    long primaryKeyColumnIndex = columnInfo.primaryKeyColKey;
                    while (iterator.hasNext()) {
                        object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxyInterface entity = (org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxyInterface) object;
                        String realmGet$primaryKey = entity.realmGet$primaryKey();
                        // A -1 result is the "no row found" value used by the lookups below. With
                        // a null primary key the lookup is skipped entirely, and the key stays -1.
                        long objKey = -1;
                        if (realmGet$primaryKey != null) {
                            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmGet$primaryKey);
                        }

                        // No row matched, so one is created with the primary key already set. Rows
                        // in a primary-key table are never created without their key.
                        if (objKey == -1) {
                            // When the key was null this creates a row whose primary key is null.
                            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$primaryKey);
                        }

                        // The row key is cached before fields and links are written, so a link
                        // cycle back to this object resolves to this row.
                        cache.put(object, objKey);
                        String realmGet$sessionId = entity.realmGet$sessionId();
                        if (realmGet$sessionId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdColKey, objKey, realmGet$sessionId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdColKey, objKey, false);
                        }

                        String realmGet$deviceKey = entity.realmGet$deviceKey();
                        if (realmGet$deviceKey != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.deviceKeyColKey, objKey, realmGet$deviceKey, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.deviceKeyColKey, objKey, false);
                        }

                        String realmGet$olmSessionData = entity.realmGet$olmSessionData();
                        if (realmGet$olmSessionData != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.olmSessionDataColKey, objKey, realmGet$olmSessionData, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.olmSessionDataColKey, objKey, false);
                        }

                        // A primitive long field has no null case, and its value is written as is.
                        Table.nativeSetLong(tableNativePtr, columnInfo.lastReceivedMessageTsColKey, objKey, entity.realmGet$lastReceivedMessageTs(), false);
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class)) {
                    // The primary key column is the userId column, so rows are matched and updated
                    // by user id.
                    Table table = realm.getTable(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.CrossSigningInfoEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.CrossSigningInfoEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class);
                    long primaryKeyColumnIndex = columnInfo.userIdColKey;
                    while (iterator.hasNext()) {
                        object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxyInterface entity = (org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxyInterface) object;
                        String realmGet$userId = entity.realmGet$userId();
                        long objKey;
                        // A null primary key is matched with a null lookup, so an existing row
                        // keyed by null is updated instead of duplicated.
                        if (realmGet$userId == null) {
                            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                        } else {
                            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmGet$userId);
                        }

                        if (objKey == -1) {
                            // Only reached when neither lookup found a row. The new row carries
                            // the key exactly as read, null included.
                            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$userId);
                        }

                        cache.put(object, objKey);
                        // This wraps the row's link list for the crossSigningKeys column, so the
                        // stored list can be edited in place.
                        OsList crossSigningKeysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.crossSigningKeysColKey);
                        RealmList<KeyInfoEntity> crossSigningKeysList = entity.realmGet$crossSigningKeys();
                        // When the incoming list has the same length as the stored one, each slot
                        // is overwritten by index. Otherwise, including when the incoming list is
                        // null, the stored list is cleared and rebuilt.
                        if (crossSigningKeysList != null && crossSigningKeysList.size() == crossSigningKeysOsList.size()) {
                            // Same length: overwrite the existing links in place
                            int size = crossSigningKeysList.size();
                            for (int i = 0; i < size; i++) {
                                KeyInfoEntity crossSigningKeysItem = crossSigningKeysList.get(i);
                                // A key entity already written in this call reuses its cached row
                                // key. Otherwise it is written now through its own proxy, which
                                // adds it to the shared cache.
                                Long cacheItemIndexCrossSigningKeys = cache.get(crossSigningKeysItem);
                                if (cacheItemIndexCrossSigningKeys == null) {
                                    cacheItemIndexCrossSigningKeys = org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.insertOrUpdate(realm, crossSigningKeysItem, cache);
                                }

                                // Overwriting by position keeps the stored list's length. For
                                // example, an incoming list of 2 over a stored list of 2 sets
                                // slots 0 and 1 and changes nothing else.
                                crossSigningKeysOsList.setRow(i, cacheItemIndexCrossSigningKeys);
                            }
                        } else {
                            // The stored list is emptied first, so after this step it holds
                            // exactly the incoming items in their order. For example, 3 incoming
                            // over 5 stored leaves 3.
                            crossSigningKeysOsList.removeAll();
                            // A null incoming list leaves the stored list empty rather than
                            // untouched.
                            if (crossSigningKeysList != null) {
                                for (KeyInfoEntity crossSigningKeysItem : crossSigningKeysList) {
                                    Long cacheItemIndexCrossSigningKeys = cache.get(crossSigningKeysItem);
                                    if (cacheItemIndexCrossSigningKeys == null) {
                                        cacheItemIndexCrossSigningKeys = org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.insertOrUpdate(realm, crossSigningKeysItem, cache);
                                    }

                                    // Items are appended in iteration order, so the list order in
                                    // the Realm matches the incoming list.
                                    crossSigningKeysOsList.addRow(cacheItemIndexCrossSigningKeys);
                                }
                            }
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.GossipingEventEntity.class)) {
                    Table table = realm.getTable(org.gallarel.android.sdk.internal.crypto.store.db.model.GossipingEventEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy.GossipingEventEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy.GossipingEventEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.GossipingEventEntity.class);
                    while (iterator.hasNext()) {
                        object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxyInterface entity = (org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxyInterface) object;
                        long objKey = OsObject.createRow(table);
                        cache.put(object, objKey);
                        String realmGet$sendStateStr = entity.realmGet$sendStateStr();
                        if (realmGet$sendStateStr != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.sendStateStrColKey, objKey, realmGet$sendStateStr, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.sendStateStrColKey, objKey, false);
                        }

                        String realmGet$type = entity.realmGet$type();
                        if (realmGet$type != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
                        }

                        String realmGet$content = entity.realmGet$content();
                        if (realmGet$content != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, realmGet$content, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
                        }

                        String realmGet$sender = entity.realmGet$sender();
                        if (realmGet$sender != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.senderColKey, objKey, realmGet$sender, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.senderColKey, objKey, false);
                        }

                        String realmGet$decryptionResultJson = entity.realmGet$decryptionResultJson();
                        if (realmGet$decryptionResultJson != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.decryptionResultJsonColKey, objKey, realmGet$decryptionResultJson, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionResultJsonColKey, objKey, false);
                        }

                        String realmGet$decryptionErrorCode = entity.realmGet$decryptionErrorCode();
                        if (realmGet$decryptionErrorCode != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorCodeColKey, objKey, realmGet$decryptionErrorCode, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionErrorCodeColKey, objKey, false);
                        }

                        // A nullable Number is stored through its long value, and null clears the
                        // column.
                        Number ageLocalTs = entity.realmGet$ageLocalTs();
                        if (ageLocalTs != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.ageLocalTsColKey, objKey, ageLocalTs.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.ageLocalTsColKey, objKey, false);
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class)) {
                    Table table = realm.getTable(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.CryptoRoomEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.CryptoRoomEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class);
                    // The primary key column is the roomId column, so rows are matched and updated
                    // by room id.
                    long primaryKeyColumnIndex = columnInfo.roomIdColKey;
                    while (iterator.hasNext()) {
                        object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxyInterface entity = (org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxyInterface) object;
                        String realmGet$roomId = entity.realmGet$roomId();
                        long objKey;
                        if (realmGet$roomId == null) {
                            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                        } else {
                            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmGet$roomId);
                        }

                        if (objKey == -1) {
                            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$roomId);
                        }

                        cache.put(object, objKey);
                        String realmGet$algorithm = entity.realmGet$algorithm();
                        if (realmGet$algorithm != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.algorithmColKey, objKey, realmGet$algorithm, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.algorithmColKey, objKey, false);
                        }

                        Boolean realmGet$shouldEncryptForInvitedMembers = entity.realmGet$shouldEncryptForInvitedMembers();
                        if (realmGet$shouldEncryptForInvitedMembers != null) {
                            // A nullable Boolean is stored when present and cleared when null, so
                            // the three states true, false and unset are kept.
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldEncryptForInvitedMembersColKey, objKey, realmGet$shouldEncryptForInvitedMembers, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.shouldEncryptForInvitedMembersColKey, objKey, false);
                        }

                        // A primitive boolean field has no null case, and its value is written as
                        // is.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.blacklistUnverifiedDevicesColKey, objKey, entity.realmGet$blacklistUnverifiedDevices(), false);
                        // This one-to-one link is resolved through the shared cache, so a session
                        // info shared by several rooms is written once.
                        OutboundGroupSessionInfoEntity outboundSessionInfoObj = entity.realmGet$outboundSessionInfo();
                        if (outboundSessionInfoObj != null) {
                            Long cacheOutboundSessionInfo = cache.get(outboundSessionInfoObj);
                            if (cacheOutboundSessionInfo == null) {
                                // The linked object is written before the link is set, because
                                // setting a link needs the target's row key.
                                cacheOutboundSessionInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.insertOrUpdate(realm, outboundSessionInfoObj, cache);
                            }

                            Table.nativeSetLink(tableNativePtr, columnInfo.outboundSessionInfoColKey, objKey, cacheOutboundSessionInfo, false);
                        } else {
                            // A null link clears any existing link on an updated row, rather than
                            // keeping the old target.
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.outboundSessionInfoColKey, objKey);
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class)) {
                    Table table = realm.getTable(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.CryptoMetadataEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.CryptoMetadataEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class);
                    // The primary key column is the userId column, so an existing metadata row for
                    // the same user is updated instead of duplicated.
                    long primaryKeyColumnIndex = columnInfo.userIdColKey;
                    while (iterator.hasNext()) {
                        object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxyInterface entity = (org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxyInterface) object;
                        String realmGet$userId = entity.realmGet$userId();
                        long objKey;
                        if (realmGet$userId == null) {
                            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                        } else {
                            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmGet$userId);
                        }

                        if (objKey == -1) {
                            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$userId);
                        }

                        cache.put(object, objKey);
                        String realmGet$deviceId = entity.realmGet$deviceId();
                        if (realmGet$deviceId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, realmGet$deviceId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, objKey, false);
                        }

                        String realmGet$olmAccountData = entity.realmGet$olmAccountData();
                        if (realmGet$olmAccountData != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.olmAccountDataColKey, objKey, realmGet$olmAccountData, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.olmAccountDataColKey, objKey, false);
                        }

                        String realmGet$deviceSyncToken = entity.realmGet$deviceSyncToken();
                        if (realmGet$deviceSyncToken != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.deviceSyncTokenColKey, objKey, realmGet$deviceSyncToken, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.deviceSyncTokenColKey, objKey, false);
                        }

                        // A primitive boolean field has no null case, and its value is written
                        // directly.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.globalBlacklistUnverifiedDevicesColKey, objKey, entity.realmGet$globalBlacklistUnverifiedDevices(), false);
                        String realmGet$backupVersion = entity.realmGet$backupVersion();
                        if (realmGet$backupVersion != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.backupVersionColKey, objKey, realmGet$backupVersion, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.backupVersionColKey, objKey, false);
                        }

                        // A primitive boolean field has no null case, and its value is written
                        // directly.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.deviceKeysSentToServerColKey, objKey, entity.realmGet$deviceKeysSentToServer(), false);
                        String realmGet$xSignMasterPrivateKey = entity.realmGet$xSignMasterPrivateKey();
                        if (realmGet$xSignMasterPrivateKey != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.xSignMasterPrivateKeyColKey, objKey, realmGet$xSignMasterPrivateKey, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.xSignMasterPrivateKeyColKey, objKey, false);
                        }

                        String realmGet$xSignUserPrivateKey = entity.realmGet$xSignUserPrivateKey();
                        if (realmGet$xSignUserPrivateKey != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.xSignUserPrivateKeyColKey, objKey, realmGet$xSignUserPrivateKey, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.xSignUserPrivateKeyColKey, objKey, false);
                        }

                        String realmGet$xSignSelfSignedPrivateKey = entity.realmGet$xSignSelfSignedPrivateKey();
                        if (realmGet$xSignSelfSignedPrivateKey != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.xSignSelfSignedPrivateKeyColKey, objKey, realmGet$xSignSelfSignedPrivateKey, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.xSignSelfSignedPrivateKeyColKey, objKey, false);
                        }

                        String realmGet$keyBackupRecoveryKey = entity.realmGet$keyBackupRecoveryKey();
                        if (realmGet$keyBackupRecoveryKey != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.keyBackupRecoveryKeyColKey, objKey, realmGet$keyBackupRecoveryKey, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.keyBackupRecoveryKeyColKey, objKey, false);
                        }

                        String realmGet$keyBackupRecoveryKeyVersion = entity.realmGet$keyBackupRecoveryKeyVersion();
                        if (realmGet$keyBackupRecoveryKeyVersion != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.keyBackupRecoveryKeyVersionColKey, objKey, realmGet$keyBackupRecoveryKeyVersion, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.keyBackupRecoveryKeyVersionColKey, objKey, false);
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class)) {
                    Table table = realm.getTable(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.WithHeldSessionEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.WithHeldSessionEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class);
                    while (iterator.hasNext()) {
                        object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxyInterface entity = (org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxyInterface) object;
                        // There is no primary key here, so each element not skipped becomes a new
                        // row.
                        long objKey = OsObject.createRow(table);
                        cache.put(object, objKey);
                        String realmGet$roomId = entity.realmGet$roomId();
                        if (realmGet$roomId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, realmGet$roomId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
                        }

                        String realmGet$algorithm = entity.realmGet$algorithm();
                        if (realmGet$algorithm != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.algorithmColKey, objKey, realmGet$algorithm, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.algorithmColKey, objKey, false);
                        }

                        String realmGet$sessionId = entity.realmGet$sessionId();
                        if (realmGet$sessionId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdColKey, objKey, realmGet$sessionId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdColKey, objKey, false);
                        }

                        String realmGet$senderKey = entity.realmGet$senderKey();
                        if (realmGet$senderKey != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.senderKeyColKey, objKey, realmGet$senderKey, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.senderKeyColKey, objKey, false);
                        }

                        String realmGet$codeString = entity.realmGet$codeString();
                        if (realmGet$codeString != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.codeStringColKey, objKey, realmGet$codeString, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.codeStringColKey, objKey, false);
                        }

                        String realmGet$reason = entity.realmGet$reason();
                        if (realmGet$reason != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, objKey, realmGet$reason, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, objKey, false);
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class)) {
                    Table table = realm.getTable(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.TrustLevelEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.TrustLevelEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class);
                    while (iterator.hasNext()) {
                        object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxyInterface entity = (org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxyInterface) object;
                        // There is no primary key here, so each element not skipped becomes a new
                        // row, including a trust level written as a link target.
                        long objKey = OsObject.createRow(table);
                        cache.put(object, objKey);
                        Boolean realmGet$crossSignedVerified = entity.realmGet$crossSignedVerified();
                        if (realmGet$crossSignedVerified != null) {
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.crossSignedVerifiedColKey, objKey, realmGet$crossSignedVerified, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.crossSignedVerifiedColKey, objKey, false);
                        }

                        Boolean realmGet$locallyVerified = entity.realmGet$locallyVerified();
                        if (realmGet$locallyVerified != null) {
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.locallyVerifiedColKey, objKey, realmGet$locallyVerified, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.locallyVerifiedColKey, objKey, false);
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeysBackupDataEntity.class)) {
                    Table table = realm.getTable(org.gallarel.android.sdk.internal.crypto.store.db.model.KeysBackupDataEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy.KeysBackupDataEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy.KeysBackupDataEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.KeysBackupDataEntity.class);
                    // This model's primary key is an int column, so the lookup and the row
                    // creation below use the integer key.
                    long primaryKeyColumnIndex = columnInfo.primaryKeyColKey;
                    while (iterator.hasNext()) {
                        object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxyInterface entity = (org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxyInterface) object;
                        long objKey = -1;
                        if (Integer.valueOf(entity.realmGet$primaryKey()) != null) {
                            objKey = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, entity.realmGet$primaryKey());
                        }

                        if (objKey == -1) {
                            // The row is created with the integer primary key when no existing row
                            // has it.
                            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, entity.realmGet$primaryKey());
                        }

                        cache.put(object, objKey);
                        String realmGet$backupLastServerHash = entity.realmGet$backupLastServerHash();
                        if (realmGet$backupLastServerHash != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.backupLastServerHashColKey, objKey, realmGet$backupLastServerHash, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.backupLastServerHashColKey, objKey, false);
                        }

                        Number realmGet$backupLastServerNumberOfKeys = entity.realmGet$backupLastServerNumberOfKeys();
                        if (realmGet$backupLastServerNumberOfKeys != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.backupLastServerNumberOfKeysColKey, objKey, realmGet$backupLastServerNumberOfKeys.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.backupLastServerNumberOfKeysColKey, objKey, false);
                        }
                    }
                } else if (clazz.equals(KeyInfoEntity.class)) {
                    Table table = realm.getTable(KeyInfoEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.KeyInfoEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.KeyInfoEntityColumnInfo) realm.getSchema().getColumnInfo(KeyInfoEntity.class);
                    while (iterator.hasNext()) {
                        object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface entity = (org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface) object;
                        // There is no primary key here, so each element not skipped becomes a new
                        // row.
                        long objKey = OsObject.createRow(table);
                        cache.put(object, objKey);
                        String realmGet$publicKeyBase64 = entity.realmGet$publicKeyBase64();
                        if (realmGet$publicKeyBase64 != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.publicKeyBase64ColKey, objKey, realmGet$publicKeyBase64, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.publicKeyBase64ColKey, objKey, false);
                        }

                        // The usages column is a list of strings stored in the row itself, not a
                        // list of links.
                        OsList usagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.usagesColKey);
                        // The list is always cleared before it is filled. An updated row therefore
                        // ends with exactly the incoming values, and a null incoming list leaves
                        // it empty.
                        usagesOsList.removeAll();
                        RealmList<String> usagesList = entity.realmGet$usages();
                        if (usagesList != null) {
                            for (String usagesItem : usagesList) {
                                // A null element is stored as a null entry, so the list keeps its
                                // length and positions.
                                if (usagesItem == null) {
                                    usagesOsList.addNull();
                                } else {
                                    usagesOsList.addString(usagesItem);
                                }
                            }
                        }

                        String realmGet$signatures = entity.realmGet$signatures();
                        if (realmGet$signatures != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.signaturesColKey, objKey, realmGet$signatures, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.signaturesColKey, objKey, false);
                        }

                        // A trust level reached from several key entries is written once, through
                        // the shared cache.
                        TrustLevelEntity trustLevelEntityObj = entity.realmGet$trustLevelEntity();
                        if (trustLevelEntityObj != null) {
                            Long cacheTrustLevelEntity = cache.get(trustLevelEntityObj);
                            if (cacheTrustLevelEntity == null) {
                                // The trust level is written first when it is not cached yet,
                                // because setting the link needs its row key.
                                cacheTrustLevelEntity = org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.insertOrUpdate(realm, trustLevelEntityObj, cache);
                            }

                            Table.nativeSetLink(tableNativePtr, columnInfo.trustLevelEntityColKey, objKey, cacheTrustLevelEntity, false);
                        } else {
                            // A null trust level clears the link on this row.
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.trustLevelEntityColKey, objKey);
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class)) {
                    Table table = realm.getTable(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.OutboundGroupSessionInfoEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.OutboundGroupSessionInfoEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class);
                    while (iterator.hasNext()) {
                        object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface entity = (org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface) object;
                        // There is no primary key here, so each element not skipped becomes a new
                        // row.
                        long objKey = OsObject.createRow(table);
                        cache.put(object, objKey);
                        String realmGet$serializedOutboundSessionData = entity.realmGet$serializedOutboundSessionData();
                        if (realmGet$serializedOutboundSessionData != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.serializedOutboundSessionDataColKey, objKey, realmGet$serializedOutboundSessionData, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.serializedOutboundSessionDataColKey, objKey, false);
                        }

                        Number creationTime = entity.realmGet$creationTime();
                        if (creationTime != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeColKey, objKey, creationTime.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.creationTimeColKey, objKey, false);
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class)) {
                    // These models are written by their own proxy's batch method, which continues
                    // from the current iterator position with the same cache. The elements it sees
                    // are only the ones after the first.
                    org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class)) {
                    // This continues from the current iterator position with the same cache, so
                    // only the elements after the first reach the proxy.
                    org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class)) {
                    // This continues from the current iterator position with the same cache, so
                    // only the elements after the first reach the proxy.
                    org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class)) {
                    // This continues from the current iterator position with the same cache, so
                    // only the elements after the first reach the proxy.
                    org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class)) {
                    // This continues from the current iterator position with the same cache, so
                    // only the elements after the first reach the proxy.
                    org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Not reached in practice, because the first dispatch above has already thrown
                    // for an unknown class. It keeps the branch exhaustive.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }

    }

    /**
     * This always reports that the bytecode transformer was applied. The caller relies on that to
     * treat model classes as enhanced.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
