/*
 * Events the search view model posts once; for now only a failed search, with its error.
 */
package im.vector.app.features.home.room.detail.search

import im.vector.app.core.platform.VectorViewEvents

/**
 * One-time events of the room search screen.
 */
sealed class SearchViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : SearchViewEvents()
}
