/*
 * Holds a room ID and an event ID, which Moshi's generated adapter serializes to JSON.
 */
package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LocalEchoIdentifiers(
        val roomId: String,
        val eventId: String
)
