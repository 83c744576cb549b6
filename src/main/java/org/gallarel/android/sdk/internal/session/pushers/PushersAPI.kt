package org.gallarel.android.sdk.internal.session.pushers

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The pushers endpoints of the client-server API.
 */
internal interface PushersAPI {

    /** Answer: {"pushers": [{pushkey, kind, app_id, app_display_name, device_display_name, profile_tag, lang, data}]}. */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "pushers")
    suspend fun getPushers(): JsonDict

    /** Adds, updates or (with kind null) removes a pusher. */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "pushers/set")
    suspend fun setPusher(@Body jsonPusher: Map<String, @JvmSuppressWildcards Any?>): JsonDict
}
