/*
 * Refreshes the locally stored data of groups from the server. For each id in order it fetches
 * summary, rooms and users, then writes name, description, avatar and both id lists into that
 * group's GroupSummaryEntity in one transaction. A failing request throws out of the loop, so
 * groups already handled keep their new data and later ones stay untouched.
 */
package org.gallarel.android.sdk.internal.session.group

import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Fetches the summary, rooms and users of groups and stores them in their GroupSummaryEntity. */
internal interface GetGroupDataTask : Task<GetGroupDataTask.Params, Unit> {
    data class Params(val groupIds: List<String>)
}

internal class DefaultGetGroupDataTask @Inject constructor(
        private val groupAPI: GroupAPI,
        private val monarchy: Monarchy,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetGroupDataTask {

    override suspend fun execute(params: GetGroupDataTask.Params) {
        params.groupIds.forEach { groupId ->
            val summary = executeRequest(globalErrorReceiver) { groupAPI.getSummary(groupId) }
            val rooms = executeRequest(globalErrorReceiver) { groupAPI.getRooms(groupId) }
            val users = executeRequest(globalErrorReceiver) { groupAPI.getUsers(groupId) }
            // A missing or non-object profile leaves this null, and each text field below then
            // becomes an empty string.
            val profile = summary["profile"] as? Map<*, *>
            awaitTransaction(monarchy.realmConfiguration) { realm ->
                val entity = realm.where(GroupSummaryEntity::class.java).equalTo("groupId", groupId).findFirst()
                        ?: realm.createObject(GroupSummaryEntity::class.java, groupId)
                entity.`realmSet$displayName`(profile?.get("name") as? String ?: "")
                entity.`realmSet$shortDescription`(profile?.get("short_description") as? String ?: "")
                entity.`realmSet$avatarUrl`(profile?.get("avatar_url") as? String ?: "")
                entity.`realmGet$roomIds`().apply {
                    // Cleared first so rooms the server no longer lists are dropped rather than
                    // kept.
                    clear()
                    // Entries without a string room_id are skipped: a chunk of
                    // [{"room_id":"!a"},{"name":"x"}] yields ["!a"].
                    addAll((rooms["chunk"] as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.get("room_id") as? String })
                }
                entity.`realmGet$userIds`().apply {
                    clear()
                    addAll(users.users.map { it.userId })
                }
            }
        }
    }
}
