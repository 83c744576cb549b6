/*
 * Converts SendRelationWorker.Params to and from a JSON object with Moshi. fromJson reads each
 * known key into a local variable and rejects required ids that are null or absent. It then builds
 * the object through a cached reflective constructor that takes a bitmask saying which optional
 * parameters were supplied. toJson writes all five properties in a fixed order, and the cached
 * constructor is the only state kept between calls.
 */
package org.gallarel.android.sdk.internal.session.room.relation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendRelationWorker_ParamsJsonAdapter(moshi: Moshi): JsonAdapter<SendRelationWorker.Params>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the branch
     * numbers in fromJson.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("sessionId", "roomId", "eventId", "relationType", "lastFailureMessage")
    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "sessionId")
    /**
     * Used for the two optional properties, so a JSON null is accepted for them instead of raising
     * an error.
     */
    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "relationType")
    /**
     * Filled on the first fromJson call and reused afterwards; two threads starting together may
     * both look it up, and either result works.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<SendRelationWorker.Params>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SendRelationWorker.Params)"

    @Throws(JsonDataException::class)
    override fun fromJson(reader: JsonReader): SendRelationWorker.Params {
        var sessionId: String? = null
        var roomId: String? = null
        var eventId: String? = null
        var relationType: String? = null
        var lastFailureMessage: String? = null
        // All bits start set, meaning every defaultable parameter takes its default; a branch
        // clears its bit once that key is read, even when its value is null.
        var mask0 = -1
        reader.beginObject()
        // If a key appears twice, the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sessionId = stringAdapter.fromJson(reader)
                    if (sessionId == null) {
                        throw Util.unexpectedNull("sessionId", "sessionId", reader)
                    }
                }
                1 -> {
                    roomId = stringAdapter.fromJson(reader)
                    if (roomId == null) {
                        throw Util.unexpectedNull("roomId", "roomId", reader)
                    }
                }
                2 -> {
                    eventId = stringAdapter.fromJson(reader)
                    if (eventId == null) {
                        throw Util.unexpectedNull("eventId", "eventId", reader)
                    }
                }
                3 -> {
                    relationType = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 (value 8), relationType's slot; with both optional keys read,
                    // mask0 becomes -1 with 8 and 16 cleared, which is -25.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    // Clears bit 4 (value 16); if only this key is read, mask0 is -17 and
                    // relationType falls back to its default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructorRef = constructorRef
        // Looks up the constructor taking five strings, the int mask and the marker type, so that
        // unset mask bits select default values.
        val constructor = localConstructorRef ?: SendRelationWorker.Params::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // Required ids missing from the object fail here with a missing-property error, only after
        // the whole object has been consumed.
        return constructor.newInstance(
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
                relationType, // nullable constructor parameter
                lastFailureMessage, // nullable constructor parameter
                mask0, // flags for optional parameters
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: SendRelationWorker.Params?) {
        // A null Params cannot be written directly; callers that need null output must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("roomId")
        stringAdapter.toJson(writer, value.roomId)
        writer.name("eventId")
        stringAdapter.toJson(writer, value.eventId)
        writer.name("relationType")
        nullableStringAdapter.toJson(writer, value.relationType)
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value.lastFailureMessage)
        writer.endObject()
    }
}
