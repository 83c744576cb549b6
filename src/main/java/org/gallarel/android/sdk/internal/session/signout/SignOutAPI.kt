package org.gallarel.android.sdk.internal.session.signout

import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Logout, and the password login used to sign in again after a soft logout.
 */
internal interface SignOutAPI {

    /** Body: type m.login.password, identifier or user, password, device_id. */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "login")
    suspend fun loginAgain(@Body body: JsonDict): Credentials

    /** Invalidates the session's access token at the homeserver. */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "logout")
    suspend fun signOut(): JsonDict
}
