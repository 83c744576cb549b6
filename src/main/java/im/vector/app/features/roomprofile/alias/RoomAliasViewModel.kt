/*
 * Holds a room's summary and its list of local addresses in view state, and turns address actions
 * into calls on the room or the session. The summary comes from a live source observed through a
 * RoomProfilePageScope. The local list is fetched once at start and again after each successful
 * add or delete, moving through Loading to Success or Fail. Failures of user actions are posted as
 * Failure view events rather than stored in state, so the shown list keeps its last value.
 * page.clear() is called from onCleared, before the base class is cleared.
 */
package im.vector.app.features.roomprofile.alias

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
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
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** The room's main address and its local addresses, as the server lists them. */
data class RoomAliasViewState(
        val roomId: String,
        val roomSummary: Async<RoomSummary> = Uninitialized,
        val localAliases: Async<List<String>> = Uninitialized
) : MvRxState {

    /**
     * MvRx builds the first state from the fragment arguments; only the room id is taken, and both
     * async fields start Uninitialized.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)

    /**
     * Null until the summary has been set to Success, and also when the summary carries no main
     * address.
     */
    val canonicalAlias: String? get() = roomSummary()?.canonicalAlias
}

/** The changes the addresses page makes. */
sealed class RoomAliasAction : VectorViewModelAction {
    /**
     * Only the local part is carried; it is passed unchanged to room.addAlias.
     */
    data class AddLocalAlias(val aliasLocalPart: String) : RoomAliasAction()
    data class RemoveLocalAlias(val alias: String) : RoomAliasAction()
    /**
     * A null alias asks for the main address to be unset rather than replaced.
     */
    data class SetCanonicalAlias(val alias: String?) : RoomAliasAction()
}

/** The room's addresses: adding and removing local ones, and choosing the main one. */
class RoomAliasViewModel @AssistedInject constructor(
        @Assisted initialState: RoomAliasViewState,
        private val session: Session
) : VectorViewModel<RoomAliasViewState, RoomAliasAction, RoomProfilePageEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: RoomAliasViewState): RoomAliasViewModel
    }

    /**
     * MvRx calls this to build the view model; it assumes the owner is a RoomAliasFragment and
     * uses that fragment's injected factory.
     */
    companion object : MvRxViewModelFactory<RoomAliasViewModel, RoomAliasViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomAliasViewState): RoomAliasViewModel? {
            val fragment: RoomAliasFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    /**
     * Null when the session has no such room: the summary is then never set, the local list stays
     * Uninitialized and handle ignores every action.
     */
    private val room = session.getRoom(initialState.roomId)
    private val page = RoomProfilePageScope()

    init {
        // An empty optional is skipped, so the last known summary stays in state instead of being
        // cleared.
        page.observe(room?.getRoomSummaryLive()) { summary -> summary.getOrNull()?.let { setState { copy(roomSummary = Success(it)) } } }
        fetchLocalAliases()
    }

    private fun fetchLocalAliases() {
        // Without a room this returns before setting Loading, so localAliases remains
        // Uninitialized.
        val room = room ?: return
        setState { copy(localAliases = Loading()) }
        // The error handler stores Fail in state, so a failed fetch shows on the list itself
        // instead of as a Failure event.
        page.launch({ setState { copy(localAliases = Fail(it)) } }) {
            val aliases = room.getRoomAliases()
            setState { copy(localAliases = Success(aliases)) }
        }
    }

    override fun onCleared() {
        page.clear()
        super.onCleared()
    }

    override fun handle(action: RoomAliasAction) {
        val room = room ?: return
        // Shared by add and set-main; delete reports through its callback's onFailure, which
        // forwards to this same lambda.
        val failure: (Throwable) -> Unit = { _viewEvents.post(RoomProfilePageEvents.Failure(it)) }
        when (action) {
            is RoomAliasAction.AddLocalAlias -> page.launch(failure) {
                room.addAlias(action.aliasLocalPart)
                // Runs only when addAlias returned without throwing; a throw goes to failure and
                // the list is not refetched.
                fetchLocalAliases()
            }
            is RoomAliasAction.RemoveLocalAlias -> session.deleteRoomAlias(action.alias, object : MatrixCallback<Unit> {
                override fun onSuccess(data: Unit) = fetchLocalAliases()

                override fun onFailure(failure: Throwable) = failure(failure)
            })
            is RoomAliasAction.SetCanonicalAlias -> withState { state ->
                page.launch(failure) {
                    room.updateCanonicalAlias(action.alias, state.roomSummary()?.aliases.orEmpty())
                }
            }
        }
    }
}
