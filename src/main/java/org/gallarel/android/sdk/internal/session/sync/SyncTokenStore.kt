package org.gallarel.android.sdk.internal.session.sync

import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.internal.database.model.SyncEntity
import javax.inject.Inject

/**
 * The token of the last sync (next_batch) kept in the session store.
 */
internal class SyncTokenStore @Inject constructor(private val monarchy: Monarchy) {

    fun getLastToken(): String? {
        var token: String? = null
        monarchy.doWithRealm { realm -> token = realm.where(SyncEntity::class.java).findFirst()?.`realmGet$nextBatch`() }
        return token
    }
}
