/*
 * Builds a new OkHttp client on each call, with a 30 second connect timeout and 60 second read and
 * write timeouts.
 */
package org.gallarel.android.sdk.internal.di

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Provides the SDK's base HTTP client, with its timeouts; sessions build their own clients on it.
 */
internal object NetworkModule {

    /**
     * JvmStatic makes this a true static method for Java callers.
     */
    @JvmStatic
    fun providesOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
    }
}
