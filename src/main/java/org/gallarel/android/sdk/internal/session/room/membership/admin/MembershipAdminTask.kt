/*
 * Sends one ban, unban or kick request for a member, choosing the RoomAPI call from Params.type.
 * All three calls send the same body to the same room id, so the type is the only thing that
 * changes the request.
 */
package org.gallarel.android.sdk.internal.session.room.membership.admin

import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Bans, unbans or kicks a member of a room.
 */
internal interface MembershipAdminTask : Task<MembershipAdminTask.Params, Unit> {

    enum class Type { BAN, UNBAN, KICK }

    data class Params(val type: Type, val roomId: String, val userId: String, val reason: String?)
}

internal class DefaultMembershipAdminTask @Inject constructor(private val roomAPI: RoomAPI) : MembershipAdminTask {

    override suspend fun execute(params: MembershipAdminTask.Params) {
        // The body holds user_id, plus reason only when it is not null, so no null value is sent.
        val body = mutableMapOf<String, Any>("user_id" to params.userId)
        params.reason?.let { body["reason"] = it }
        executeRequest(null) {
            when (params.type) {
                MembershipAdminTask.Type.BAN -> roomAPI.ban(params.roomId, body)
                MembershipAdminTask.Type.UNBAN -> roomAPI.unban(params.roomId, body)
                MembershipAdminTask.Type.KICK -> roomAPI.kick(params.roomId, body)
            }
        }
    }
}
