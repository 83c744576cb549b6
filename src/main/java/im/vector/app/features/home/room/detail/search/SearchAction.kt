/*
 * Actions the search view model handles: start a search with the given words, load the next page
 * of results, or retry.
 */
package im.vector.app.features.home.room.detail.search

import im.vector.app.core.platform.VectorViewModelAction

/**
 * What the room search screen asks: search for words, load the next page, retry.
 */
sealed class SearchAction : VectorViewModelAction {
    data class SearchWith(val searchTerm: String) : SearchAction()
    object LoadMore : SearchAction()
    object Retry : SearchAction()
}
