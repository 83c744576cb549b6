/*
 * Fetches an OpenID token for the session's user from the homeserver and turns the JSON answer
 * into an OpenIdToken. toJson gives back the snake_case map, so the token can be passed on to
 * another service in the form the homeserver sent it.
 */
package org.gallarel.android.sdk.internal.session.openid

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** An OpenID token of the homeserver, which other services (identity server, integration manager) check with it. */
internal data class OpenIdToken(val accessToken: String, val tokenType: String, val matrixServerName: String, val expiresIn: Int) {
    fun toJson(): Map<String, Any> = mapOf("access_token" to accessToken, "token_type" to tokenType,
            "matrix_server_name" to matrixServerName, "expires_in" to expiresIn)
}

/** Asks the homeserver for an OpenID token of the user. */
internal interface GetOpenIdTokenTask : Task<Unit, OpenIdToken>

internal class DefaultGetOpenIdTokenTask @Inject constructor(
        private val userId: String,
        private val openIdAPI: OpenIdAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetOpenIdTokenTask {

    override suspend fun execute(params: Unit): OpenIdToken {
        val json = executeRequest(globalErrorReceiver) { openIdAPI.openIdToken(userId) }
        // The raw dictionary is parsed here. access_token is required, and its cast throws when
        // the value is absent or not a string. A missing token type falls back to Bearer, a
        // missing server name to an empty string, and a missing expiry to 0. An expiry parsed as
        // 3600.0 becomes 3600 through Number.toInt.
        return OpenIdToken(json["access_token"] as String, json["token_type"] as? String ?: "Bearer",
                json["matrix_server_name"] as? String ?: "", (json["expires_in"] as? Number)?.toInt() ?: 0)
    }
}
