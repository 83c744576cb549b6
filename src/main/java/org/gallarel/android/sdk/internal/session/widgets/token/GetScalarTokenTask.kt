/*
 * Gets a scalar token for an integration manager URL. A stored token is reused if the account
 * endpoint accepts it. Otherwise an OpenID token is exchanged at the register endpoint, and the
 * result is stored.
 */
package org.gallarel.android.sdk.internal.session.widgets.token

import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask
import org.gallarel.android.sdk.internal.session.widgets.WidgetsAPIProvider
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Gives the scalar token of an integration manager: the stored one, else a new one registered with an OpenID token. */
internal interface GetScalarTokenTask : Task<GetScalarTokenTask.Params, String> {
    data class Params(val serverUrl: String, val forceRefresh: Boolean = false)
}

/**
 * Sent as the v query parameter on both calls.
 */
private const val WIDGET_API_VERSION = "1.1"

internal class DefaultGetScalarTokenTask @Inject constructor(
        private val widgetsAPIProvider: WidgetsAPIProvider,
        private val scalarTokenStore: ScalarTokenStore,
        private val getOpenIdToken: GetOpenIdTokenTask
) : GetScalarTokenTask {

    override suspend fun execute(params: GetScalarTokenTask.Params): String {
        val widgetsAPI = widgetsAPIProvider.get(params.serverUrl)
        val stored = scalarTokenStore.getToken(params.serverUrl)
        // forceRefresh skips the check but does not clear the store; setToken later overwrites the
        // entry.
        if (stored != null && !params.forceRefresh) {
            // Any failure of the check, network errors included, counts as invalid and leads to
            // clearing the token and registering again.
            val valid = runCatching { executeRequest(null) { widgetsAPI.validateToken(stored, WIDGET_API_VERSION) } }.isSuccess
            if (valid) return stored
            scalarTokenStore.clearToken(params.serverUrl)
        }
        val openIdToken = getOpenIdToken.execute(Unit)
        // A reply without a string scalar_token throws IllegalStateException and stores nothing.
        val token = executeRequest(null) { widgetsAPI.register(openIdToken.toJson(), WIDGET_API_VERSION) }["scalar_token"] as? String
                ?: throw IllegalStateException("No scalar token")
        scalarTokenStore.setToken(params.serverUrl, token)
        return token
    }
}
