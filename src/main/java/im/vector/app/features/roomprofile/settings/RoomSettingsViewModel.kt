/*
 * Holds the settings page's state and applies its changes to the room. On creation it resolves the
 * room and observes three things: the summary for the name and topic, the join rules state event
 * and the history visibility state event. Each is copied into the state on every change. handle
 * runs the matching room update in page and reports its outcome as a Success or Failure view
 * event. New values reach the page through the observers, not through handle, and onCleared clears
 * page.
 */
package im.vector.app.features.roomprofile.settings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.features.roomprofile.RoomProfileArgs
import im.vector.app.features.roomprofile.RoomProfilePageEvents
import im.vector.app.features.roomprofile.RoomProfilePageScope
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** The room's name, topic and join rule, as the settings page shows them. */
data class RoomSettingsViewState(
        val roomId: String,
        val roomSummary: Async<RoomSummary> = Uninitialized,
        val joinRule: RoomJoinRules? = null,
        val historyVisibility: String? = null
) : MvRxState {

    /**
     * Only roomId comes from the arguments. The rest starts empty until the observers fill it.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

/** The changes the settings page makes. */
sealed class RoomSettingsAction : VectorViewModelAction {
    data class SetRoomName(val newName: String) : RoomSettingsAction()
    data class SetRoomTopic(val newTopic: String) : RoomSettingsAction()
    data class SetRoomJoinRule(val joinRule: RoomJoinRules) : RoomSettingsAction()
}

/** The room settings: the room's live summary and join rule, and changing its name, topic and join rule. */
class RoomSettingsViewModel @AssistedInject constructor(
        @Assisted initialState: RoomSettingsViewState,
        private val session: Session
) : VectorViewModel<RoomSettingsViewState, RoomSettingsAction, RoomProfilePageEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: RoomSettingsViewState): RoomSettingsViewModel
    }

    companion object : MvRxViewModelFactory<RoomSettingsViewModel, RoomSettingsViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomSettingsViewState): RoomSettingsViewModel? {
            // Creation only works from a RoomSettingsFragment, whose injected factory provides the
            // session.
            val fragment: RoomSettingsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    /**
     * Null for a room the session does not know. In that case nothing is observed and handle
     * returns at once.
     */
    private val room = session.getRoom(initialState.roomId)
    private val page = RoomProfilePageScope()

    init {
        // A summary that is not present leaves the last loaded one in place.
        page.observe(room?.getRoomSummaryLive()) { summary -> summary.getOrNull()?.let { setState { copy(roomSummary = Success(it)) } } }
        // The rule is read from the event's "join_rule" string. A missing event or a non-string
        // value passes null to RoomJoinRules.from.
        page.observe(room?.getStateEventLive(EventType.STATE_ROOM_JOIN_RULES)) { event ->
            setState { copy(joinRule = RoomJoinRules.from(event.getOrNull()?.content?.get("join_rule") as? String)) }
        }
        // Null when the event or its string is missing, which hides the history row.
        page.observe(room?.getStateEventLive(EventType.STATE_ROOM_HISTORY_VISIBILITY)) { event ->
            setState { copy(historyVisibility = event.getOrNull()?.content?.get("history_visibility") as? String) }
        }
    }

    override fun onCleared() {
        page.clear()
        super.onCleared()
    }

    override fun handle(action: RoomSettingsAction) {
        val room = room ?: return
        // One launch covers all three actions, so each reports failure the same way.
        page.launch({ _viewEvents.post(RoomProfilePageEvents.Failure(it)) }) {
            when (action) {
                is RoomSettingsAction.SetRoomName -> room.updateName(action.newName)
                is RoomSettingsAction.SetRoomTopic -> room.updateTopic(action.newTopic)
                is RoomSettingsAction.SetRoomJoinRule -> room.updateJoinRule(action.joinRule)
            }
            // Posted only after the update call returns without throwing.
            _viewEvents.post(RoomProfilePageEvents.Success)
        }
    }
}
