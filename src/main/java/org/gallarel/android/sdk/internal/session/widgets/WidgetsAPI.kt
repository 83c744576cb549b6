package org.gallarel.android.sdk.internal.session.widgets

import org.gallarel.android.sdk.api.util.JsonDict
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The integration manager's (scalar) account API.
 */
internal interface WidgetsAPI {

    /** Body: an OpenID token of the homeserver; answer: {"scalar_token": …}. */
    @POST("register")
    suspend fun register(@Body body: JsonDict, @Query("v") version: String?): JsonDict

    /** Checks a scalar token; answer: {"user_id": …}. */
    @GET("account")
    suspend fun validateToken(@Query("scalar_token") scalarToken: String, @Query("v") version: String?): JsonDict
}
