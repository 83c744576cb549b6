package org.gallarel.android.sdk.internal.session.homeserver

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.GET

/**
 * The capabilities and versions endpoints of the client-server API.
 */
internal interface CapabilitiesAPI {

    /**
     * Ping the homeserver. We do not care about the returned data, so there is no use to parse them
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_ + "versions")
    suspend fun ping()

    /** Answer: {"capabilities": {"m.change_password": {"enabled": …}, …}}. */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "capabilities")
    suspend fun getCapabilities(): JsonDict

    /** Answer: {"versions": [...], "unstable_features": {...}}. */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_ + "versions")
    suspend fun getVersions(): JsonDict
}
