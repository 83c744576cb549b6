/*
 * Reads and writes Predecessor as a JSON object with the keys "room_id" and "event_id", and both
 * go through one shared nullable-string adapter. fromJson gathers the fields and records in a
 * bitmask which keys appeared. It then builds the object through the Kotlin default-argument
 * constructor, which it finds once by reflection and caches in constructorRef. toJson writes both
 * keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class PredecessorJsonAdapter(moshi: Moshi) : JsonAdapter<Predecessor>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("room_id", "event_id")
    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "roomId")

    @Volatile
    @JvmField
    var constructorRef: Constructor<Predecessor>? = null

    override fun toString(): String {
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Predecessor").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Predecessor {
        var localConstructor: Constructor<Predecessor>? = constructorRef
        // Every bit starts set, and a set bit tells the default-argument constructor to use the
        // declared default for that parameter, so only the keys actually read get their bit
        // cleared.
        var mask0 = -1
        var roomId: String? = null
        reader.beginObject()
        // roomId is still null here, so this only starts eventId as a null String?.
        var eventId = roomId
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key, whose name and
            // value are both skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFEL.toInt()
                }
                1 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                    // For example, JSON holding only event_id leaves mask0 as 0xFFFFFFFD, so bit 0
                    // stays set and roomId takes its default.
                    mask0 = mask0 and 0xFFFFFFFDL.toInt()
                }
            }
        }
        reader.endObject()

        // The reflection lookup runs only while nothing is cached, and the volatile field lets
        // later calls on any thread reuse the constructor.
        if (localConstructor == null) {
            localConstructor = Predecessor::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        return localConstructor!!.newInstance(
                roomId,
                eventId,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: Predecessor?) {
        // A null value is rejected rather than written, so callers that need null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value.roomId)

        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value.eventId)

        writer.endObject()
    }
}
