/*
 * Leaves a room over the room API while keeping a per-room membership-change state up to date.
 * execute() marks the room as leaving before the request and marks it as failed if the request
 * throws. On success it writes nothing more.
 */
package org.gallarel.android.sdk.internal.session.room.membership.leaving

import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Leaves a room (or declines its invite); the leave shows as in progress until the sync confirms it, or as failed.
 */
internal interface LeaveRoomTask : Task<LeaveRoomTask.Params, Unit> {
    data class Params(val roomId: String, val reason: String?)
}

internal class DefaultLeaveRoomTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val stateEventDataSource: StateEventDataSource,
        private val roomSummaryDataSource: RoomSummaryDataSource,
        private val roomChangeMembershipStateDataSource: RoomChangeMembershipStateDataSource
) : LeaveRoomTask {

    override suspend fun execute(params: LeaveRoomTask.Params) {
        // Set before the request so that the room reads as leaving for the whole time the call is
        // in flight.
        roomChangeMembershipStateDataSource.updateState(params.roomId, ChangeMembershipState.Leaving)
        try {
            // A reason of "Bye" gives the body {"reason": "Bye"}. A null reason gives an empty
            // body, not a null or blank reason.
            val body = params.reason?.let { mapOf<String, Any>("reason" to it) } ?: emptyMap()
            executeRequest(globalErrorReceiver) { roomAPI.leave(params.roomId, body) }
        } catch (failure: Throwable) {
            // The failure itself is stored with the state, and rethrowing afterwards still lets
            // the caller see the error. Any Throwable, not only a network error, ends up here.
            roomChangeMembershipStateDataSource.updateState(params.roomId, ChangeMembershipState.FailedLeaving(failure))
            throw failure
        }
    }
}
