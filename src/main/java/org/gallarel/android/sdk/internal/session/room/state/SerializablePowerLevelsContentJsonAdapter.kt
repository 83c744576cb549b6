/*
 * Converts power-level content between JSON objects and SerializablePowerLevelsContent in both
 * directions using Moshi. fromJson reads each known key through one shared Int adapter or
 * Map<String, Int> adapter. It records which keys appeared in a bitmask and passes the values and
 * the mask to a constructor found by reflection. That constructor fills in Kotlin defaults for
 * absent fields and is cached after its first lookup. toJson writes every field back under the
 * same JSON names.
 */
package org.gallarel.android.sdk.internal.session.room.state

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SerializablePowerLevelsContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SerializablePowerLevelsContent>() {

    /**
     * Order matters here. selectName returns a key's position in this list, and the branches in
     * fromJson match on those positions, so index 0 is "ban" and index 9 is "notifications".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "ban",
            "kick",
            "invite",
            "redact",
            "events_default",
            "events",
            "users_default",
            "users",
            "state_default",
            "notifications"
    )

    /**
     * A single adapter serves all seven integer fields, although it is created with the name
     * "ban".
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "ban")

    /**
     * A single adapter serves the three map fields "events", "users" and "notifications".
     */
    private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType), emptySet(),
                    "events")

    @Volatile
    private var constructorRef: Constructor<SerializablePowerLevelsContent>? = null

    override fun fromJson(reader: JsonReader): SerializablePowerLevelsContent? {
        // These zeros and nulls are placeholders. Any field whose mask bit is still set gets its
        // declared default from the constructor instead of this value.
        var ban: Int? = 0
        var kick: Int? = 0
        var invite: Int? = 0
        var redact: Int? = 0
        var eventsDefault: Int? = 0
        var events: Map<String, Int>? = null
        var usersDefault: Int? = 0
        var users: Map<String, Int>? = null
        var stateDefault: Int? = 0
        var notifications: Map<String, Int>? = null
        // Bit i stays set while the key at options index i is absent, and starting at -1 marks all
        // ten as missing. For example, a body holding only "ban" and "users" clears bits 0 and 7,
        // which leaves 0xffffff7e.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a known key throws a JsonDataException instead of
                    // falling back to the default. A repeated key overwrites the earlier value,
                    // and its bit is already cleared.
                    ban = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ban", "ban", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    kick = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kick", "kick", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    invite = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invite", "invite",
                            reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    redact = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redact", "redact",
                            reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    eventsDefault = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "eventsDefault", "events_default", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    events = mapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events",
                            "events", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    usersDefault = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usersDefault",
                            "users_default", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    users = mapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users",
                            "users", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    stateDefault = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateDefault",
                            "state_default", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    notifications = mapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "notifications", "notifications", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well, so the reader ends up positioned at the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<SerializablePowerLevelsContent>? = this.constructorRef
        return if (localConstructor == null) {
            // The constructor's parameters are the ten fields in options order, then the Int mask,
            // then the marker type. This list must match that signature exactly, or the lookup
            // throws NoSuchMethodException.
            val constructor = SerializablePowerLevelsContent::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructor
            // The final null fills the marker parameter, which only serves to tell this
            // constructor apart from the others.
            constructor.newInstance(
                    ban,
                    kick,
                    invite,
                    redact,
                    eventsDefault,
                    events,
                    usersDefault,
                    users,
                    stateDefault,
                    notifications,
                    mask,
                    null
            )
        } else {
            // This takes the same arguments as the first branch and only skips the reflective
            // lookup.
            localConstructor.newInstance(
                    ban,
                    kick,
                    invite,
                    redact,
                    eventsDefault,
                    events,
                    usersDefault,
                    users,
                    stateDefault,
                    notifications,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SerializablePowerLevelsContent?) {
        // A null value throws instead of writing JSON null, so callers that need nulls must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each call writes all ten names in options order, including fields that hold their
        // default values. Output from this method can therefore be read back by fromJson with
        // every mask bit cleared.
        writer.beginObject()
        writer.name("ban")
        intAdapter.toJson(writer, value.ban)
        writer.name("kick")
        intAdapter.toJson(writer, value.kick)
        writer.name("invite")
        intAdapter.toJson(writer, value.invite)
        writer.name("redact")
        intAdapter.toJson(writer, value.redact)
        writer.name("events_default")
        intAdapter.toJson(writer, value.eventsDefault)
        writer.name("events")
        mapOfStringIntAdapter.toJson(writer, value.events)
        writer.name("users_default")
        intAdapter.toJson(writer, value.usersDefault)
        writer.name("users")
        mapOfStringIntAdapter.toJson(writer, value.users)
        writer.name("state_default")
        intAdapter.toJson(writer, value.stateDefault)
        writer.name("notifications")
        mapOfStringIntAdapter.toJson(writer, value.notifications)
        writer.endObject()
    }

    /**
     * This is the label shown when the adapter itself is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SerializablePowerLevelsContent)"
    }
}
