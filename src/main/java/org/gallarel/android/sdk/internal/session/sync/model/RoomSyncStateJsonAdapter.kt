/*
 * Serializes RoomSyncState as a JSON object carrying only an "events" array and parses it back,
 * handing the list contents to a Moshi List<Event> adapter. Parsing fills a local for the field
 * and a presence mask. It then creates the instance through the Kotlin synthetic constructor that
 * applies defaults, looked up by reflection on first use and cached in a volatile field.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * [JsonAdapter] for [RoomSyncState].
 */
internal class RoomSyncStateJsonAdapter(moshi: Moshi) : JsonAdapter<RoomSyncState>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    private val listOfEventAdapter: JsonAdapter<List<Event>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(),
            "events")

    @Volatile
    private var constructorRef: Constructor<RoomSyncState>? = null

    override fun fromJson(reader: JsonReader): RoomSyncState {
        var events: List<Event>? = null
        // Starts with all bits set, meaning no field has been seen yet; reading events drops bit
        // 0, giving -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = listOfEventAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("events", "events", reader)
                    events = value
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The extra int and DefaultConstructorMarker parameters select the synthetic constructor,
        // which applies defaults for parameters whose mask bit is still set.
        val localConstructor = constructorRef ?: RoomSyncState::class.java.getDeclaredConstructor(
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        return localConstructor.newInstance(events, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: RoomSyncState?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        // events is always written, as an empty array when the list is empty.
        listOfEventAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RoomSyncState)"
}
