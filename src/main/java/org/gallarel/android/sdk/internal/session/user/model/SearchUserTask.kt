/*
 * Sends the search term and the limit to the user search API. It then turns the loosely typed
 * response into User values, skipping malformed entries and any excluded ids.
 */
package org.gallarel.android.sdk.internal.session.user.model

import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.user.SearchUserAPI
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Searches the homeserver's user directory.
 */
internal interface SearchUserTask : Task<SearchUserTask.Params, List<User>> {
    /**
     * Exclusion is applied after the server replies, so fewer than limit users can come back.
     * Example: limit 10 with 2 excluded hits gives 8.
     */
    data class Params(val limit: Int, val search: String, val excludedUserIds: Set<String>)
}

internal class DefaultSearchUserTask @Inject constructor(
        private val searchUserAPI: SearchUserAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SearchUserTask {

    override suspend fun execute(params: SearchUserTask.Params): List<User> {
        val response = executeRequest(globalErrorReceiver) {
            searchUserAPI.searchUsers(mapOf("search_term" to params.search, "limit" to params.limit))
        }
        // A missing results field, or one that is not a list, gives an empty result. Entries that
        // are not maps are skipped.
        return (response["results"] as? List<*>).orEmpty()
                .filterIsInstance<Map<*, *>>()
                .mapNotNull { result ->
                    val userId = result["user_id"] as? String ?: return@mapNotNull null
                    // Entries without a string user_id are dropped above. The display name and
                    // avatar URL become null when they are missing or are not strings.
                    User(userId, result["display_name"] as? String, result["avatar_url"] as? String)
                }
                .filter { it.userId !in params.excludedUserIds }
    }
}
