/*
 * Declares reading a room's members, once or as LiveData, and changing memberships through suspend
 * functions that take an optional reason.
 */
package org.gallarel.android.sdk.api.session.room.members

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.room.RoomMemberQueryParams
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * A room's members and the membership changes the user makes in it.
 */
interface MembershipService {

    fun loadRoomMembersIfNeeded(matrixCallback: MatrixCallback<Unit>): Cancelable

    /**
     * Null when that user has no member summary in the room.
     */
    fun getRoomMember(userId: String): RoomMemberSummary?

    fun getRoomMembers(queryParams: RoomMemberQueryParams): List<RoomMemberSummary>

    fun getRoomMembersLive(queryParams: RoomMemberQueryParams): LiveData<List<RoomMemberSummary>>

    fun getNumberOfJoinedMembers(): Int

    suspend fun invite(userId: String, reason: String? = null)

    suspend fun ban(userId: String, reason: String? = null)

    suspend fun unban(userId: String, reason: String? = null)

    suspend fun kick(userId: String, reason: String? = null)

    /**
     * join and leave take no userId, unlike invite, ban, unban and kick; viaServers defaults to an
     * empty list.
     */
    suspend fun join(reason: String? = null, viaServers: List<String> = emptyList())

    suspend fun leave(reason: String? = null)
}
