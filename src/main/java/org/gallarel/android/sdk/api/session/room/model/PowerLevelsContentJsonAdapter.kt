/*
 * Hand-written Moshi JsonAdapter for PowerLevelsContent; fromJson and toJson must keep the object
 * brackets balanced around whatever they read or write.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * PowerLevelsContent has no known fields: every name is skipped on reading and {} is written.
 */
class PowerLevelsContentJsonAdapter(moshi: Moshi) : JsonAdapter<PowerLevelsContent>() {

  /**
   * An empty options list means selectName never matches, so it returns -1 for every name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): PowerLevelsContent {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects included, so the loop lands on the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PowerLevelsContent()
  }

  override fun toJson(writer: JsonWriter, value: PowerLevelsContent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PowerLevelsContent)"
}
