/*
 * Converts GroupRoom objects to and from JSON for Moshi, using one adapter per value type, shared
 * by the fields that have that type. fromJson reads keys by their index in options and rejects an
 * explicit null for any non-null field. It tracks which defaultable fields were present in a bit
 * mask, then builds the room through a cached reflective constructor that receives that mask.
 * room_id is the only field that must appear. toJson always writes all nine keys in the options
 * order.
 */
package org.gallarel.android.sdk.internal.session.group.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupRoomJsonAdapter(moshi: Moshi) : JsonAdapter<GroupRoom>() {

    /**
     * The position of each name in this list is the case index that selectName returns in
     * fromJson.
     */
    private val options = JsonReader.Options.of("aliases", "canonical_alias", "name", "num_joined_members",
            "room_id", "topic", "world_readable", "guest_can_join", "avatar_url")

    /**
     * aliases is a non-null List<String>, so this adapter is built from a parameterized type. A
     * JSON null here is turned into an error in fromJson.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "aliases")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "canonicalAlias")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "numJoinedMembers")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "roomId")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "worldReadable")

    @Volatile
    private var constructorRef: Constructor<GroupRoom>? = null

    override fun fromJson(reader: JsonReader): GroupRoom {
        // A cleared bit in mask0 marks a parameter read from JSON; set bits fall back to the constructor defaults
        var mask0 = -1

        var aliases: List<String>? = null
        var canonicalAlias: String? = null
        var name: String? = null
        // These locals start with placeholder values of the right primitive type. When a field's
        // mask bit stays set, the constructor ignores the passed value and uses the class default
        // instead.
        var numJoinedMembers: Int = 0
        var roomId: String? = null
        var topic: String? = null
        var worldReadable: Boolean = false
        var guestCanJoin: Boolean = false
        var avatarUrl: String? = null

        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) break

            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The key may be left out, in which case the default is used. If it is
                    // present, it must not be null: a JSON null throws unexpectedNull, naming both
                    // the Kotlin property and the JSON key.
                    aliases = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("aliases", "aliases", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    canonicalAlias = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // Int and Boolean fields follow the same rule, so "num_joined_members": null
                    // fails, while leaving the key out is accepted.
                    numJoinedMembers = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("numJoinedMembers", "num_joined_members", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // room_id clears no mask bit, because it has no default to fall back on. Its
                    // presence is checked when the constructor is called instead.
                    roomId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("roomId", "room_id", reader)
                }
                5 -> {
                    topic = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    worldReadable = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("worldReadable", "world_readable", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    guestCanJoin = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("guestCanJoin", "guest_can_join", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()

        val localConstructor: Constructor<GroupRoom>? = if (constructorRef == null) {
            // The parameter types must match GroupRoom's primary constructor in order, followed by
            // an Int mask and the marker type. Integer.TYPE and Boolean.TYPE select the primitive
            // parameter types.
            constructorRef = GroupRoom::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef
        } else {
            constructorRef
        }
        // Evaluating roomId ?: missingProperty throws when room_id never appeared. For
        // {"room_id":"x","num_joined_members":3}, mask0 is -1 & ~0x8 = -9, so every field except
        // numJoinedMembers and roomId uses its default.
        return localConstructor!!.newInstance(
                aliases,
                canonicalAlias,
                name,
                numJoinedMembers,
                roomId ?: throw Util.missingProperty("roomId", "room_id", reader),
                topic,
                worldReadable,
                guestCanJoin,
                avatarUrl,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: GroupRoom?) {
        // Writing a null GroupRoom is refused; callers wanting JSON null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aliases")
        listOfStringAdapter.toJson(writer, value.aliases)

        writer.name("canonical_alias")
        nullableStringAdapter.toJson(writer, value.canonicalAlias)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("num_joined_members")
        intAdapter.toJson(writer, value.numJoinedMembers)

        writer.name("room_id")
        stringAdapter.toJson(writer, value.roomId)

        writer.name("topic")
        nullableStringAdapter.toJson(writer, value.topic)

        writer.name("world_readable")
        booleanAdapter.toJson(writer, value.worldReadable)

        writer.name("guest_can_join")
        booleanAdapter.toJson(writer, value.guestCanJoin)

        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value.avatarUrl)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GroupRoom)"
    }
}
