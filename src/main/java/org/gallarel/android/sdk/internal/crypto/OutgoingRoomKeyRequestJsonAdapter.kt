/*
 * Converts OutgoingRoomKeyRequest objects to and from a JSON object with the keys requestBody,
 * recipients, requestId and state, using Moshi. The constructor gets one delegate adapter per
 * property from the given Moshi instance, and reading and writing both reuse them. fromJson
 * collects keys in any order into nullable locals and then builds the object. toJson writes all
 * four keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import org.gallarel.android.sdk.internal.crypto.model.rest.RoomKeyRequestBody

/**
 * GENERATED CODE
 */
class OutgoingRoomKeyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OutgoingRoomKeyRequest>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestBody", "recipients", "requestId", "state")
    /**
     * This delegate is nullable, so a JSON null for requestBody is accepted and kept as null
     * instead of being rejected.
     */
    private val nullableRoomKeyRequestBodyAdapter = moshi.adapter<RoomKeyRequestBody?>(RoomKeyRequestBody::class.java, emptySet(), "requestBody")
    /**
     * Reads and writes a map from string to list of strings, for example {"u1": ["d1", "d2"]}.
     */
    private val mapOfStringListOfStringAdapter = moshi.adapter<Map<String, List<String>>>(Types.newParameterizedType(Map::class.java,
            String::class.java, Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "recipients")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "requestId")
    private val outgoingGossipingRequestStateAdapter = moshi.adapter<OutgoingGossipingRequestState>(OutgoingGossipingRequestState::class.java,
            emptySet(), "state")
    override fun fromJson(reader: JsonReader): OutgoingRoomKeyRequest {
        var requestBody: RoomKeyRequestBody? = null
        var recipients: Map<String, List<String>>? = null
        var requestId: String? = null
        var state: OutgoingGossipingRequestState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. A required key
            // given as an explicit null fails here through unexpectedNull.
            when (reader.selectName(options)) {
                0 -> requestBody = nullableRoomKeyRequestBodyAdapter.fromJson(reader)
                1 -> recipients = mapOfStringListOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recipients", "recipients", reader)
                2 -> requestId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestId", "requestId", reader)
                3 -> state = outgoingGossipingRequestStateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("state", "state", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // unknown keys are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is still null here and raises missingProperty. Only
        // requestBody may be absent.
        return OutgoingRoomKeyRequest(
                requestBody = requestBody,
                recipients = recipients
                        ?: throw Util.missingProperty("recipients", "recipients", reader),
                requestId = requestId
                        ?: throw Util.missingProperty("requestId", "requestId", reader),
                state = state
                        ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OutgoingRoomKeyRequest?) {
        if (value == null) {
            // Null input is refused because this adapter always writes an object; wrapping it with
            // nullSafe adds null handling.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestBody")
        nullableRoomKeyRequestBodyAdapter.toJson(writer, value.requestBody)
        writer.name("recipients")
        mapOfStringListOfStringAdapter.toJson(writer, value.recipients)
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("state")
        outgoingGossipingRequestStateAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OutgoingRoomKeyRequest)"
    }
}
