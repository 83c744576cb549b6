package org.gallarel.android.sdk.internal.session.search

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The search endpoints of the client-server API.
 */
internal interface SearchAPI {

    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "search")
    suspend fun search(@Query("next_batch") nextBatch: String?, @Body body: JsonDict): JsonDict
}
