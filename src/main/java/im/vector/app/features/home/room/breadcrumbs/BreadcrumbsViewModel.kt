/*
 * Feeds BreadcrumbsViewState from the session's live breadcrumbs of joined rooms, turning each new
 * list into Success in the state. MvRx builds the view model through the companion. The live data
 * is observed from creation and released in onCleared.
 */
package im.vector.app.features.home.room.breadcrumbs

import androidx.lifecycle.Observer
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The rooms the user opened last, most recent first.
 */
data class BreadcrumbsViewState(
        val asyncBreadcrumbs: Async<List<RoomSummary>> = Uninitialized
) : MvRxState

/**
 * Keeps the breadcrumbs from the session's joined rooms.
 */
class BreadcrumbsViewModel(
        initialState: BreadcrumbsViewState,
        session: Session
) : VectorViewModel<BreadcrumbsViewState, EmptyAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: BreadcrumbsViewState): BreadcrumbsViewModel
    }

    companion object : MvRxViewModelFactory<BreadcrumbsViewModel, BreadcrumbsViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: BreadcrumbsViewState): BreadcrumbsViewModel? {
            // Holds only for a view model requested by a BreadcrumbsFragment through
            // fragmentViewModel; an activity context would fail the cast.
            val fragment: BreadcrumbsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.breadcrumbsViewModelFactory.create(state)
        }
    }

    /**
     * Rooms the user left, or was only invited to, are not included.
     */
    private val breadcrumbsLive = session.getBreadcrumbsLive(RoomSummaryQueryParams(memberships = listOf(Membership.JOIN)))
    /**
     * Every update, even an empty list, becomes Success, so the state stays Uninitialized only
     * until the first delivery.
     */
    private val breadcrumbsObserver = Observer<List<RoomSummary>> { setState { copy(asyncBreadcrumbs = Success(it)) } }

    init {
        // Not tied to a lifecycle. The property initializers above run first, and onCleared
        // removes the observer.
        breadcrumbsLive.observeForever(breadcrumbsObserver)
    }

    override fun handle(action: EmptyAction) = Unit

    override fun onCleared() {
        breadcrumbsLive.removeObserver(breadcrumbsObserver)
        super.onCleared()
    }
}
