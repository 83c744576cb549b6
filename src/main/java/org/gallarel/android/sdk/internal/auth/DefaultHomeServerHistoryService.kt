/*
 * Records the homeserver URLs a user has entered in a Realm database of its own, outside any
 * session, and returns or clears them. Each method opens a Realm instance from the one shared
 * configuration for just that call. Adding a URL that is already stored does nothing, so the
 * history holds no duplicates.
 */
package org.gallarel.android.sdk.internal.auth

import android.content.Context
import io.realm.Realm
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService
import org.gallarel.android.sdk.internal.database.GlobalRealmModule
import org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity
import org.gallarel.android.sdk.internal.database.use
import java.io.File

/**
 * Keeps the homeserver URLs in the global Realm (outside any session), one entity per URL (its primary key).
 */
internal class DefaultHomeServerHistoryService(context: Context) : HomeServerHistoryService {

    /**
     * The database file is DB_ALIAS.realm in filesDir/DB_ALIAS, and its schema holds only the
     * classes of GlobalRealmModule.
     */
    private val realmConfiguration = RealmConfiguration.Builder()
            .directory(File(context.filesDir, DB_ALIAS))
            .name("$DB_ALIAS.realm")
            .modules(GlobalRealmModule())
            .build()

    override fun getKnownServersUrls(): List<String> {
        // The URLs are copied into a plain list inside use, so the result holds no managed Realm
        // objects.
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.where(KnownServerUrlEntity::class.java).findAll().map { it.`realmGet$url`() }
        }
    }

    override fun addHomeServerToHistory(url: String) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                // Realm's createObject with a primary key throws if that key already exists, so a
                // known URL is looked up first.
                if (it.where(KnownServerUrlEntity::class.java).equalTo(URL, url).findFirst() == null) {
                    it.createObject(KnownServerUrlEntity::class.java, url)
                }
            }
        }
    }

    override fun clearHistory() {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { it.where(KnownServerUrlEntity::class.java).findAll().deleteAllFromRealm() }
        }
    }

    companion object {
        private const val DB_ALIAS = "matrix-sdk-global"
        private const val URL = "url"
    }
}
