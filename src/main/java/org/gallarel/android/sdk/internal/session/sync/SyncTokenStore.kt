package org.gallarel.android.sdk.internal.session.sync

import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import org.gallarel.android.sdk.internal.database.model.SyncEntity
import javax.inject.Inject

/**
 * The token of the session's last sync.
 */
internal class SyncTokenStore @Inject constructor(private val monarchy: Monarchy) {

    fun getLastToken(): String? {
        val realm = Realm.getInstance(monarchy.realmConfiguration)
        try {
            return realm.where(SyncEntity::class.java).findFirst()?.`realmGet$nextBatch`()
        } finally {
            realm.close()
        }
    }
}
