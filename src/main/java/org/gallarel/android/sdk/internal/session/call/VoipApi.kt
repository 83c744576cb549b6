package org.gallarel.android.sdk.internal.session.call

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.GET

/**
 * The VoIP endpoint of the client-server API.
 */
internal interface VoipApi {

    /** Answer: username, password, uris, ttl. */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "voip/turnServer")
    suspend fun getTurnServer(): JsonDict
}
