/*
 * Reads and writes LocalEchoIdentifiers as a JSON object with the string fields roomId and
 * eventId. fromJson matches each name against the options table by its index and stores both
 * values. It builds the object only after endObject, so the order of fields in the input does not
 * matter. toJson writes roomId before eventId.
 */
package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class LocalEchoIdentifiersJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapter<org.gallarel.android.sdk.internal.session.room.send.LocalEchoIdentifiers>() {

    /**
     * The index order here sets the branch numbers in fromJson: 0 is roomId and 1 is eventId.
     */
    private val options = JsonReader.Options.of("roomId", "eventId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "roomId")

    override fun fromJson(reader: JsonReader): org.gallarel.android.sdk.internal.session.room.send.LocalEchoIdentifiers {
        reader.beginObject()
        var roomId: String? = null
        var eventId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds null throws at once, while a key that is absent
                // throws only after the loop ends.
                0 -> roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId", reader)
                1 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "eventId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins; if a key is absent, missingProperty throws
        // here.
        return org.gallarel.android.sdk.internal.session.room.send.LocalEchoIdentifiers(
                roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LocalEchoIdentifiers?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roomId")
        stringAdapter.toJson(writer, value.roomId)
        writer.name("eventId")
        stringAdapter.toJson(writer, value.eventId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LocalEchoIdentifiers)"
    }
}
