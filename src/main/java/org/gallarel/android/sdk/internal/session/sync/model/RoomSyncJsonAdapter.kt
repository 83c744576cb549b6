/*
 * Maps a RoomSync to and from a JSON object with six optional members, state, timeline, ephemeral,
 * account_data, unread_notifications and summary, and hands each to the Moshi adapter for its own
 * model type. fromJson keeps one local per member and one bit per constructor parameter in mask0.
 * It then builds the object through the Kotlin synthetic constructor that applies defaults, found
 * by reflection once and cached in constructorRef. toJson writes the members in the same fixed
 * order, using the snake_case keys that the options table matches on read.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [RoomSync].
 */
internal class RoomSyncJsonAdapter(moshi: Moshi) : JsonAdapter<RoomSync>() {
    /**
     * The order of these names fixes the index selectName returns, and both the when branches and
     * the mask bits in fromJson rely on it; adding or reordering a name means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "timeline", "ephemeral",
            "account_data", "unread_notifications", "summary")

    /**
     * All six sub-adapters are nullable, so a JSON null is accepted and stored as null instead of
     * throwing.
     */
    private val nullableRoomSyncStateAdapter: JsonAdapter<RoomSyncState?> =
            moshi.adapter(RoomSyncState::class.java, emptySet(), "state")

    private val nullableRoomSyncTimelineAdapter: JsonAdapter<RoomSyncTimeline?> =
            moshi.adapter(RoomSyncTimeline::class.java, emptySet(), "timeline")

    private val nullableRoomSyncEphemeralAdapter: JsonAdapter<RoomSyncEphemeral?> =
            moshi.adapter(RoomSyncEphemeral::class.java, emptySet(), "ephemeral")

    private val nullableRoomSyncAccountDataAdapter: JsonAdapter<RoomSyncAccountData?> =
            moshi.adapter(RoomSyncAccountData::class.java, emptySet(), "accountData")

    private val nullableRoomSyncUnreadNotificationsAdapter: JsonAdapter<RoomSyncUnreadNotifications?> =
            moshi.adapter(RoomSyncUnreadNotifications::class.java, emptySet(), "unreadNotifications")

    private val nullableRoomSyncSummaryAdapter: JsonAdapter<RoomSyncSummary?> =
            moshi.adapter(RoomSyncSummary::class.java, emptySet(), "summary")

    @Volatile
    private var constructorRef: Constructor<RoomSync>? = null

    override fun fromJson(reader: JsonReader): RoomSync {
        var state: RoomSyncState? = null
        var timeline: RoomSyncTimeline? = null
        var ephemeral: RoomSyncEphemeral? = null
        var accountData: RoomSyncAccountData? = null
        var unreadNotifications: RoomSyncUnreadNotifications? = null
        var summary: RoomSyncSummary? = null
        // Bit n stands for constructor parameter n; a set bit tells the synthetic constructor to
        // use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A member given as null still clears its bit, so the constructor receives
                    // null rather than the default.
                    state = nullableRoomSyncStateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    timeline = nullableRoomSyncTimelineAdapter.fromJson(reader)
                    // Each branch clears only its own bit; for JSON holding just timeline and
                    // summary, mask0 ends as -1 & ~0x2 & ~0x20 = 0xffffffdd, leaving the other
                    // four parameters on their defaults.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    ephemeral = nullableRoomSyncEphemeralAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    accountData = nullableRoomSyncAccountDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    unreadNotifications = nullableRoomSyncUnreadNotificationsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    summary = nullableRoomSyncSummaryAdapter.fromJson(reader)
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
        val localConstructor = constructorRef ?: RoomSync::class.java.getDeclaredConstructor(
            RoomSyncState::class.java, RoomSyncTimeline::class.java, RoomSyncEphemeral::class.java,
            RoomSyncAccountData::class.java, RoomSyncUnreadNotifications::class.java,
            RoomSyncSummary::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
        // Arguments follow the parameter order of the constructor looked up above, with mask0 and
        // a null marker last.
        return localConstructor.newInstance(state, timeline, ephemeral, accountData,
                unreadNotifications, summary, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: RoomSync?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every member name is written even when its value is null, leaving null handling to the
        // writer and the nullable adapters.
        writer.beginObject()
        writer.name("state")
        nullableRoomSyncStateAdapter.toJson(writer, value_.state)
        writer.name("timeline")
        nullableRoomSyncTimelineAdapter.toJson(writer, value_.timeline)
        writer.name("ephemeral")
        nullableRoomSyncEphemeralAdapter.toJson(writer, value_.ephemeral)
        writer.name("account_data")
        nullableRoomSyncAccountDataAdapter.toJson(writer, value_.accountData)
        writer.name("unread_notifications")
        nullableRoomSyncUnreadNotificationsAdapter.toJson(writer, value_.unreadNotifications)
        writer.name("summary")
        nullableRoomSyncSummaryAdapter.toJson(writer, value_.summary)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RoomSync)"
}
