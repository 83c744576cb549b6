/*
 * Works out the new ignored set as the stored set plus the additions minus the removals. It
 * uploads the whole set, and stores it locally only after the request returns. A call that changes
 * nothing sends no request and writes nothing.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import org.gallarel.android.sdk.internal.database.use
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Adds or removes users of the ignored list ("m.ignored_user_list" account data) at the homeserver, then stores the list.
 */
internal interface UpdateIgnoredUserIdsTask : Task<UpdateIgnoredUserIdsTask.Params, Unit> {
    data class Params(
            val userIdsToIgnore: List<String> = emptyList(),
            val userIdsToUnIgnore: List<String> = emptyList()
    )
}

internal class DefaultUpdateIgnoredUserIdsTask @Inject constructor(
        private val accountDataApi: AccountDataAPI,
        private val monarchy: Monarchy,
        private val saveIgnoredUsersTask: SaveIgnoredUsersTask,
        private val userId: String,
        private val globalErrorReceiver: GlobalErrorReceiver
) : UpdateIgnoredUserIdsTask {

    override suspend fun execute(params: UpdateIgnoredUserIdsTask.Params) {
        // Ids are read into a set, so duplicate stored records count once.
        val ignored = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
            realm.where(IgnoredUserEntity::class.java).findAll().map { it.`realmGet$userId`() }.toMutableSet()
        }
        // Snapshot of the stored set, kept to detect a call that changes nothing.
        val original = ignored.toSet()
        ignored.addAll(params.userIdsToIgnore)
        // Removals run after additions, so an id given in both lists ends up not ignored. Example:
        // stored {X}, ignore [Y], unignore [Y] gives {X}. That equals the original set, so nothing
        // is sent.
        ignored.removeAll(params.userIdsToUnIgnore)
        if (ignored == original) return
        // Each ignored id maps to an empty object, as in {"ignored_users": {"X": {}}}. The full
        // set is sent, not only the change.
        val content = mapOf("ignored_users" to ignored.associateWith { emptyMap<String, Any>() })
        executeRequest(globalErrorReceiver) { accountDataApi.setAccountData(userId, IGNORED_USER_LIST, content) }
        // If the request throws, this line is never reached and the local records stay as they
        // were.
        saveIgnoredUsersTask.execute(SaveIgnoredUsersTask.Params(ignored.toList()))
    }

    companion object {
        const val IGNORED_USER_LIST = "m.ignored_user_list"
    }
}
