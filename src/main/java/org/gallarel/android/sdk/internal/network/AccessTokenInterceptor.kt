/*
 * Adds a Bearer Authorization header to each request. The provider is asked for the token on every
 * request, so a changed token applies from the next request on. HttpHeaders holds the header
 * names.
 */
package org.gallarel.android.sdk.internal.network

import okhttp3.Interceptor
import okhttp3.Response
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider

/**
 * Authenticates each request with the provider's access token, when there is one.
 */
internal class AccessTokenInterceptor(private val accessTokenProvider: AccessTokenProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // With a null token the request goes on unchanged. header() replaces any Authorization
        // header that is already set.
        accessTokenProvider.getToken()?.let { token ->
            request = request.newBuilder()
                    .header(HttpHeaders.Authorization, "Bearer $token")
                    .build()
        }
        return chain.proceed(request)
    }
}

internal object HttpHeaders {
    const val Authorization = "Authorization"
    const val UserAgent = "User-Agent"
}
