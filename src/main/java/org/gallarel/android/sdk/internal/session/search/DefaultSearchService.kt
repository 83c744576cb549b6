/*
 * Each search call launches the search task on an IO-backed scope and hands its result or failure
 * to the callback on the main dispatcher. The call returns the Cancelable that launchToCallback
 * gives. The scope's SupervisorJob means one failed search does not cancel the other searches in
 * the same service.
 */
package org.gallarel.android.sdk.internal.session.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.search.SearchResult
import org.gallarel.android.sdk.api.session.search.SearchService
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.task.launchToCallback
import javax.inject.Inject

/**
 * The session's message search: each search runs the search task off the main thread and answers
 * on it.
 */
internal class DefaultSearchService @Inject constructor(
        private val searchTask: SearchTask
) : SearchService {

    private val searchScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun search(searchTerm: String,
                        roomId: String,
                        nextBatch: String?,
                        orderByRecent: Boolean,
                        limit: Int,
                        beforeLimit: Int,
                        afterLimit: Int,
                        includeProfile: Boolean,
                        callback: MatrixCallback<SearchResult>): Cancelable {
        return searchScope.launchToCallback(Dispatchers.Main, callback) {
            // The arguments are passed by position, so their order must follow the
            // SearchTask.Params constructor.
            searchTask.execute(SearchTask.Params(searchTerm, roomId, nextBatch, orderByRecent, limit, beforeLimit, afterLimit, includeProfile))
        }
    }
}
