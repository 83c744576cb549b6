/*
 * Reads and writes PresenceSyncResponse with Moshi, keeping only the events array and skipping any
 * other key of the presence object.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.gallarel.android.sdk.api.session.events.model.Event

class PresenceSyncResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PresenceSyncResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("events")

  /**
   * Each element goes through the Event adapter that Moshi resolves, so how a single event is
   * parsed is decided there, not here.
   */
  private val nullableListOfEventAdapter: JsonAdapter<List<Event>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(), "events")

  override fun fromJson(reader: JsonReader): PresenceSyncResponse {
    var events: List<Event>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key or an explicit null leaves events null, unlike the invite state, where
        // absence means an empty list. A repeated key keeps the last array.
        0 -> events = nullableListOfEventAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PresenceSyncResponse(events = events)
  }

  override fun toJson(writer: JsonWriter, value: PresenceSyncResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    nullableListOfEventAdapter.toJson(writer, value.events)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PresenceSyncResponse)"
}
