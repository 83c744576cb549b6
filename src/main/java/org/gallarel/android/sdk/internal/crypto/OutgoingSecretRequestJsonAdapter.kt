/*
 * Maps OutgoingSecretRequest to and from a JSON object with the keys secretName, recipients,
 * requestId and state, using Moshi. Delegate adapters for each property type are created once from
 * the supplied Moshi instance and shared by reading and writing. Reading accepts keys in any order
 * and skips unknown ones. It then requires that recipients, requestId and state were present and
 * non-null. Writing emits the four keys in declaration order.
 */
package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE
 */
class OutgoingSecretRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OutgoingSecretRequest>() {
    /**
     * The index order 0 to 3 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("secretName", "recipients", "requestId", "state")
    /**
     * secretName is the only property read through a nullable adapter, so it may be null or
     * absent.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "secretName")
    private val mapOfStringListOfStringAdapter = moshi.adapter<Map<String, List<String>>>(Types.newParameterizedType(Map::class.java,
            String::class.java, Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "recipients")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "requestId")
    private val outgoingGossipingRequestStateAdapter = moshi.adapter<OutgoingGossipingRequestState>(OutgoingGossipingRequestState::class.java,
            emptySet(), "state")
    override fun fromJson(reader: JsonReader): OutgoingSecretRequest {
        var secretName: String? = null
        var recipients: Map<String, List<String>>? = null
        var requestId: String? = null
        var state: OutgoingGossipingRequestState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is allowed only for secretName; the other three branches
                // throw unexpectedNull on null.
                0 -> secretName = nullableStringAdapter.fromJson(reader)
                1 -> recipients = mapOfStringListOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recipients", "recipients", reader)
                2 -> requestId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestId", "requestId", reader)
                3 -> state = outgoingGossipingRequestStateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("state", "state", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names and their values, however deeply nested, are consumed and
                    // dropped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object containing only requestId and state reaches this point with
        // recipients still null, and throws missingProperty naming recipients.
        return OutgoingSecretRequest(
                secretName = secretName,
                recipients = recipients
                        ?: throw Util.missingProperty("recipients", "recipients", reader),
                requestId = requestId
                        ?: throw Util.missingProperty("requestId", "requestId", reader),
                state = state
                        ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OutgoingSecretRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("secretName")
        // A null secretName goes to the nullable delegate; the other values are non-null by their
        // declared types.
        nullableStringAdapter.toJson(writer, value.secretName)
        writer.name("recipients")
        mapOfStringListOfStringAdapter.toJson(writer, value.recipients)
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("state")
        outgoingGossipingRequestStateAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OutgoingSecretRequest)"
    }
}
