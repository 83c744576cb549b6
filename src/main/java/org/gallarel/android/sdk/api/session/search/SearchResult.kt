package org.gallarel.android.sdk.api.session.search

import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * A page of message search results, with the token of the next page.
 */
data class SearchResult(
        val nextBatch: String? = null,
        val highlights: List<String>? = null,
        val results: List<Event>? = null
)
