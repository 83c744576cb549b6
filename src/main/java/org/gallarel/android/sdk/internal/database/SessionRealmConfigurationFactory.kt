/*
 * Builds the session realm's configuration and opens the realm once before returning it. A flag
 * per session in shared preferences is set before that open and cleared after it. An open that
 * throws or is interrupted therefore leaves the flag set, and the next create deletes the realm
 * file first and starts empty.
 */
package org.gallarel.android.sdk.internal.database

import android.content.Context
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import javax.inject.Inject

/**
 * Builds the configuration of the session's Realm: an encrypted file in the session's folder, over
 * the session Realm module. A realm that failed to open last time is deleted and opened anew.
 */
internal class SessionRealmConfigurationFactory @Inject constructor(
        private val realmKeysUtils: RealmKeysUtils,
        private val directory: File,
        private val sessionId: String,
        private val userMd5: String,
        private val migration: RealmSessionStoreMigration,
        context: Context
) {

    private val sharedPreferences = context.getSharedPreferences("org.gallarel.android.sdk.realm", Context.MODE_PRIVATE)

    // Two components of one session may build it at once (a worker's and the app's): one at a time, so that neither
    // reads the flag the other holds while its realm opens, and deletes the realm
    fun create(): RealmConfiguration = synchronized(SessionRealmConfigurationFactory::class.java) {
        // This is the flag left by the previous create, read before this call sets it again.
        val shouldClearRealm = sharedPreferences.getBoolean("${REALM_SHOULD_CLEAR_FLAG}_$sessionId", false)
        val realmConfiguration = RealmConfiguration.Builder()
                .compactOnLaunch()
                .directory(directory)
                .name(REALM_NAME)
                .apply { realmKeysUtils.configureEncryption(this, getKeyAlias(userMd5)) }
                .allowWritesOnUiThread(true)
                .modules(SessionRealmModule())
                .schemaVersion(RealmSessionStoreMigration.SESSION_STORE_SCHEMA_VERSION)
                .migration(migration)
                .build()
        if (shouldClearRealm) {
            // Only the realm files are deleted. The key under the same alias stays, so the new
            // realm reuses it.
            Realm.deleteRealm(realmConfiguration)
        }
        // Set the flag until the realm opens; it is cleared once it does
        sharedPreferences.edit().putBoolean("${REALM_SHOULD_CLEAR_FLAG}_$sessionId", true).commit()
        // The commit above writes the flag to disk before the open. Clearing uses apply, and if
        // that write is lost, the next create wipes the realm.
        Realm.getInstance(realmConfiguration).use {
            sharedPreferences.edit().putBoolean("${REALM_SHOULD_CLEAR_FLAG}_$sessionId", false).apply()
        }
        realmConfiguration
    }

    companion object {
        private const val REALM_SHOULD_CLEAR_FLAG = "REALM_SHOULD_CLEAR_FLAG"
        private const val REALM_NAME = "disk_store.realm"

        fun getKeyAlias(userMd5: String) = "session_db_$userMd5"
    }
}
