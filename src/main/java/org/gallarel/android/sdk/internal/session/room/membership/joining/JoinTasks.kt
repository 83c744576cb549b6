/*
 * Joining and inviting. A join marks the room Joining before the request, or FailedJoining
 * followed by a rethrow if the request fails. On success it polls the realm until the room row
 * shows JOIN, so the room is stored as joined by the time execute returns. An invite is a single
 * request and keeps no local state.
 */
package org.gallarel.android.sdk.internal.session.room.membership.joining

import io.realm.RealmConfiguration
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.database.helper.membershipStr
import org.gallarel.android.sdk.internal.database.helper.withRealm
import org.gallarel.android.sdk.internal.database.query.roomEntity
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource
import org.gallarel.android.sdk.internal.session.room.read.SetReadMarkersTask
import org.gallarel.android.sdk.internal.task.Task
import java.util.concurrent.TimeoutException
import javax.inject.Inject

/**
 * Joins a room by id or alias; the join shows as in progress until the sync brings the room, or as failed. It
 * returns once the sync has stored the room as joined.
 */
internal interface JoinRoomTask : Task<JoinRoomTask.Params, Unit> {
    data class Params(val roomIdOrAlias: String, val reason: String?, val viaServers: List<String> = emptyList())
}

internal class DefaultJoinRoomTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val readMarkersTask: SetReadMarkersTask,
        private val realmConfiguration: RealmConfiguration,
        private val roomChangeMembershipStateDataSource: RoomChangeMembershipStateDataSource,
        private val globalErrorReceiver: GlobalErrorReceiver
) : JoinRoomTask {

    override suspend fun execute(params: JoinRoomTask.Params) {
        // Keyed by what the caller passed, which may be an alias, so observers keyed by that value
        // see progress at once.
        roomChangeMembershipStateDataSource.updateState(params.roomIdOrAlias, ChangeMembershipState.Joining)
        // A null reason sends an empty body rather than a null field.
        val body = params.reason?.let { mapOf<String, Any>("reason" to it) } ?: emptyMap()
        val response = try {
            executeRequest(globalErrorReceiver) { roomAPI.join(params.roomIdOrAlias, params.viaServers, body) }
        } catch (failure: Throwable) {
            roomChangeMembershipStateDataSource.updateState(params.roomIdOrAlias, ChangeMembershipState.FailedJoining(failure))
            throw failure
        }
        // The server's room_id takes precedence, and a reply without one falls back to the
        // requested value. For example, joining "#a:s" that resolves to "!r:s" adds a second
        // Joining entry under "!r:s", because both the wait and setMembershipFromSync work on room
        // ids.
        val roomId = response["room_id"] as? String ?: params.roomIdOrAlias
        if (roomId != params.roomIdOrAlias) roomChangeMembershipStateDataSource.updateState(roomId, ChangeMembershipState.Joining)
        realmConfiguration.awaitJoinedRoom(roomId)
    }
}

/** Waits until the sync has stored the room as joined; after 30 s, fails. */
internal suspend fun RealmConfiguration.awaitJoinedRoom(roomId: String) = withTimeoutOrNull(30_000L) {
    // Polls every 50 ms and opens a realm on each check, so roughly 600 checks fit in the 30 000
    // ms limit. A room with no row reads as null and keeps the loop waiting. withTimeoutOrNull
    // gives Unit when the loop ends and null on timeout, and the elvis turns null into a
    // Failure.Unknown.
    while (withRealm { it.roomEntity(roomId)?.membershipStr } != Membership.JOIN.value) delay(50)
} ?: throw Failure.Unknown(TimeoutException("The sync has not brought the room $roomId"))

/**
 * Invites a user to a room.
 */
internal interface InviteTask : Task<InviteTask.Params, Unit> {
    data class Params(val roomId: String, val userId: String, val reason: String?)
}

internal class DefaultInviteTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : InviteTask {

    override suspend fun execute(params: InviteTask.Params) {
        // The body holds user_id, plus reason only when one is given.
        val body = mutableMapOf<String, Any>("user_id" to params.userId)
        params.reason?.let { body["reason"] = it }
        executeRequest(globalErrorReceiver) { roomAPI.invite(params.roomId, body) }
    }
}
