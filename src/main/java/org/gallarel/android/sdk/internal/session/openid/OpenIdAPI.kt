package org.gallarel.android.sdk.internal.session.openid

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The OpenID token endpoint of the client-server API.
 */
internal interface OpenIdAPI {

    /** Answer: access_token, token_type, matrix_server_name, expires_in. */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "user/{userId}/openid/request_token")
    suspend fun openIdToken(@Path("userId") userId: String, @Body body: JsonDict = emptyMap()): JsonDict
}
