package org.gallarel.android.sdk.internal.session.sync

import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The sync endpoints of the client-server API.
 */
internal interface SyncAPI {

    /**
     * Set all parameters in the map: since, timeout and filter.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "sync")
    suspend fun sync(@QueryMap params: Map<String, String>): SyncResponse
}
