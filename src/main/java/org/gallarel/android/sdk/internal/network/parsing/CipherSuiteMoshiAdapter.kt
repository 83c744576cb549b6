/*
 * Stores a cipher suite as its Java name string and looks it up again by that name, so a round
 * trip returns an equal suite.
 */
package org.gallarel.android.sdk.internal.network.parsing

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import okhttp3.CipherSuite

/**
 * Reads and writes a TLS cipher suite by its Java name.
 */
internal class CipherSuiteMoshiAdapter {
    @ToJson
    fun toJson(cipherSuite: CipherSuite): String = cipherSuite.javaName

    @FromJson
    fun fromJson(javaName: String): CipherSuite = CipherSuite.forJavaName(javaName)
}
