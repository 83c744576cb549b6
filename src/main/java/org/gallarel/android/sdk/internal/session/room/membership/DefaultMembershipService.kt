/*
 * Serves one room's members from the stored RoomMemberSummaryEntity rows and forwards the user's
 * membership actions to tasks. Each read maps entities to RoomMemberSummary and then filters and
 * sorts them in memory with the same filter extension. As a result, the one-shot list and the
 * LiveData give the same matches in the same order. Every action is a single task call built from
 * roomId; ban, unban and kick go through admin(), which only picks the MembershipAdminTask type.
 */
package org.gallarel.android.sdk.internal.session.room.membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.room.RoomMemberQueryParams
import org.gallarel.android.sdk.api.session.room.members.MembershipService
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.database.helper.avatarUrl
import org.gallarel.android.sdk.internal.database.helper.displayName
import org.gallarel.android.sdk.internal.database.helper.membershipStr
import org.gallarel.android.sdk.internal.database.helper.userId
import org.gallarel.android.sdk.internal.database.helper.withRealm
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import org.gallarel.android.sdk.internal.database.query.roomMembers
import org.gallarel.android.sdk.internal.session.room.membership.admin.MembershipAdminTask
import org.gallarel.android.sdk.internal.session.room.membership.joining.InviteTask
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.leaving.LeaveRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.threepid.InviteThreePidTask
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith

/**
 * A room's members, from storage, and the membership changes the user makes in the room.
 */
internal class DefaultMembershipService @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val monarchy: Monarchy,
        private val taskExecutor: TaskExecutor,
        private val loadRoomMembersTask: LoadRoomMembersTask,
        private val inviteTask: InviteTask,
        private val inviteThreePidTask: InviteThreePidTask,
        private val joinTask: JoinRoomTask,
        private val leaveRoomTask: LeaveRoomTask,
        private val membershipAdminTask: MembershipAdminTask,
        private val userId: String
) : MembershipService {

    /**
     * Runs LoadRoomMembersTask on the TaskExecutor with the callback. The task returns early once
     * the room is marked loaded, so repeated calls after a success cost only one local read.
     */
    override fun loadRoomMembersIfNeeded(matrixCallback: MatrixCallback<Unit>): Cancelable =
            loadRoomMembersTask.configureWith(LoadRoomMembersTask.Params(roomId)) { this.callback = matrixCallback }
                    .executeBy(taskExecutor)

    /**
     * Matches the user id exactly and still applies the default memberships of
     * RoomMemberQueryParams. It returns null when no stored member passes both checks.
     */
    override fun getRoomMember(userId: String): RoomMemberSummary? =
            getRoomMembers(RoomMemberQueryParams(userId = userId)).firstOrNull()

    /**
     * Mapping runs inside withRealm, so plain RoomMemberSummary values leave the realm session,
     * not entities.
     */
    override fun getRoomMembers(queryParams: RoomMemberQueryParams): List<RoomMemberSummary> = monarchy.withRealm { realm ->
        realm.roomMembers(roomId).map { it.asDomain() }.filter(queryParams)
    }

    override fun getRoomMembersLive(queryParams: RoomMemberQueryParams): LiveData<List<RoomMemberSummary>> {
        // findAllMappedWithChanges reruns the query and the mapping whenever this room's member
        // rows change. The "roomId" string must match the entity's field name.
        val live = monarchy.findAllMappedWithChanges(
                { realm -> realm.where(RoomMemberSummaryEntity::class.java).equalTo("roomId", roomId) },
                { it.asDomain() }
        )
        // Filtering and sorting run again on every emitted list, inside Transformations.map on the
        // main thread.
        return Transformations.map(live) { it.filter(queryParams) }
    }

    /**
     * Gets the count by running the full read, map, filter and sort, then taking the size of the
     * result.
     */
    override fun getNumberOfJoinedMembers(): Int = getRoomMembers(RoomMemberQueryParams(memberships = listOf(Membership.JOIN))).size

    override suspend fun invite(userId: String, reason: String?) = inviteTask.execute(InviteTask.Params(roomId, userId, reason))

    override suspend fun ban(userId: String, reason: String?) = admin(MembershipAdminTask.Type.BAN, userId, reason)

    override suspend fun unban(userId: String, reason: String?) = admin(MembershipAdminTask.Type.UNBAN, userId, reason)

    override suspend fun kick(userId: String, reason: String?) = admin(MembershipAdminTask.Type.KICK, userId, reason)

    override suspend fun join(reason: String?, viaServers: List<String>) = joinTask.execute(JoinRoomTask.Params(roomId, reason, viaServers))

    override suspend fun leave(reason: String?) = leaveRoomTask.execute(LeaveRoomTask.Params(roomId, reason))

    private suspend fun admin(type: MembershipAdminTask.Type, userId: String, reason: String?) =
            membershipAdminTask.execute(MembershipAdminTask.Params(type, roomId, userId, reason))

    /**
     * A null userId becomes an empty string, so filtering and sorting never meet null.
     */
    private fun RoomMemberSummaryEntity.asDomain() =
            RoomMemberSummary(Membership.from(membershipStr), userId.orEmpty(), displayName, avatarUrl)

    private fun List<RoomMemberSummary>.filter(queryParams: RoomMemberQueryParams) = filter { member ->
        member.membership in queryParams.memberships &&
                (queryParams.userId == null || member.userId == queryParams.userId) &&
                (!queryParams.excludeSelf || member.userId != userId) &&
                (queryParams.displayName == null ||
                        (member.displayName ?: member.userId).contains(queryParams.displayName, ignoreCase = true))
    }.sortedBy { (it.displayName ?: it.userId).lowercase() }

    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): MembershipService
    }
}
