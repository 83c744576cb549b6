package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Objects;

/**
 * This mediator covers only the crypto store entities listed in createColumnInfo. Any other model
 * class handed to it falls through to the missing-proxy exception.
 */
@RealmModule
public class RealmCryptoStoreModuleMediator extends RealmProxyMediator {

    /**
     * Returns a new column info object on every call; nothing is cached here. A new entity in this
     * module needs its own branch. It must pair the entity class with its matching proxy and
     * ColumnInfo type. Pairing a class with another entity's proxy would compile but give the
     * wrong columns.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class fails here with a NullPointerException carrying this message, before any
        // comparison runs.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        // Each branch reads the proxy's expected schema, which loads the proxy class, before building its column info.
        if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingGossipingRequestEntity.class)) {
            // This read stays in the branch so the proxy class is loaded first. Removing the
            // assignment would skip that load.
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy.expectedObjectSchemaInfo;
            // The column info is built from the schema passed in, not from the expected schema
            // read just above. The two can therefore differ if the stored schema has drifted from
            // the model.
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy.OutgoingGossipingRequestEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.IncomingGossipingRequestEntity.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy.expectedObjectSchemaInfo;
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy.IncomingGossipingRequestEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class)) {
            // The branch shape is the same for every entity: read the proxy's expected schema,
            // then return its ColumnInfo built from schemaInfo.
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.expectedObjectSchemaInfo;
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.OlmSessionEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.expectedObjectSchemaInfo;
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.CrossSigningInfoEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.GossipingEventEntity.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy.expectedObjectSchemaInfo;
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy.GossipingEventEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.expectedObjectSchemaInfo;
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.CryptoRoomEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.expectedObjectSchemaInfo;
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.CryptoMetadataEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.expectedObjectSchemaInfo;
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.WithHeldSessionEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.expectedObjectSchemaInfo;
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.TrustLevelEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeysBackupDataEntity.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy.expectedObjectSchemaInfo;
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy.KeysBackupDataEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.expectedObjectSchemaInfo;
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.KeyInfoEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.expectedObjectSchemaInfo;
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.OutboundGroupSessionInfoEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.expectedObjectSchemaInfo;
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.DeviceInfoEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.expectedObjectSchemaInfo;
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.OlmInboundGroupSessionEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.expectedObjectSchemaInfo;
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.SharedSessionEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class)) {
            // The entity and proxy names must stay in step. Renaming an entity without renaming
            // its proxy breaks this reference at compile time.
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.expectedObjectSchemaInfo;
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.UserEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.expectedObjectSchemaInfo;
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.MyDeviceLastSeenInfoEntityColumnInfo(schemaInfo);
        } else {
            // Reached for any class not listed above, including classes from other modules. The
            // call returns the exception and this line throws it, so the method never returns
            // null.
            throw getMissingProxyClassException(clazz);
        }
    }

}
