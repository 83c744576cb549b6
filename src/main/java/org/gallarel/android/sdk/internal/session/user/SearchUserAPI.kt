package org.gallarel.android.sdk.internal.session.user

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The user directory search of the client-server API.
 */
internal interface SearchUserAPI {

    /** Body: search_term and limit; answer: limited and results (user_id, display_name, avatar_url). */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "user_directory/search")
    suspend fun searchUsers(@Body body: JsonDict): JsonDict
}
