/*
 * Writes a Uri with toString and reads it back with Uri.parse, which does not validate, so a
 * malformed string still yields a Uri.
 */
package org.gallarel.android.sdk.internal.network.parsing

import android.net.Uri
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Reads and writes a Uri as its string form.
 */
internal class UriMoshiAdapter {
    @ToJson
    fun toJson(uri: Uri): String = uri.toString()

    @FromJson
    fun fromJson(uriString: String): Uri = Uri.parse(uriString)
}
