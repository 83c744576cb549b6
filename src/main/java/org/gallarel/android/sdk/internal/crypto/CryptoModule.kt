package org.gallarel.android.sdk.internal.crypto

import io.realm.RealmConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreModule
import org.gallarel.android.sdk.internal.database.RealmKeysUtils
import org.gallarel.android.sdk.internal.session.cache.ClearCacheTask
import org.gallarel.android.sdk.internal.session.cache.RealmClearCacheTask
import java.io.File

/**
 * What the session component provides for crypto: the crypto store's realm configuration, the crypto coroutine
 * scope and the task that clears the crypto store.
 */
internal object CryptoModule {
    const val CRYPTO_STORE_NAME = "crypto_store.realm"

    /** The crypto store lives in the session's folder (the user's md5), beside the session realm, encrypted with its own key. */
    @JvmStatic
    fun providesRealmConfiguration(directory: File, userMd5: String, realmCryptoStoreMigration: RealmCryptoStoreMigration,
                                   realmKeysUtils: RealmKeysUtils? = null): RealmConfiguration =
            RealmConfiguration.Builder()
                    .directory(File(directory, userMd5))
                    .name(CRYPTO_STORE_NAME)
                    .apply { realmKeysUtils?.configureEncryption(this, "crypto_module_$userMd5") }
                    .modules(RealmCryptoStoreModule())
                    .schemaVersion(RealmCryptoStoreMigration.CRYPTO_STORE_SCHEMA_VERSION)
                    .migration(realmCryptoStoreMigration)
                    .build()

    @JvmStatic
    fun providesCryptoCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob())

    @JvmStatic
    fun providesClearCacheTask(realmConfiguration: RealmConfiguration): ClearCacheTask = RealmClearCacheTask(realmConfiguration)
}
