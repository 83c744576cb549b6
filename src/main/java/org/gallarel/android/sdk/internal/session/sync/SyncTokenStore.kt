/*
 * Reads and writes the single SyncEntity that holds the next_batch token. Reads open their own
 * Realm, which use closes, while writes join the caller's transaction.
 */
package org.gallarel.android.sdk.internal.session.sync

import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import org.gallarel.android.sdk.internal.database.model.SyncEntity
import org.gallarel.android.sdk.internal.database.use
import javax.inject.Inject

/**
 * Keeps the token of the last sync (next_batch) in the session store; the next sync starts from it.
 */
internal class SyncTokenStore @Inject constructor(private val monarchy: Monarchy) {

    /**
     * Returns null until a token has been saved.
     */
    fun getLastToken(): String? {
        return Realm.getInstance(monarchy.realmConfiguration).use { realm ->
            realm.where(SyncEntity::class.java).findFirst()?.`realmGet$nextBatch`()
        }
    }

    /**
     * Saves the token in the realm's transaction.
     */
    fun saveToken(realm: Realm, token: String?) {
        // The entity is created on the first save and overwritten afterwards; a null token is
        // stored as null.
        val sync = realm.where(SyncEntity::class.java).findFirst() ?: realm.createObject(SyncEntity::class.java)
        sync.`realmSet$nextBatch`(token)
    }
}
