/*
 * Moshi adapter for RoomKeyRequestBody. fromJson matches the four known names, skips others, and
 * clears one mask bit for each name it finds. It then passes the values and the mask to the cached
 * defaults constructor, so a missing field takes its Kotlin default. toJson writes all four names
 * in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RoomKeyRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RoomKeyRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("algorithm", "room_id", "sender_key", "session_id")

    /**
     * All four fields are String?, so one nullable adapter serves all of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "algorithm")

    @Volatile
    private var constructorRef: Constructor<RoomKeyRequestBody>? = null

    override fun fromJson(reader: JsonReader): RoomKeyRequestBody {
        var algorithm: String? = null
        var roomId: String? = null
        var senderKey: String? = null
        var sessionId: String? = null
        // Each field has a default, so each key clears its own bit: algorithm bit 0, room_id bit
        // 1, sender_key bit 2, session_id bit 3. JSON with only room_id and session_id gives -1
        // with bits 1 and 3 cleared, which is -11. algorithm and senderKey then take their
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                algorithm = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
                1 -> {
                roomId = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffd.toInt()
            }
                2 -> {
                senderKey = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffb.toInt()
            }
                3 -> {
                sessionId = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffff7.toInt()
            }
                -1 -> {
                reader.skipName()
                // An unknown key has its name and value skipped, so extra members do not break
                // decoding.
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // The reflective lookup is cached in the volatile field so later decodes reuse it.
        val localConstructor = this.constructorRef ?: RoomKeyRequestBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The final null fills the marker slot of the synthetic constructor.
        return localConstructor.newInstance(algorithm,
            roomId,
            senderKey,
            sessionId,
            mask0,
            null)
    }

    /**
     * Null fields are still written by name, through the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: RoomKeyRequestBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("algorithm")
        nullableStringAdapter.toJson(writer, value.algorithm)
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value.roomId)
        writer.name("sender_key")
        nullableStringAdapter.toJson(writer, value.senderKey)
        writer.name("session_id")
        nullableStringAdapter.toJson(writer, value.sessionId)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RoomKeyRequestBody").append(')')
    }
}
