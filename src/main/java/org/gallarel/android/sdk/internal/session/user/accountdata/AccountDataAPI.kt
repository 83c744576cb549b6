/*
 * Declares the call that stores one account data event of the user: a PUT to
 * user/{userId}/account_data/{type} with the given params as body, answered with a JSON object.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The user account data endpoint of the client-server API.
 */
internal interface AccountDataAPI {

    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "user/{userId}/account_data/{type}")
    suspend fun setAccountData(@Path("userId") userId: String, @Path("type") type: String, @Body params: Any): JsonDict
}
