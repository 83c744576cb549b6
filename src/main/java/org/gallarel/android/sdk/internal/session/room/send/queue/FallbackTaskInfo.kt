/*
 * Record with the JSON names type and order, read and written by Moshi through an adapter made
 * from the annotation.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The stored form of a queued task of no known kind: its type and its place in the queue. order is
 * required; type defaults to [TYPE].
 */
@JsonClass(generateAdapter = true)
data class FallbackTaskInfo(
        @Json(name = "type") val type: String = TYPE,
        @Json(name = "order") val order: Int
) {
    /**
     * The value written as type whenever no other is given.
     */
    companion object {
        const val TYPE = "FALLBACK"
    }
}
