/*
 * Stores scalar tokens in Realm, one per exact server URL string.
 */
package org.gallarel.android.sdk.internal.session.widgets.token

import org.gallarel.android.sdk.internal.database.use
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity
import javax.inject.Inject

/** Keeps the scalar token of each integration manager. */
internal class ScalarTokenStore @Inject constructor(private val monarchy: Monarchy) {

    /**
     * Opens its own Realm instance and reads the token as a plain String before the instance is
     * closed.
     */
    fun getToken(apiUrl: String): String? = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
        realm.where(ScalarTokenEntity::class.java).equalTo("serverUrl", apiUrl).findFirst()?.`realmGet$token`()
    }

    suspend fun setToken(apiUrl: String, token: String) {
        // Updates the first entity for the URL, or creates one, inside a transaction, so repeated
        // calls do not add rows.
        awaitTransaction(monarchy.realmConfiguration) { realm ->
            val entity = realm.where(ScalarTokenEntity::class.java).equalTo("serverUrl", apiUrl).findFirst()
                    ?: realm.createObject(ScalarTokenEntity::class.java).apply { `realmSet$serverUrl`(apiUrl) }
            entity.`realmSet$token`(token)
        }
    }

    /**
     * Deletes every entity for the URL, not only the first, so duplicates go too.
     */
    suspend fun clearToken(apiUrl: String) {
        awaitTransaction(monarchy.realmConfiguration) { realm ->
            realm.where(ScalarTokenEntity::class.java).equalTo("serverUrl", apiUrl).findAll().deleteAllFromRealm()
        }
    }
}
