/*
 * Observes the room's summary from the SDK for as long as the view model lives and copies each
 * summary that is present into state. It also leaves the room on a main-thread coroutine and
 * builds a launcher shortcut from the summary last stored. The fragment's injected factory builds
 * it through the MvRx companion. The observer attached in init and the coroutine scope are both
 * released in onCleared before the base class clears. Results reach the screen once, through
 * _viewEvents: leave success or failure, and the shortcut once it is ready.
 */
package im.vector.app.features.roomprofile

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.lifecycle.Observer
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.ShortcutCreator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.Optional

/** What the user does on the room profile. */
sealed class RoomProfileAction : VectorViewModelAction {
    object LeaveRoom : RoomProfileAction()
    object CreateShortcut : RoomProfileAction()
}

/** What the room profile tells its screen once. */
sealed class RoomProfileViewEvents : VectorViewEvents {
    object OnLeaveRoomSuccess : RoomProfileViewEvents()
    data class Failure(val throwable: Throwable) : RoomProfileViewEvents()
    data class OnShortcutReady(val shortcutInfo: ShortcutInfoCompat) : RoomProfileViewEvents()
}

/**
 * The room profile: the room's live summary (name, topic, alias, member count), leaving the room and its launcher shortcut.
 */
class RoomProfileViewModel @AssistedInject constructor(
        @Assisted private val initialState: RoomProfileViewState,
        private val stringProvider: StringProvider,
        private val shortcutCreator: ShortcutCreator,
        private val session: Session
) : VectorViewModel<RoomProfileViewState, RoomProfileAction, RoomProfileViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: RoomProfileViewState): RoomProfileViewModel
    }

    /**
     * MvRx calls create with the state it built, and the view model comes from the
     * RoomProfileFragment's assisted factory; the cast means the context must be a
     * FragmentViewModelContext of that fragment.
     */
    companion object : MvRxViewModelFactory<RoomProfileViewModel, RoomProfileViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomProfileViewState): RoomProfileViewModel? {
            val fragment: RoomProfileFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.roomProfileViewModelFactory.create(state)
        }
    }

    /**
     * Dispatchers.Main runs the leave call and posts its events on the main thread; the
     * SupervisorJob keeps one failed launch from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Null when the session does not know the room; then live is null too and no summary is ever
     * observed.
     */
    private val room = session.getRoom(initialState.roomId)
    private val live = room?.getRoomSummaryLive()
    /**
     * An empty Optional leaves the state as it is, so the last summary stays shown; each present
     * summary replaces it as Success.
     */
    private val observer = Observer<Optional<RoomSummary>> { summary ->
        summary.getOrNull()?.let { setState { copy(roomSummary = Success(it)) } }
    }

    init {
        // observeForever is bound to no lifecycle, so the observer stays attached until onCleared
        // removes it.
        live?.observeForever(observer)
    }

    override fun onCleared() {
        live?.removeObserver(observer)
        scope.cancel()
        super.onCleared()
    }

    override fun handle(action: RoomProfileAction) {
        when (action) {
            // The success event is posted only after leave() returns; anything it throws is caught
            // and posted as Failure instead.
            RoomProfileAction.LeaveRoom -> scope.launch {
                try {
                    room?.leave()
                    _viewEvents.post(RoomProfileViewEvents.OnLeaveRoomSuccess)
                } catch (failure: Throwable) {
                    _viewEvents.post(RoomProfileViewEvents.Failure(failure))
                }
            }
            // While no summary has arrived (roomSummary is Uninitialized), nothing is posted and
            // the request is dropped.
            RoomProfileAction.CreateShortcut -> withState { state ->
                state.roomSummary()?.let { _viewEvents.post(RoomProfileViewEvents.OnShortcutReady(shortcutCreator.create(it))) }
            }
        }
    }
}
