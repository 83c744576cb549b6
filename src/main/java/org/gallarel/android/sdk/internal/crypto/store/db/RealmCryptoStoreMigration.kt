/*
 * Realm calls migrate when an opened store holds an older schema version than the configured one.
 * Here it only logs the two versions at verbose level and changes nothing.
 */
package org.gallarel.android.sdk.internal.crypto.store.db

import io.realm.DynamicRealm
import io.realm.RealmMigration
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper
import timber.log.Timber
import javax.inject.Inject

/**
 * Brings a crypto store written by an older schema up to [CRYPTO_STORE_SCHEMA_VERSION]. The first schema is
 * the current one, so there is no step yet; the mapper is there for the steps that rewrite stored keys.
 */
internal class RealmCryptoStoreMigration @Inject constructor(private val crossSigningKeysMapper: CrossSigningKeysMapper) : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        Timber.v("Migrating the crypto store from $oldVersion to $newVersion")
    }

    /**
     * All instances compare equal, matching the constant hashCode, so configurations built with
     * different instances still match.
     */
    override fun equals(other: Any?) = other is RealmCryptoStoreMigration

    override fun hashCode() = 1000

    companion object {
        const val CRYPTO_STORE_SCHEMA_VERSION = 1L
    }
}
