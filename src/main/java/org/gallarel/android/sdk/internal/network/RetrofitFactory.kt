/*
 * Creates a new Retrofit per call. It appends a slash to the base URL when one is missing, as
 * Retrofit requires, and reads and writes JSON bodies with the injected Moshi. The call factory
 * asks the lazy client for each call, so building Retrofit does not build the client.
 */
package org.gallarel.android.sdk.internal.network

import com.squareup.moshi.Moshi
import dagger.Lazy
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Inject

/**
 * Builds the Retrofit instances of the homeserver APIs over the SDK's Moshi.
 */
internal class RetrofitFactory @Inject constructor(private val moshi: Moshi) {

    /**
     * The client is only taken when the first call is made.
     */
    fun create(okHttpClient: Lazy<OkHttpClient>, baseUrl: String): Retrofit {
        return Retrofit.Builder()
                .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
                .callFactory(object : Call.Factory {
                    override fun newCall(request: Request): Call = okHttpClient.get().newCall(request)
                })
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }

    /**
     * Wraps an existing client in an already resolved Lazy.
     */
    fun create(okHttpClient: OkHttpClient, baseUrl: String): Retrofit = create(Lazy { okHttpClient }, baseUrl)
}
