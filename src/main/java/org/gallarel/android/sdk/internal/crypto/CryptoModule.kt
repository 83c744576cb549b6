package org.gallarel.android.sdk.internal.crypto

import io.realm.RealmConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreModule
import java.io.File

/**
 * What the session component provides for crypto: the crypto store's realm configuration and the crypto
 * coroutine scope.
 */
internal object CryptoModule {
    const val CRYPTO_STORE_NAME = "crypto_store.realm"

    /** The crypto store lives in the session's folder, beside the session realm. */
    fun providesRealmConfiguration(directory: File, userMd5: String, realmCryptoStoreMigration: RealmCryptoStoreMigration): RealmConfiguration =
            RealmConfiguration.Builder()
                    .directory(File(directory, userMd5))
                    .name(CRYPTO_STORE_NAME)
                    .modules(RealmCryptoStoreModule())
                    .schemaVersion(RealmCryptoStoreMigration.CRYPTO_STORE_SCHEMA_VERSION)
                    .migration(realmCryptoStoreMigration)
                    .build()

    fun providesCryptoCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob())
}
