/*
 * Converts CreateRoomBody to and from JSON with Moshi, mapping each Kotlin property to its
 * snake_case wire key. The constructor resolves one delegate adapter per property type from the
 * given Moshi instance, and fromJson and toJson route every field through those delegates. Reading
 * matches keys by their position in the options table, so that table and the when branches must
 * stay aligned. Writing emits the keys in the same order.
 */
package org.gallarel.android.sdk.internal.session.room.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomPreset
import org.gallarel.android.sdk.internal.session.room.membership.threepid.ThreePidInviteBody

class CreateRoomBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateRoomBody>() {
    /**
     * selectName returns the index of the matched key in this list. For example, "preset" gives 8,
     * so inserting or reordering a name shifts every later branch in fromJson. This order is not
     * the order of the adapter fields below: name and topic sit at 2 and 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("visibility",
            "room_alias_name",
            "name",
            "topic",
            "invite",
            "invite_3pid",
            "creation_content",
            "initial_state",
            "preset",
            "is_direct",
            "power_level_content_override")

    /**
     * Every delegate is nullable, so a JSON null for its key becomes a Kotlin null instead of an
     * error. The last argument labels the lookup with the property name.
     */
    private val nullableRoomDirectoryVisibilityAdapter: JsonAdapter<RoomDirectoryVisibility?> =
            moshi.adapter(RoomDirectoryVisibility::class.java, emptySet(), "visibility")

    /**
     * Shared by room_alias_name, name and topic, since all three are plain optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "roomAliasName")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "invitedUserIds")

    private val nullableListOfThreePidInviteBodyAdapter: JsonAdapter<List<ThreePidInviteBody>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ThreePidInviteBody::class.java), emptySet(), "invite3pids")

    /**
     * creation_content has no fixed type, so Moshi's generic object adapter returns whatever JSON
     * structure appears (maps, lists, strings, numbers, booleans) as is.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "creationContent")

    private val nullableListOfEventAdapter: JsonAdapter<List<Event>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(), "initialStates")

    private val nullableCreateRoomPresetAdapter: JsonAdapter<CreateRoomPreset?> =
            moshi.adapter(CreateRoomPreset::class.java, emptySet(), "preset")

    /**
     * javaObjectType asks for the boxed Boolean so that null can be represented; the primitive
     * type could not hold it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDirect")

    private val nullablePowerLevelsContentAdapter: JsonAdapter<PowerLevelsContent?> =
            moshi.adapter(PowerLevelsContent::class.java, emptySet(), "powerLevelContentOverride")


    /**
     * Absent keys leave their local at null, and a repeated key overwrites the earlier value, so
     * the last occurrence wins. No key is required, so an empty object {} yields a body with all
     * eleven properties null.
     */
    override fun fromJson(reader: JsonReader): CreateRoomBody {
        var visibility: RoomDirectoryVisibility? = null
        var roomAliasName: String? = null
        var invitedUserIds: List<String>? = null
        var invite3pids: List<ThreePidInviteBody>? = null
        var creationContent: Any? = null
        var initialStates: List<Event>? = null
        var preset: CreateRoomPreset? = null
        var name: String? = null
        var topic: String? = null
        var isDirect: Boolean? = null
        var powerLevelContentOverride: PowerLevelsContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> visibility = nullableRoomDirectoryVisibilityAdapter.fromJson(reader)
                1 -> roomAliasName = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> topic = nullableStringAdapter.fromJson(reader)
                4 -> invitedUserIds = nullableListOfStringAdapter.fromJson(reader)
                5 -> invite3pids = nullableListOfThreePidInviteBodyAdapter.fromJson(reader)
                6 -> creationContent = nullableAnyAdapter.fromJson(reader)
                7 -> initialStates = nullableListOfEventAdapter.fromJson(reader)
                8 -> preset = nullableCreateRoomPresetAdapter.fromJson(reader)
                9 -> isDirect = nullableBooleanAdapter.fromJson(reader)
                10 -> powerLevelContentOverride = nullablePowerLevelsContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be consumed as well as the name; otherwise the next
                    // selectName would be positioned on this value instead of on a key.
                    reader.skipValue()
                }
            }
        }
        // Reached only once hasNext is false, when the reader is at the closing brace of the
        // object.
        reader.endObject()
        return CreateRoomBody(
                visibility = visibility,
                roomAliasName = roomAliasName,
                name = name,
                topic = topic,
                invitedUserIds = invitedUserIds,
                invite3pids = invite3pids,
                creationContent = creationContent,
                initialStates = initialStates,
                preset = preset,
                isDirect = isDirect,
                powerLevelContentOverride = powerLevelContentOverride
        )
    }

    /**
     * A null body is rejected rather than written as JSON null; callers that need null output wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CreateRoomBody?) {
        val value = value_ ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written even when its value is null. With Moshi's serializeNulls off, which
        // is the default, the writer drops a name whose value is null, so only set properties
        // reach the output.
        writer.name("visibility")
        nullableRoomDirectoryVisibilityAdapter.toJson(writer, value.visibility)
        writer.name("room_alias_name")
        nullableStringAdapter.toJson(writer, value.roomAliasName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("topic")
        nullableStringAdapter.toJson(writer, value.topic)
        writer.name("invite")
        nullableListOfStringAdapter.toJson(writer, value.invitedUserIds)
        writer.name("invite_3pid")
        nullableListOfThreePidInviteBodyAdapter.toJson(writer, value.invite3pids)
        writer.name("creation_content")
        nullableAnyAdapter.toJson(writer, value.creationContent)
        writer.name("initial_state")
        nullableListOfEventAdapter.toJson(writer, value.initialStates)
        writer.name("preset")
        nullableCreateRoomPresetAdapter.toJson(writer, value.preset)
        writer.name("is_direct")
        nullableBooleanAdapter.toJson(writer, value.isDirect)
        writer.name("power_level_content_override")
        nullablePowerLevelsContentAdapter.toJson(writer, value.powerLevelContentOverride)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateRoomBody)"
    }
}
