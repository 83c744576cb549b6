/*
 * Immutable MvRx state of the search screen, copied by the view model on each change;
 * asyncSearchRequest tracks only the latest request.
 */
package im.vector.app.features.home.room.detail.search

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The room search screen's state: the searched words, the messages found so far and whether there are more.
 */
data class SearchViewState(
        val roomId: String,
        val searchTerm: String? = null,
        val searchResult: List<Event> = emptyList(),
        val highlights: List<String> = emptyList(),
        val hasMoreResult: Boolean = false,
        val asyncSearchRequest: Async<Unit> = Uninitialized
) : MvRxState {

    /**
     * Builds the first state from the screen's arguments, with no term and no results.
     */
    constructor(args: SearchArgs) : this(roomId = args.roomId)
}
