package org.gallarel.android.sdk.api.session.search

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * Searches the messages of a room at the homeserver.
 */
interface SearchService {

    /**
     * One page of the room's messages that match [searchTerm]; [nextBatch] is the token of the page
     * before's answer, null for the first page.
     */
    fun search(searchTerm: String,
               roomId: String,
               nextBatch: String?,
               orderByRecent: Boolean,
               limit: Int,
               beforeLimit: Int,
               afterLimit: Int,
               includeProfile: Boolean,
               callback: MatrixCallback<SearchResult>): Cancelable
}
