package org.gallarel.android.sdk.internal.session.account

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The account endpoints of the client-server API.
 */
internal interface AccountAPI {

    /** Body: auth, new_password. */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "account/password")
    suspend fun changePassword(@Body body: JsonDict): JsonDict

    /** Body: auth, erase. */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "account/deactivate")
    suspend fun deactivate(@Body body: JsonDict): JsonDict
}
