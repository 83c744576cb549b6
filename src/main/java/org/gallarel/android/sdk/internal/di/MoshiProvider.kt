/*
 * Builds one Moshi when the object is first used, with the Uri and cipher suite adapters added.
 * Every caller gets that same instance, including the work params code and the parsing of server
 * errors.
 */
package org.gallarel.android.sdk.internal.di

import com.squareup.moshi.Moshi
import org.gallarel.android.sdk.internal.network.parsing.CipherSuiteMoshiAdapter
import org.gallarel.android.sdk.internal.network.parsing.UriMoshiAdapter

/**
 * The SDK's one Moshi: the matrix component hands it out and the event content helpers read with it.
 */
object MoshiProvider {

    private val moshi: Moshi = Moshi.Builder()
            .add(UriMoshiAdapter())
            .add(CipherSuiteMoshiAdapter())
            .build()

    fun providesMoshi(): Moshi = moshi
}
