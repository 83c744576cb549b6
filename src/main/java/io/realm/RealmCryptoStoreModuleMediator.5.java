package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Routes each operation to the proxy class of one of the seventeen crypto store model classes.
 * Every method must list the same classes: a class missing from any chain throws the missing-proxy
 * exception only for that operation.
 */
@RealmModule
public class RealmCryptoStoreModuleMediator extends RealmProxyMediator {

    /**
     * Writes the object through its own proxy; the cache maps objects already written to their row
     * keys, so an object reached twice in one call is written once.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // A managed object is an instance of a proxy subclass, so its model class is the
        // superclass; an unmanaged object is already the model class itself. Without this, every
        // managed object would fall through to the missing-proxy exception.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
        if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingGossipingRequestEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingGossipingRequestEntity) object, cache);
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
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity) object, cache);
        } else {
            // Reached for any class outside this module, including a subclass of a listed model,
            // since the checks use exact class equality.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every class in this module is a top-level table, so every branch answers false; an embedded
     * class added here would need true to be stored inside its parent.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Matching uses equals on the class object, so a proxy class passed in does not match and
        // throws; callers must pass the model class.
        if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingGossipingRequestEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.IncomingGossipingRequestEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.GossipingEventEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeysBackupDataEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a proxy bound to an existing row. The boolean and the exclude list are passed through
     * the context, so they affect only the object created in this call.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The per-thread object context must be filled before any proxy constructor runs,
            // because each proxy is created with no arguments and picks up its realm, row and
            // column info from this context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The null check runs after the context is set, so a null class still reaches the
            // finally block and the context is cleared.
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

            // The cast cannot fail because each proxy subclasses the model class it is paired with
            // here.
            if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingGossipingRequestEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.IncomingGossipingRequestEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.GossipingEventEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeysBackupDataEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy());
            } else {
                // The exception is thrown inside the try, so the context is still cleared before
                // it leaves this method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps a thrown exception, including the missing-proxy one, from
            // leaving a stale row and realm in the per-thread context for the next object built on
            // this thread.
            objectContext.clear();
        }
    }

    /**
     * None of these classes is embedded, so every known class throws the not-embedded exception;
     * this method never updates anything for this module.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedCopy, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed copies reach this method, so the superclass is always taken; an unmanaged
        // object passed here would resolve to its own parent class and hit the missing-proxy
        // branch.
        Class<?> clazz = managedCopy.getClass().getSuperclass();
        if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingGossipingRequestEntity.class)) {
            // The class name is passed as a literal string, so renaming or moving a model class
            // means changing this string as well as the class reference above it.
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingGossipingRequestEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.IncomingGossipingRequestEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.IncomingGossipingRequestEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.GossipingEventEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.GossipingEventEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeysBackupDataEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.KeysBackupDataEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity");
        } else {
            // An unknown class gets the missing-proxy exception instead of the not-embedded one,
            // so the two messages tell apart a class outside this module from one that is simply
            // not embedded.
            throw getMissingProxyClassException(clazz);
        }
    }
}
