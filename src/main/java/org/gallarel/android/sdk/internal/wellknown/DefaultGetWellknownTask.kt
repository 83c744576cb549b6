/*
 * Finds the client discovery information for a user id. The domain part picks the host, a Retrofit
 * client is built for that host on each call, and the GET reply is parsed as DiscoveryInformation.
 */
package org.gallarel.android.sdk.internal.wellknown

import android.content.Context
import dagger.Lazy
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.data.DiscoveryInformation
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.network.executeRequest
import retrofit2.http.GET
import javax.inject.Inject

/**
 * Reads the .well-known client discovery file of the domain of a user id, over https.
 */
internal class DefaultGetWellknownTask @Inject constructor(
        private val coreClientLazy: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory,
        @Suppress("unused") private val context: Context
) : GetWellknownTask {

    override suspend fun execute(params: GetWellknownTask.Params): DiscoveryInformation {
        // The domain is everything after the first colon, so "@alice:example.org:8448" gives
        // "example.org:8448". An id with no colon gives "" and fails with
        // IllegalArgumentException.
        val domain = params.matrixId.substringAfter(":", "")
        require(domain.isNotEmpty()) { "Not a matrix id: ${params.matrixId}" }
        val wellknownAPI = retrofitFactory.create(coreClientLazy, "https://$domain").create(WellKnownAPI::class.java)
        return executeRequest(null) { wellknownAPI.getWellknown() }
    }
}

/**
 * The client discovery endpoint of a domain.
 */
internal interface WellKnownAPI {
    @GET(".well-known/matrix/client")
    suspend fun getWellknown(): DiscoveryInformation
}
