/*
 * Reads and writes RoomSyncTimeline with Moshi: events as a nullable Event list, limited as a flag
 * that must not be null when present, and prev_batch as the nullable prevToken. Keys absent from
 * the object keep the starting values below, which match the data class defaults, so {} reads as
 * no events, not limited and no token.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.api.session.events.model.Event

internal class RoomSyncTimelineJsonAdapter(moshi: Moshi) : JsonAdapter<RoomSyncTimeline>() {

  private val options: JsonReader.Options = JsonReader.Options.of("events", "limited", "prev_batch")

  private val nullableListOfEventAdapter: JsonAdapter<List<Event>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(), "events")

  /**
   * Boolean::class.java here is the primitive boolean type, whose adapter does not accept JSON
   * null, so "limited": null fails the read rather than meaning false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "limited")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "prevToken")

  override fun fromJson(reader: JsonReader): RoomSyncTimeline {
    var events: List<Event>? = null
    var limited: Boolean = false
    var prevToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> events = nullableListOfEventAdapter.fromJson(reader)
        1 -> limited = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limited", "limited", reader)
        2 -> prevToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RoomSyncTimeline(events = events, limited = limited, prevToken = prevToken)
  }

  override fun toJson(writer: JsonWriter, value: RoomSyncTimeline?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    nullableListOfEventAdapter.toJson(writer, value.events)
    writer.name("limited")
    booleanAdapter.toJson(writer, value.limited)
    // prev_batch is written under its JSON name, not the Kotlin name prevToken, so the output
    // reads back through fromJson unchanged.
    writer.name("prev_batch")
    nullableStringAdapter.toJson(writer, value.prevToken)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RoomSyncTimeline)"
}
