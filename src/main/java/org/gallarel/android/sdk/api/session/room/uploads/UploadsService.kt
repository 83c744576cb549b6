/*
 * Pages through a room's uploads: each call takes a page size and a since token, and the result's
 * nextToken is the since of the next call while hasMore is true.
 */
package org.gallarel.android.sdk.api.session.room.uploads

import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The files and media sent to a room, page by page.
 */
interface UploadsService {

    suspend fun getUploads(numberOfEvents: Int, since: String?): GetUploadsResult
}

/**
 * A page of a room's uploads, with the token of the next page (null at the end).
 */
data class GetUploadsResult(val events: List<Event>, val nextToken: String?, val hasMore: Boolean)
