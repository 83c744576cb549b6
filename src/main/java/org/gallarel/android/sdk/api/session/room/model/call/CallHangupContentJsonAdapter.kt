/*
 * Converts hangup event content between JSON and CallHangupContent. fromJson reads call_id,
 * version and reason in any order, skips unknown keys, and tracks in mask0 which defaulted
 * parameters were supplied. It then calls the Kotlin defaults constructor, so a missing version
 * becomes 0 and a missing reason becomes null. toJson emits the three fields in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallHangupContentJsonAdapter(moshi: Moshi) : JsonAdapter<CallHangupContent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("call_id", "version", "reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "callId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

    private val nullableReasonAdapter: JsonAdapter<CallHangupContent.Reason?> = moshi.adapter(CallHangupContent.Reason::class.java, emptySet(), "reason")

    @Volatile
    private var constructorRef: Constructor<CallHangupContent>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CallHangupContent)"
    }

    override fun fromJson(reader: JsonReader): CallHangupContent? {
        var version: Int? = 0
        var callId: String? = null
        // Bit 1 maps to version and bit 2 to reason, matching their constructor positions, and a
        // set bit tells the constructor to use the default. Example:
        // {"call_id":"x","reason":"ice_failed"} clears only bit 2, giving -5, so version defaults
        // to 0.
        var mask0 = -1
        var reason: CallHangupContent.Reason? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    callId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callId", "call_id", reader)
                }
                1 -> {
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // Nullable, don't throw
                    reason = nullableReasonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Parameter types must mirror the constructor exactly: String, int and Reason, then the
        // mask int and the marker slot, which receives null.
        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CallHangupContent> =
                this.constructorRef ?: CallHangupContent::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                        CallHangupContent.Reason::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }

        return localConstructor.newInstance(
                callId ?: throw Util.missingProperty("callId", "call_id", reader),
                version,
                reason,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: CallHangupContent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("call_id")
        stringAdapter.toJson(writer, value.callId)
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.name("reason")
        // A null reason is passed to the adapter rather than skipped here. Whether the reason key
        // then appears depends on the writer's serializeNulls setting.
        nullableReasonAdapter.toJson(writer, value.reason)
        writer.endObject()
    }
}
