/*
 * Fetches the TURN credentials and maps the raw JSON answer into a TurnServerResponse.
 */
package org.gallarel.android.sdk.internal.session.call

import org.gallarel.android.sdk.api.session.call.TurnServerResponse
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Reads the TURN servers the homeserver offers for calls. */
internal interface GetTurnServerTask : Task<Unit, TurnServerResponse>

internal class DefaultGetTurnServerTask @Inject constructor(
        private val voipAPI: VoipApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetTurnServerTask {

    override suspend fun execute(params: Unit): TurnServerResponse {
        val json = executeRequest(globalErrorReceiver) { voipAPI.getTurnServer() }
        // Each field is read leniently, so a missing or wrongly typed value becomes null. For
        // example, uris ["turn:a", 5] gives ["turn:a"], and a numeric ttl of 86400.0 becomes
        // 86400.
        return TurnServerResponse(json["username"] as? String, json["password"] as? String,
                (json["uris"] as? List<*>)?.filterIsInstance<String>(), (json["ttl"] as? Number)?.toInt())
    }
}
