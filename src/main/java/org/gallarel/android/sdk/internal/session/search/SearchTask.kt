package org.gallarel.android.sdk.internal.session.search

import org.gallarel.android.sdk.api.session.search.SearchResult
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.room.asEvent
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Searches the messages of a room for a term.
 */
internal interface SearchTask : Task<SearchTask.Params, SearchResult> {

    data class Params(
            val searchTerm: String,
            val roomId: String,
            val nextBatch: String? = null,
            val orderByRecent: Boolean,
            val limit: Int,
            val beforeLimit: Int,
            val afterLimit: Int,
            val includeProfile: Boolean
    )
}

internal class DefaultSearchTask @Inject constructor(
        private val searchAPI: SearchAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SearchTask {

    override suspend fun execute(params: SearchTask.Params): SearchResult {
        val body = mapOf<String, Any>("search_categories" to mapOf(
                "room_events" to mapOf(
                        "search_term" to params.searchTerm,
                        "order_by" to if (params.orderByRecent) "recent" else "rank",
                        "filter" to mapOf("limit" to params.limit, "rooms" to listOf(params.roomId)),
                        "event_context" to mapOf("before_limit" to params.beforeLimit, "after_limit" to params.afterLimit,
                                "include_profile" to params.includeProfile)
                )))
        val response = executeRequest(globalErrorReceiver) { searchAPI.search(params.nextBatch, body) }
        val roomEvents = (response["search_categories"] as? Map<*, *>)?.get("room_events") as? Map<*, *>
        return SearchResult(
                nextBatch = roomEvents?.get("next_batch") as? String,
                highlights = (roomEvents?.get("highlights") as? List<*>)?.filterIsInstance<String>(),
                results = (roomEvents?.get("results") as? List<*>)?.mapNotNull { (it as? Map<*, *>)?.get("result").asEvent() }
        )
    }
}
