/*
 * Reads and writes CreateRoomResponse as a JSON object whose single required key, room_id, maps to
 * roomId. Unlike the request body adapter, a null or absent room_id is an error, not a null
 * property.
 */
package org.gallarel.android.sdk.internal.session.room.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateRoomResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateRoomResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("room_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "roomId")

    override fun fromJson(reader: JsonReader): CreateRoomResponse {
        var roomId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once, naming both the property and the wire key.
                    roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "room_id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys such as extra server fields are consumed whole, name and value,
                    // so they never cause a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key shows up only after the whole object is read: roomId is still null, so
        // missingProperty is thrown.
        return CreateRoomResponse(
                roomId = roomId ?: throw Util.missingProperty("roomId", "room_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateRoomResponse?) {
        val value = value_ ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("room_id")
        stringAdapter.toJson(writer, value.roomId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateRoomResponse)"
    }
}
