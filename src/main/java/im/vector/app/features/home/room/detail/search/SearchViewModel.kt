/*
 * Keeps the search state and runs each search through the room's search call, storing the server's
 * pagination token between pages in nextBatch. A new term cancels the running request, clears the
 * results and starts over. LoadMore and Retry both call search again with the stored token and
 * append the next page. Only one request runs at a time, guarded by the Loading state. A failure
 * sets Fail in the state and also posts a one-time Failure event.
 */
package im.vector.app.features.home.room.detail.search

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.platform.VectorViewModel
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.search.SearchResult
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * The room search screen's view model: searches the room's messages at the server, page by page.
 */
class SearchViewModel @AssistedInject constructor(
        @Assisted private val initialState: SearchViewState,
        private val session: Session
) : VectorViewModel<SearchViewState, SearchAction, SearchViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: SearchViewState): SearchViewModel
    }

    private val room = session.getRoom(initialState.roomId)
    private var currentTask: Cancelable? = null
    /**
     * Token for the next page: null before the first page, and null again once the last page has
     * come back, which also sets hasMoreResult to false.
     */
    private var nextBatch: String? = null

    override fun handle(action: SearchAction) {
        when (action) {
            is SearchAction.SearchWith -> handleSearchWith(action)
            is SearchAction.LoadMore,
            is SearchAction.Retry      -> search()
        }
    }

    private fun handleSearchWith(action: SearchAction.SearchWith) = withState { state ->
        if (action.searchTerm != state.searchTerm) {
            currentTask?.cancel()
            // The old token belongs to the old term and would fetch that term's next page.
            nextBatch = null
            setState { copy(searchTerm = action.searchTerm, searchResult = emptyList(), highlights = emptyList(), hasMoreResult = false,
                    asyncSearchRequest = Uninitialized) }
            search()
        }
    }

    private fun search() = withState { state ->
        val searchTerm = state.searchTerm
        // Sends no request for an empty or blank term, and none while one is in flight, so a
        // loader bound twice asks only once.
        if (searchTerm.isNullOrBlank() || state.asyncSearchRequest is Loading) return@withState
        setState { copy(asyncSearchRequest = Loading()) }
        currentTask = room?.search(searchTerm, nextBatch, orderByRecent = true, limit = PAGE_SIZE, beforeLimit = 0, afterLimit = 0,
                includeProfile = true, callback = object : MatrixCallback<SearchResult> {
            override fun onSuccess(data: SearchResult) {
                nextBatch = data.nextBatch
                setState {
                    // Each page is appended to the results, while highlights are replaced by those
                    // of the latest page.
                    copy(searchResult = searchResult + data.results.orEmpty(), highlights = data.highlights.orEmpty(),
                            hasMoreResult = data.nextBatch != null, asyncSearchRequest = Success(Unit))
                }
            }

            override fun onFailure(failure: Throwable) {
                setState { copy(asyncSearchRequest = Fail(failure)) }
                _viewEvents.post(SearchViewEvents.Failure(failure))
            }
        })
    }

    override fun onCleared() {
        currentTask?.cancel()
        super.onCleared()
    }

    companion object : MvRxViewModelFactory<SearchViewModel, SearchViewState> {
        private const val PAGE_SIZE = 20

        override fun create(viewModelContext: ViewModelContext, state: SearchViewState): SearchViewModel? {
            // The assisted factory comes from the hosting SearchFragment, so this view model can
            // only be created inside that fragment.
            val fragment: SearchFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }
}
