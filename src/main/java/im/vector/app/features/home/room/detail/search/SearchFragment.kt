/*
 * Shows a room's search results in a recycler driven by the controller, behind a StateView that
 * switches between content, loading, error and empty. The activity passes queries in through
 * search, and the controller calls back for clicks and for loading more, which become navigation
 * or view model actions. Every state change redraws through invalidate.
 */
package im.vector.app.features.home.room.detail.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.extensions.configureWith
import im.vector.app.core.platform.StateView
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentGenericStateViewRecyclerBinding
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The messages of a room that a search found; the search words come from the search activity's field.
 */
class SearchFragment(
        val viewModelFactory: SearchViewModel.Factory,
        private val controller: SearchResultController
) : VectorBaseFragment<FragmentGenericStateViewRecyclerBinding>(), SearchResultController.Listener {

    private val searchViewModel: SearchViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentGenericStateViewRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The StateView shows the recycler when its state is Content.
        views.genericStateViewListStateView.contentView = views.genericStateViewListRecycler
        views.genericStateViewListRecycler.configureWith(controller)
        controller.listener = this
    }

    override fun onDestroyView() {
        // The controller lives as long as the fragment, not its view, so its listener and the
        // adapter are dropped here to let the old views go.
        controller.listener = null
        views.genericStateViewListRecycler.adapter = null
        super.onDestroyView()
    }

    fun search(query: String) = searchViewModel.handle(SearchAction.SearchWith(query))

    override fun invalidate() = withState(searchViewModel) { state ->
        views.genericStateViewListStateView.state = when {
            state.searchResult.isNotEmpty()       -> StateView.State.Content
            state.asyncSearchRequest is Loading   -> StateView.State.Loading
            state.asyncSearchRequest is Fail      -> StateView.State.Error(state.asyncSearchRequest.error.localizedMessage)
            else                                  -> StateView.State.Empty()
        }
        controller.setData(state)
    }

    /** Opens the room at the message found. */
    override fun onItemClicked(event: Event) {
        // An event without a room id is ignored.
        navigator.openRoom(requireContext(), event.roomId ?: return, event.eventId)
    }

    override fun loadMore() = searchViewModel.handle(SearchAction.LoadMore)
}
