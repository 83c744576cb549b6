/*
 * Lists the entity classes that make up the crypto store's Realm schema, and a configuration that
 * uses this module gets exactly these tables. A class reached only through a link must still be
 * listed, such as KeyInfoEntity inside CrossSigningInfoEntity or TrustLevelEntity inside
 * DeviceInfoEntity. Adding, removing or changing a class alters the schema that
 * RealmCryptoStoreMigration's version number describes.
 */
package org.gallarel.android.sdk.internal.crypto.store.db

import io.realm.annotations.RealmModule
import org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.GossipingEventEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.IncomingGossipingRequestEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.KeysBackupDataEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingGossipingRequestEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity

/**
 * Realm module for the crypto store classes.
 */
@RealmModule(library = true,
        classes = [
            CryptoMetadataEntity::class,
            CryptoRoomEntity::class,
            DeviceInfoEntity::class,
            KeysBackupDataEntity::class,
            OlmInboundGroupSessionEntity::class,
            OlmSessionEntity::class,
            OutgoingGossipingRequestEntity::class,
            UserEntity::class,
            KeyInfoEntity::class,
            CrossSigningInfoEntity::class,
            TrustLevelEntity::class,
            GossipingEventEntity::class,
            IncomingGossipingRequestEntity::class,
            SharedSessionEntity::class,
            OutboundGroupSessionInfoEntity::class,
            WithHeldSessionEntity::class,
            MyDeviceLastSeenInfoEntity::class
        ])
/**
 * library = true makes this a library module, so Realm does not add these classes to a default
 * schema. They reach a store only when a configuration names this module explicitly. Any change to
 * this list needs CRYPTO_STORE_SCHEMA_VERSION raised and a matching migration step.
 */
class RealmCryptoStoreModule
