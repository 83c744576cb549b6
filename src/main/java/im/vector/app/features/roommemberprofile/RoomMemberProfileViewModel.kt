/*
 * Keeps a member's profile state live and carries out the admin actions on them. Three LiveData
 * sources, all observed forever and detached in onCleared, feed the state: the member summary,
 * their crypto devices and the room's power levels state event. The member and power levels
 * sources both recompute the two power levels. Actions run as suspend calls in a main-thread
 * coroutine scope through run, which toggles actionInProgress and posts a success or failure
 * event. Without a room, every room-based source is null and handle does nothing.
 */
package im.vector.app.features.roommemberprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.roomprofile.powerLevelsContent
import im.vector.app.features.roomprofile.userPowerLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.RoomMemberQueryParams
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.crypto.model.CryptoDeviceInfo

/** What the user does to a member. */
sealed class RoomMemberProfileAction : VectorViewModelAction {
    data class KickUser(val reason: String?) : RoomMemberProfileAction()
    data class BanUser(val reason: String?) : RoomMemberProfileAction()
    object UnbanUser : RoomMemberProfileAction()
    data class SetPowerLevel(val powerLevel: Int) : RoomMemberProfileAction()
}

/** What the member profile tells its screen once. */
sealed class RoomMemberProfileViewEvents : VectorViewEvents {
    /**
     * Carries the already formatted text that the fragment toasts.
     */
    data class OnKickActionSuccess(val message: String) : RoomMemberProfileViewEvents()
    data class OnBanActionSuccess(val message: String) : RoomMemberProfileViewEvents()
    data class Failure(val throwable: Throwable) : RoomMemberProfileViewEvents()
}

/**
 * A member's profile in a room: the member, live, with their power level and devices; kicking,
 * banning and unbanning them and changing their power level, which the signed-in user may do only with a higher one.
 */
class RoomMemberProfileViewModel @AssistedInject constructor(
        @Assisted private val initialState: RoomMemberProfileViewState,
        private val stringProvider: StringProvider,
        private val session: Session
) : VectorViewModel<RoomMemberProfileViewState, RoomMemberProfileAction, RoomMemberProfileViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: RoomMemberProfileViewState): RoomMemberProfileViewModel
    }

    companion object : MvRxViewModelFactory<RoomMemberProfileViewModel, RoomMemberProfileViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomMemberProfileViewState): RoomMemberProfileViewModel? {
            val fragment: RoomMemberProfileFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    /**
     * SupervisorJob keeps one failed action from cancelling the scope for later ones. The scope is
     * cancelled in onCleared.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Null when no room id was given; then the members and power levels are not observed.
     */
    private val room = initialState.roomId?.let { session.getRoom(it) }
    private val membersLive: LiveData<List<RoomMemberSummary>>? = room?.getRoomMembersLive(RoomMemberQueryParams(userId = initialState.userId))
    private val devicesLive = session.cryptoService().getLiveCryptoDeviceInfo(initialState.userId)
    /**
     * Ignores lists without this user. Otherwise it stores the member and reads both power levels
     * from the room, for example after a membership change.
     */
    private val membersObserver = Observer<List<RoomMemberSummary>> { members ->
        val member = members.firstOrNull { it.userId == initialState.userId } ?: return@Observer
        val room = room ?: return@Observer
        setState {
            copy(roomMemberSummary = Success(member),
                    userPowerLevel = room.userPowerLevel(initialState.userId),
                    myPowerLevel = room.userPowerLevel(session.myUserId))
        }
    }
    private val devicesObserver = Observer<List<CryptoDeviceInfo>> { setState { copy(devices = it) } }
    private val powerLevelsLive = room?.getStateEventLive(EventType.STATE_ROOM_POWER_LEVELS)
    /**
     * Any change to the power levels event recomputes both levels, so the header and the admin
     * section follow an edit made here or elsewhere.
     */
    private val powerLevelsObserver = Observer<Optional<Event>> {
        val room = room ?: return@Observer
        setState { copy(userPowerLevel = room.userPowerLevel(initialState.userId), myPowerLevel = room.userPowerLevel(session.myUserId)) }
    }

    init {
        // The controller uses isMine to hide verify and the admin actions.
        setState { copy(isMine = initialState.userId == session.myUserId) }
        membersLive?.observeForever(membersObserver)
        devicesLive.observeForever(devicesObserver)
        powerLevelsLive?.observeForever(powerLevelsObserver)
    }

    override fun onCleared() {
        membersLive?.removeObserver(membersObserver)
        devicesLive.removeObserver(devicesObserver)
        powerLevelsLive?.removeObserver(powerLevelsObserver)
        scope.cancel()
        super.onCleared()
    }

    override fun handle(action: RoomMemberProfileAction) {
        // With no room there is nothing to act on, so the action is dropped.
        val room = room ?: return
        val userId = initialState.userId
        // The success text is built when the action arrives. Unban and power level changes post no
        // event, so their result shows only through the observed state.
        when (action) {
            is RoomMemberProfileAction.KickUser -> run(RoomMemberProfileViewEvents.OnKickActionSuccess(
                    stringProvider.getString(R.string.profile_member_kicked, userId))) { room.kick(userId, action.reason) }
            is RoomMemberProfileAction.BanUser -> run(RoomMemberProfileViewEvents.OnBanActionSuccess(
                    stringProvider.getString(R.string.profile_member_banned, userId))) { room.ban(userId, action.reason) }
            RoomMemberProfileAction.UnbanUser -> run(null) { room.unban(userId) }
            is RoomMemberProfileAction.SetPowerLevel -> run(null) {
                val content = room.powerLevelsContent()
                // Adds or replaces this user's entry in the users map. For example, users {A: 50}
                // with level 100 for B gives {A: 50, B: 100}. A users value that is not a map
                // starts from empty.
                val users = (content["users"] as? Map<*, *>).orEmpty() + (userId to action.powerLevel)
                // Sends the whole power levels content back with only the users map replaced, so
                // the other fields keep their values.
                room.sendStateEvent(EventType.STATE_ROOM_POWER_LEVELS, "", content + ("users" to users))
            }
        }
    }

    /**
     * Sets actionInProgress before launching and clears it after the block in both outcomes. Any
     * throwable from the block becomes a Failure event instead of the success event.
     */
    private fun run(success: RoomMemberProfileViewEvents?, block: suspend () -> Unit) {
        setState { copy(actionInProgress = true) }
        scope.launch {
            try {
                block()
                success?.let { _viewEvents.post(it) }
            } catch (failure: Throwable) {
                _viewEvents.post(RoomMemberProfileViewEvents.Failure(failure))
            }
            setState { copy(actionInProgress = false) }
        }
    }
}
