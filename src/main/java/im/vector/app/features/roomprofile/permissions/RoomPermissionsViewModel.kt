/*
 * Holds the permissions page's state and turns a picked level into a new power levels state event.
 * On creation it resolves the room from the session and observes its summary and its power levels
 * event. It copies the content and the user's own level into the state that the controller reads.
 * handle reads the room's current content, replaces one entry and sends the whole map back; the
 * outcome returns to the page as a Success or Failure view event. Observers and launched work go
 * through page, which onCleared clears.
 */
package im.vector.app.features.roomprofile.permissions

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
import im.vector.app.features.roomprofile.powerLevelsContent
import im.vector.app.features.roomprofile.userPowerLevel
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** The room's power levels content and the signed-in user's own level. */
data class RoomPermissionsViewState(
        val roomId: String,
        val roomSummary: Async<RoomSummary> = Uninitialized,
        val powerLevelsContent: Map<String, Any> = emptyMap(),
        val myPowerLevel: Int = 0
) : MvRxState {

    /**
     * Built from the page's arguments. Everything but roomId starts empty until the observers fill
     * it.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

/** Sets the level a permission needs: a top-level key ("ban", "state_default", ...) or an event type. */
sealed class RoomPermissionsAction : VectorViewModelAction {
    data class UpdatePermission(val key: String, val isEventType: Boolean, val powerLevel: Int) : RoomPermissionsAction()
}

/** The room's permissions, live from its power levels event, and changing the level one needs. */
class RoomPermissionsViewModel @AssistedInject constructor(
        @Assisted initialState: RoomPermissionsViewState,
        private val session: Session
) : VectorViewModel<RoomPermissionsViewState, RoomPermissionsAction, RoomProfilePageEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: RoomPermissionsViewState): RoomPermissionsViewModel
    }

    companion object : MvRxViewModelFactory<RoomPermissionsViewModel, RoomPermissionsViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomPermissionsViewState): RoomPermissionsViewModel? {
            // The view model can only be created for a RoomPermissionsFragment, whose injected
            // factory supplies the session.
            val fragment: RoomPermissionsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    /**
     * Null when the session has no such room. The observers then get nothing to watch, and handle
     * does nothing.
     */
    private val room = session.getRoom(initialState.roomId)
    private val page = RoomProfilePageScope()

    init {
        page.observe(room?.getRoomSummaryLive()) { summary -> summary.getOrNull()?.let { setState { copy(roomSummary = Success(it)) } } }
        page.observe(room?.getStateEventLive(EventType.STATE_ROOM_POWER_LEVELS)) { event ->
            val room = room ?: return@observe
            // When the event is missing, the content becomes an empty map, so the controller shows
            // every default. The user's own level is read again on each change of the event.
            setState { copy(powerLevelsContent = event.getOrNull()?.content.orEmpty(), myPowerLevel = room.userPowerLevel(session.myUserId)) }
        }
    }

    override fun onCleared() {
        page.clear()
        super.onCleared()
    }

    override fun handle(action: RoomPermissionsAction) {
        val room = room ?: return
        when (action) {
            is RoomPermissionsAction.UpdatePermission -> page.launch({ _viewEvents.post(RoomProfilePageEvents.Failure(it)) }) {
                // Starts from the room's current content rather than from the state, so entries
                // the page does not show are kept.
                val content = room.powerLevelsContent()
                val newContent = if (action.isEventType) {
                    // Adding a pair to a map replaces only that key. For example, setting key K to
                    // 100 under {"ban": 50, "events": {J: 50}} gives {"ban": 50, "events": {J: 50,
                    // K: 100}}.
                    content + ("events" to ((content["events"] as? Map<*, *>).orEmpty() + (action.key to action.powerLevel)))
                } else {
                    content + (action.key to action.powerLevel)
                }
                // The full map is sent with an empty state key, replacing the room's previous
                // power levels state.
                room.sendStateEvent(EventType.STATE_ROOM_POWER_LEVELS, "", newContent)
                _viewEvents.post(RoomProfilePageEvents.Success)
            }
        }
    }
}
