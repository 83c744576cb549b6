package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Event has no known fields: every name is skipped on reading and {} is written.
 */
class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {

  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): Event {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Event()
  }

  override fun toJson(writer: JsonWriter, value: Event?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Event)"
}
