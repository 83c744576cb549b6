/*
 * Creates or updates one stored user by id, inside an awaited write transaction on the session's
 * Realm.
 */
package org.gallarel.android.sdk.internal.session.user

import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.model.UserEntity
import javax.inject.Inject

/**
 * Writes the users the session learns of.
 */
internal interface UserStore {
    suspend fun createOrUpdate(userId: String, displayName: String? = null, avatarUrl: String? = null)
}

/** The user store over the session's UserEntity table. */
internal class RealmUserStore @Inject constructor(private val monarchy: Monarchy) : UserStore {

    override suspend fun createOrUpdate(userId: String, displayName: String?, avatarUrl: String?) {
        // Creates the row with that id only when none exists, so repeated calls for one id keep a
        // single row.
        awaitTransaction(monarchy.realmConfiguration) { realm ->
            val entity = realm.where(UserEntity::class.java).equalTo("userId", userId).findFirst()
                    ?: realm.createObject(UserEntity::class.java, userId)
            // A null name or avatar leaves the stored value as it is, so these calls can set
            // fields but never clear them.
            if (displayName != null) entity.`realmSet$displayName`(displayName)
            if (avatarUrl != null) entity.`realmSet$avatarUrl`(avatarUrl)
        }
    }
}
