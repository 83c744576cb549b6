/*
 * Returns null when there is no token, and the interceptor then sends the request without one.
 */
package org.gallarel.android.sdk.internal.network.token

/**
 * Gives the access token to authenticate requests with, if any.
 */
internal interface AccessTokenProvider {
    fun getToken(): String?
}
