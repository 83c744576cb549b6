/*
 * Replaces the stored ignored users in one awaited transaction. It deletes every ignored-user
 * record, then creates one record per given id.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Replaces the stored ignored users.
 */
internal interface SaveIgnoredUsersTask : Task<SaveIgnoredUsersTask.Params, Unit> {
    data class Params(val userIds: List<String>)
}

internal class DefaultSaveIgnoredUsersTask @Inject constructor(private val monarchy: Monarchy) : SaveIgnoredUsersTask {

    override suspend fun execute(params: SaveIgnoredUsersTask.Params) {
        awaitTransaction(monarchy.realmConfiguration) { realm ->
            realm.where(IgnoredUserEntity::class.java).findAll().deleteAllFromRealm()
            // Duplicate ids give duplicate records, and an empty list leaves no ignored users
            // stored.
            params.userIds.forEach { realm.createObject(IgnoredUserEntity::class.java).`realmSet$userId`(it) }
        }
    }
}
