/*
 * Converts SendGossipWorker.Params to and from a JSON object using Moshi. Reading collects each
 * known field into a local variable and then builds the object through a reflected constructor
 * that also takes a bitmask and a marker argument. Writing emits all six fields in a fixed order.
 * The reflected constructor is looked up once and cached in a field shared by all calls.
 */
package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [SendGossipWorker.Params].
 */
class SendGossipWorker_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SendGossipWorker.Params>() {
    /**
     * Requires sessionId and secretValue to be non-null, while the other four fields may be null
     * or absent.
     */
    override fun fromJson(reader: JsonReader): SendGossipWorker.Params {
        // All bits start set, and only bit 5 is ever cleared, when lastFailureMessage appears in
        // the input.
        var mask0 = -1
        var sessionId: String? = null
        var secretValue: String? = null
        var requestUserId: String? = null
        var requestDeviceId: String? = null
        var requestId: String? = null
        var lastFailureMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the name in options, or -1 for any name not listed
            // there.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, whereas an absent name is only caught
                // after the object ends.
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                1 -> secretValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secretValue", "secretValue", reader)
                2 -> requestUserId = nullableStringAdapter.fromJson(reader)
                3 -> requestDeviceId = nullableStringAdapter.fromJson(reader)
                4 -> requestId = nullableStringAdapter.fromJson(reader)
                5 -> {
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    // Clear bit 5 so the constructor keeps the read value instead of the default.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Two threads may both resolve the constructor before either caches it. This is harmless
        // because they get equal results and the last write wins.
        val localConstructor: Constructor<SendGossipWorker.Params> = this.constructorRef
            ?: SendGossipWorker.Params::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The argument order follows the declared parameter types: six strings, then the mask,
        // then null in the marker slot.
        return localConstructor.newInstance(
            sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            secretValue ?: throw Util.missingProperty("secretValue", "secretValue", reader),
            requestUserId,
            requestDeviceId,
            requestId,
            lastFailureMessage,
            mask0,
            null
        )
    }

    /**
     * Writes every field, even null ones, so the output always carries the same six names.
     */
    override fun toJson(writer: JsonWriter, value: SendGossipWorker.Params?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("secretValue")
        stringAdapter.toJson(writer, value.secretValue)
        writer.name("requestUserId")
        nullableStringAdapter.toJson(writer, value.requestUserId)
        writer.name("requestDeviceId")
        nullableStringAdapter.toJson(writer, value.requestDeviceId)
        writer.name("requestId")
        nullableStringAdapter.toJson(writer, value.requestId)
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value.lastFailureMessage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SendGossipWorker.Params)"
    }

    /**
     * The order of names here must match the branch indices 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "secretValue", "requestUserId", "requestDeviceId", "requestId", "lastFailureMessage")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "sessionId")

    /**
     * The last argument only names the property Moshi uses when describing errors.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "requestUserId")

    /**
     * Volatile makes a constructor cached by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<SendGossipWorker.Params>? = null
}
