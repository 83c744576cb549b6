/*
 * Tracks join and leave progress per room in a ConcurrentHashMap and publishes each change as a
 * snapshot map through LiveData. JoinRoomTask sets Joining or FailedJoining through updateState.
 * setMembershipFromSync completes Joining or Leaving once the synced membership agrees.
 */
package org.gallarel.android.sdk.internal.session.room.membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.api.session.room.model.Membership
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * The joins and leaves the user asked for, per room, until the sync confirms them.
 */
internal class RoomChangeMembershipStateDataSource @Inject constructor() {

    private val states = ConcurrentHashMap<String, ChangeMembershipState>()
    private val liveStates = MutableLiveData<Map<String, ChangeMembershipState>>(emptyMap())

    fun getLiveStates(): LiveData<Map<String, ChangeMembershipState>> = liveStates

    fun getState(roomId: String): ChangeMembershipState = states[roomId] ?: ChangeMembershipState.Unknown

    fun updateState(roomId: String, state: ChangeMembershipState) {
        states[roomId] = state
        // Posts a copy, so observers never see the map change under them; of several quick posts,
        // only the last is delivered.
        liveStates.postValue(states.toMap())
    }

    fun setMembershipFromSync(roomId: String, membership: Membership) {
        // Rooms with no pending entry are ignored. A membership that does not match the pending
        // change, such as JOIN while Leaving, leaves the state unchanged.
        val state = states[roomId] ?: return
        when {
            membership == Membership.JOIN && state is ChangeMembershipState.Joining -> updateState(roomId, ChangeMembershipState.Joined)
            membership.isLeft() && state is ChangeMembershipState.Leaving -> updateState(roomId, ChangeMembershipState.Left)
        }
    }
}
