/*
 * Keeps room screens in step with the user's membership. The view model observes the live summary
 * of the room named in the state and posts a RoomLeft event, with a localised message, whenever
 * that summary is missing or shows a left membership. The state can be built from the args of the
 * room profile, member profile or room detail screens. The hosting activity must implement Host so
 * the companion can reach the injected factory. The observer is registered forever at construction
 * and removed in onCleared.
 */
package im.vector.app.features.room

import androidx.lifecycle.Observer
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.dvelop.communitychat.R
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.Optional

/** The room a screen needs the user to stay a member of. */
data class RequireActiveMembershipViewState(val roomId: String? = null) : MvRxState {

    /**
     * These secondary constructors let MvRx build the initial state directly from each screen's
     * fragment arguments.
     */
    constructor(args: im.vector.app.features.roomprofile.RoomProfileArgs) : this(roomId = args.roomId)

    constructor(args: im.vector.app.features.roommemberprofile.RoomMemberProfileArgs) : this(roomId = args.roomId)

    constructor(args: im.vector.app.features.home.room.detail.RoomDetailArgs) : this(roomId = args.roomId)
}

/** Told to a screen whose room the user is no longer a member of. */
sealed class RequireActiveMembershipViewEvents : VectorViewEvents {
    data class RoomLeft(val leftMessage: String?) : RequireActiveMembershipViewEvents()
}

/**
 * Watches the user's membership of a screen's room and tells the screen when it is no longer active
 * (left, kicked or banned), so that the screen closes.
 */
class RequireActiveMembershipViewModel @AssistedInject constructor(
        @Assisted initialState: RequireActiveMembershipViewState,
        private val stringProvider: StringProvider,
        private val session: Session
) : VectorViewModel<RequireActiveMembershipViewState, EmptyAction, RequireActiveMembershipViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: RequireActiveMembershipViewState): RequireActiveMembershipViewModel
    }

    companion object : MvRxViewModelFactory<RequireActiveMembershipViewModel, RequireActiveMembershipViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RequireActiveMembershipViewState): RequireActiveMembershipViewModel? {
            val activity = (viewModelContext as ActivityViewModelContext).activity<androidx.fragment.app.FragmentActivity>()
            // An activity that does not implement Host makes this cast throw.
            return (activity as Host).requireActiveMembershipViewModelFactory.create(state)
        }
    }

    /** An activity that hands out the factory. */
    interface Host {
        val requireActiveMembershipViewModelFactory: Factory
    }

    /**
     * Null when the state has no roomId or the session knows no such room. In that case nothing is
     * observed and no event is ever posted.
     */
    private val live = initialState.roomId?.let { session.getRoom(it) }?.getRoomSummaryLive()
    private val observer = Observer<Optional<RoomSummary>> { summary ->
        val membership = summary.getOrNull()?.membership
        // An absent summary is treated like a left membership. The event is posted in both cases,
        // and again on each further update that matches.
        if (membership == null || membership.isLeft()) {
            _viewEvents.post(RequireActiveMembershipViewEvents.RoomLeft(stringProvider.getString(R.string.profile_room_left)))
        }
    }

    init {
        // observeForever ignores lifecycles, which is why onCleared must remove the observer.
        live?.observeForever(observer)
    }

    override fun onCleared() {
        live?.removeObserver(observer)
        super.onCleared()
    }

    override fun handle(action: EmptyAction) = Unit
}
