/*
 * Converts RoomCreateContent to and from a JSON object with the keys "creator", "room_version" and
 * "predecessor". The first two use a nullable-string adapter, and the third uses whatever adapter
 * the same Moshi instance supplies for Predecessor. fromJson reads the keys in any order and
 * tracks in a bitmask which ones were present. It passes that mask to a default-argument
 * constructor found by reflection and cached in constructorRef, while toJson emits all three keys
 * in that order.
 */
package org.gallarel.android.sdk.api.session.room.model.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class RoomCreateContentJsonAdapter(moshi: Moshi) : JsonAdapter<RoomCreateContent>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("creator", "room_version", "predecessor")
    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "creator")
    @JvmField
    val nullablePredecessorAdapter: JsonAdapter<Predecessor?> = moshi.adapter<Predecessor?>(
            Predecessor::class.java, emptySet(), "predecessor")

    @Volatile
    @JvmField
    var constructorRef: Constructor<RoomCreateContent>? = null

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("RoomCreateContent").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RoomCreateContent {
        var localConstructor: Constructor<RoomCreateContent>? = constructorRef
        // Bits 0, 1 and 2 stand for creator, roomVersion and predecessor, and a bit left set makes
        // the constructor use that field's default.
        var mask0 = -1
        var creator: String? = null
        reader.beginObject()
        // creator is still null at this point, so roomVersion just starts as a null String?.
        var roomVersion = creator
        var predecessor: Predecessor? = null
        while (reader.hasNext()) {
            // Indexes follow the order of names in options; -1 marks an unknown key, which is
            // skipped along with its value, and a repeated key keeps the last value read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    creator = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFEL.toInt()
                }
                1 -> {
                    roomVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFDL.toInt()
                }
                2 -> {
                    predecessor = nullablePredecessorAdapter.fromJson(reader)
                    // For example, JSON holding only creator and predecessor gives -1 and
                    // 0xFFFFFFFE and 0xFFFFFFFB = 0xFFFFFFFA, so bit 1 stays set and roomVersion
                    // takes its default.
                    mask0 = mask0 and 0xFFFFFFFBL.toInt()
                }
            }
        }
        reader.endObject()

        if (localConstructor == null) {
            // The parameter types must match the constructor's order: the three fields, then the
            // Int mask, then the marker type, for which newInstance passes null.
            localConstructor = RoomCreateContent::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Predecessor::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        return localConstructor!!.newInstance(
                creator,
                roomVersion,
                predecessor,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: RoomCreateContent?) {
        // A null value throws instead of being written, so nullable use needs nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("creator")
        nullableStringAdapter.toJson(writer, value.creator)

        writer.name("room_version")
        nullableStringAdapter.toJson(writer, value.roomVersion)

        // The nested object is written by the Predecessor adapter, and whether null fields appear
        // in the output depends on the writer's null-serialization setting.
        writer.name("predecessor")
        nullablePredecessorAdapter.toJson(writer, value.predecessor)

        writer.endObject()
    }
}
