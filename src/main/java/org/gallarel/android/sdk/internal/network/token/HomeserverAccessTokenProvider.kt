/*
 * Reads the store on every call, without caching, so a token change shows at once. It returns null
 * if the session or its credentials are missing.
 */
package org.gallarel.android.sdk.internal.network.token

import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import javax.inject.Inject

/**
 * The session's homeserver access token, as the auth store holds it now.
 */
internal class HomeserverAccessTokenProvider @Inject constructor(
        private val sessionId: String,
        private val sessionParamsStore: SessionParamsStore
) : AccessTokenProvider {
    override fun getToken() = sessionParamsStore.get(sessionId)?.credentials?.accessToken
}
