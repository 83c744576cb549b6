/*
 * Sends one notification for an event straight to a push gateway rather than the homeserver, and
 * fails if the gateway refuses the device's push key. Every run builds a fresh Retrofit client for
 * the gateway's base URL on the unauthenticated OkHttpClient. It then posts a body that names the
 * event and a single device.
 */
package org.gallarel.android.sdk.internal.session.pushers.gateway

import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import retrofit2.http.Body
import retrofit2.http.POST
import javax.inject.Inject

/**
 * Sends a test notification through a push gateway (the push gateway API's notify).
 */
internal interface PushGatewayNotifyTask : Task<PushGatewayNotifyTask.Params, Unit> {
    data class Params(val url: String, val appId: String, val pushKey: String, val eventId: String)
}

/** The push gateway API. */
internal interface PushGatewayAPI {
    @POST("_matrix/push/v1/notify")
    suspend fun notify(@Body body: JsonDict): JsonDict
}

internal class DefaultPushGatewayNotifyTask @Inject constructor(
        private val retrofitFactory: RetrofitFactory,
        private val unauthenticatedOkHttpClient: OkHttpClient
) : PushGatewayNotifyTask {

    override suspend fun execute(params: PushGatewayNotifyTask.Params) {
        // Cuts the notify path off the given URL, so a URL ending in _matrix/push/v1/notify gives
        // its base with the trailing slash kept. A URL without that path is used whole.
        val baseUrl = params.url.substringBefore("_matrix/push/v1/notify")
        val api = retrofitFactory.create(dagger.Lazy { unauthenticatedOkHttpClient }, baseUrl).create(PushGatewayAPI::class.java)
        // Passes null where the homeserver tasks pass their GlobalErrorReceiver.
        val response = executeRequest(null) {
            api.notify(mapOf("notification" to mapOf("event_id" to params.eventId,
                    "devices" to listOf(mapOf("app_id" to params.appId, "pushkey" to params.pushKey)))))
        }
        // The gateway lists the push keys it rejected
        if ((response["rejected"] as? List<*>).orEmpty().contains(params.pushKey)) {
            // The HTTP call itself succeeded, hence the 200 status on this failure.
            throw Failure.OtherServerError("Push key rejected by the gateway", 200)
        }
    }
}
