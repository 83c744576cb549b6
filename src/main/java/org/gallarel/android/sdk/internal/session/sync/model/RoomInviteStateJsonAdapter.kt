/*
 * Reads and writes RoomInviteState with Moshi, turning the events array into a list of Event that
 * is never null. A missing events key yields an empty list, while an explicit null is rejected.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.api.session.events.model.Event

internal class RoomInviteStateJsonAdapter(moshi: Moshi) : JsonAdapter<RoomInviteState>() {

  private val options: JsonReader.Options = JsonReader.Options.of("events")

  /**
   * Declared non-null, unlike the presence list adapter, so a null result is treated as bad input
   * below.
   */
  private val listOfEventAdapter: JsonAdapter<List<Event>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(), "events")

  override fun fromJson(reader: JsonReader): RoomInviteState {
    var events: List<Event> = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // unexpectedNull builds the data exception that names the property and the JSON key, so
        // {"events": null} fails the whole invite state rather than reading as no events.
        0 -> events = listOfEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RoomInviteState(events = events)
  }

  override fun toJson(writer: JsonWriter, value: RoomInviteState?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    listOfEventAdapter.toJson(writer, value.events)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RoomInviteState)"
}
