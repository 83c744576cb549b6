package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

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
 * Groups the crypto store entities into one module so this store's schema is built from exactly
 * these classes and no others.
 */
@RealmModule
public class RealmCryptoStoreModuleMediator extends RealmProxyMediator {

    /**
     * Shared set returned as is by getModelClasses, so callers see the same instance on every
     * call.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Builds a new map on every call, so callers may change the returned map without affecting
     * later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 17 matches the number of entity classes put below; adding an entity means
        // adding its put here, a branch in getSimpleClassNameImpl and an entry in MODEL_CLASSES,
        // or the three views of the schema disagree.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(17);
        // Each value is the schema the matching proxy class expects for its entity; the key and
        // the proxy must refer to the same entity, or the schema check compares one class against
        // another's layout.
        infoMap.put(OutgoingGossipingRequestEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(IncomingGossipingRequestEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(OlmSessionEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(CrossSigningInfoEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(GossipingEventEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(CryptoRoomEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(CryptoMetadataEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(WithHeldSessionEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(TrustLevelEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(KeysBackupDataEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(KeyInfoEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(OutboundGroupSessionInfoEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(DeviceInfoEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(OlmInboundGroupSessionEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(SharedSessionEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(MyDeviceLastSeenInfoEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.expectedObjectSchemaInfo);
        return infoMap;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Compares with equals on the exact class, so a subclass of an entity does not match and falls
     * through to the exception.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Returned names must match the simple class names exactly, since they serve as the
        // schema's class names; renaming an entity class without changing its string here makes
        // the stored schema and the expected schema differ.
        if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
            return "OutgoingGossipingRequestEntity";
        }
        if (clazz.equals(IncomingGossipingRequestEntity.class)) {
            return "IncomingGossipingRequestEntity";
        }
        if (clazz.equals(OlmSessionEntity.class)) {
            return "OlmSessionEntity";
        }
        if (clazz.equals(CrossSigningInfoEntity.class)) {
            return "CrossSigningInfoEntity";
        }
        if (clazz.equals(GossipingEventEntity.class)) {
            return "GossipingEventEntity";
        }
        if (clazz.equals(CryptoRoomEntity.class)) {
            return "CryptoRoomEntity";
        }
        if (clazz.equals(CryptoMetadataEntity.class)) {
            return "CryptoMetadataEntity";
        }
        if (clazz.equals(WithHeldSessionEntity.class)) {
            return "WithHeldSessionEntity";
        }
        if (clazz.equals(TrustLevelEntity.class)) {
            return "TrustLevelEntity";
        }
        if (clazz.equals(KeysBackupDataEntity.class)) {
            return "KeysBackupDataEntity";
        }
        if (clazz.equals(KeyInfoEntity.class)) {
            return "KeyInfoEntity";
        }
        if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
            return "OutboundGroupSessionInfoEntity";
        }
        if (clazz.equals(DeviceInfoEntity.class)) {
            return "DeviceInfoEntity";
        }
        if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
            return "OlmInboundGroupSessionEntity";
        }
        if (clazz.equals(SharedSessionEntity.class)) {
            return "SharedSessionEntity";
        }
        if (clazz.equals(UserEntity.class)) {
            return "UserEntity";
        }
        if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
            return "MyDeviceLastSeenInfoEntity";
        }
        // Reached only when clazz is not one of the seventeen entity classes listed above, so a
        // class added to the module without a matching branch here fails at this point rather than
        // returning a wrong name.
        throw getMissingProxyClassException(clazz);
    }

}
