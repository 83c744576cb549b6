/*
 * Converts SendGossipRequestWorker.Params to and from a JSON object with Moshi. fromJson matches
 * the four known names by index through the options table, skips any other name, and records in a
 * bit mask which optional properties appeared. It then builds the object through the Kotlin
 * defaults constructor, passing the mask and a marker, so absent optional properties receive their
 * declared defaults. toJson writes the four names in a fixed order. The reflective constructor
 * lookup is cached in a volatile field that all calls share.
 */
package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [SendGossipRequestWorker.Params].
 */
internal class SendGossipRequestWorker_ParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<SendGossipRequestWorker.Params>() {

    /**
     * Option indexes must match the when branches in fromJson: sessionId is 0, keyShareRequest 1,
     * secretShareRequest 2, lastFailureMessage 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId",
            "keyShareRequest",
            "secretShareRequest",
            "lastFailureMessage")

    /**
     * sessionId uses the non-null adapter, so a JSON null for it throws unexpectedNull instead of
     * being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "sessionId")

    private val nullableOutgoingRoomKeyRequestAdapter: JsonAdapter<OutgoingRoomKeyRequest?> =
            moshi.adapter(OutgoingRoomKeyRequest::class.java,
                    emptySet(), "keyShareRequest")

    private val nullableOutgoingSecretRequestAdapter: JsonAdapter<OutgoingSecretRequest?> =
            moshi.adapter(OutgoingSecretRequest::class.java,
                    emptySet(), "secretShareRequest")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "lastFailureMessage")

    /**
     * Volatile so a constructor found on one thread is visible to others; if two threads race,
     * both only repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SendGossipRequestWorker.Params>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SendGossipRequestWorker.Params)"

    @Suppress("StringLiteralDuplication")
    override fun fromJson(reader: JsonReader): SendGossipRequestWorker.Params {
        var sessionId: String? = null
        var keyShareRequest: OutgoingRoomKeyRequest? = null
        var secretShareRequest: OutgoingSecretRequest? = null
        var lastFailureMessage: String? = null
        // Each present optional property clears its bit, so the defaults constructor keeps the read value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sessionId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                }
                1 -> {
                    keyShareRequest = nullableOutgoingRoomKeyRequestAdapter.fromJson(reader)
                    // Bits follow parameter position: 0x2 for keyShareRequest, 0x4 for
                    // secretShareRequest, 0x8 for lastFailureMessage. With only keyShareRequest
                    // and lastFailureMessage present, the mask becomes -1 and ~2 and ~8 = -11, so
                    // only secretShareRequest falls back to its default.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    secretShareRequest = nullableOutgoingSecretRequestAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()

        // The trailing Int and marker parameter types select the defaults constructor rather than
        // the primary one.
        val localConstructor = constructorRef ?: SendGossipRequestWorker.Params::class.java.getDeclaredConstructor(
                String::class.java,
                OutgoingRoomKeyRequest::class.java,
                OutgoingSecretRequest::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

        // A sessionId that never appeared throws missingProperty here; the final null fills the
        // marker slot.
        return localConstructor.newInstance(
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                keyShareRequest,
                secretShareRequest,
                lastFailureMessage,
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value: SendGossipRequestWorker.Params?) {
        // A null top-level value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("keyShareRequest")
        nullableOutgoingRoomKeyRequestAdapter.toJson(writer, value.keyShareRequest)
        writer.name("secretShareRequest")
        nullableOutgoingSecretRequestAdapter.toJson(writer, value.secretShareRequest)
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value.lastFailureMessage)
        writer.endObject()
    }
}
