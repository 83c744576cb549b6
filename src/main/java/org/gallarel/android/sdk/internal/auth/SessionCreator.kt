/*
 * Builds the params of a newly logged-in session, saves them in the store and then has the session
 * manager open the session. The homeserver URL is replaced when the login response names another
 * one, and the token starts out marked valid.
 */
package org.gallarel.android.sdk.internal.auth

import android.net.Uri
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.SessionManager
import javax.inject.Inject

/**
 * Turns a login's credentials into a session: stores its params in the auth store and has the
 * session manager open it.
 */
internal class SessionCreator @Inject constructor(
        private val sessionParamsStore: SessionParamsStore,
        private val sessionManager: SessionManager
) {

    suspend fun createSession(credentials: Credentials, homeServerConnectionConfig: HomeServerConnectionConfig): Session {
        // The homeserver may name the URL its clients should use from now on
        val homeServerUrl = credentials.discoveryInformation?.homeServer?.baseURL
        val sessionParams = SessionParams(
                credentials = credentials,
                homeServerConnectionConfig = if (homeServerUrl.isNullOrBlank()) {
                    homeServerConnectionConfig
                } else {
                    homeServerConnectionConfig.copy(homeServerUri = Uri.parse(homeServerUrl))
                },
                isTokenValid = true)
        // Saving comes first: if it throws, no session is opened, and every session opened here
        // already has its params stored.
        sessionParamsStore.save(sessionParams)
        return sessionManager.getOrCreateSession(sessionParams)
    }
}
