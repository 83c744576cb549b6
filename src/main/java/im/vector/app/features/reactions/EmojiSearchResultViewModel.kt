/*
 * Turns each query typed into the emoji picker's search field into a new state that holds the
 * query and the emojis it matches. MvRx builds the view model through the companion, which asks
 * the picker activity's injected factory for it. The screen then sends UpdateQuery actions, and
 * the data source computes each result list synchronously inside setState.
 */
package im.vector.app.features.reactions

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.reactions.data.EmojiDataSource
import im.vector.app.features.reactions.data.EmojiItem

/**
 * The picker's search: the query and the emojis it finds.
 */
data class EmojiSearchResultViewState(
        val query: String = "",
        val results: List<EmojiItem> = emptyList()
) : MvRxState

/**
 * Searches the emoji data for each new query of the picker's search field.
 */
class EmojiSearchResultViewModel(
        initialState: EmojiSearchResultViewState,
        private val dataSource: EmojiDataSource
) : VectorViewModel<EmojiSearchResultViewState, EmojiSearchAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: EmojiSearchResultViewState): EmojiSearchResultViewModel
    }

    companion object : MvRxViewModelFactory<EmojiSearchResultViewModel, EmojiSearchResultViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: EmojiSearchResultViewState): EmojiSearchResultViewModel? {
            // The cast holds only when the view model is requested at activity scope from
            // EmojiReactionPickerActivity. Any other context throws a ClassCastException.
            val activity: EmojiReactionPickerActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.emojiSearchResultViewModelFactory.create(state)
        }
    }

    override fun handle(action: EmojiSearchAction) {
        // An empty or blank query gives an empty result list, because filterWith returns nothing
        // for it.
        when (action) {
            is EmojiSearchAction.UpdateQuery -> setState { copy(query = action.queryString, results = dataSource.filterWith(action.queryString)) }
        }
    }
}
