/*
 * Bundles what opening a session needs and offers its most used parts as shortcuts that read
 * through to the credentials and the connection config.
 */
package org.gallarel.android.sdk.api.auth.data

/**
 * What opens a session: the login's credentials, how to reach the homeserver, and whether the access
 * token is still valid (false after a soft logout).
 */
data class SessionParams(
        val credentials: Credentials,
        val homeServerConnectionConfig: HomeServerConnectionConfig,
        val isTokenValid: Boolean
) {
    val userId: String
        get() = credentials.userId

    val deviceId: String?
        get() = credentials.deviceId

    /**
     * Rendered from the Uri on every read, so it always matches the config.
     */
    val homeServerUrl: String
        get() = homeServerConnectionConfig.homeServerUri.toString()
}
