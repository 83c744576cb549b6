/*
 * Moshi adapter for RelationDefaultContent, the type of m.relates_to in message contents; a
 * relation object is read to its end and replaced by an empty instance, so nothing inside it
 * survives a round trip.
 */
package org.gallarel.android.sdk.api.session.room.model.relation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * RelationDefaultContent has no known fields: every name is skipped on reading and {} is written.
 */
class RelationDefaultContentJsonAdapter(moshi: Moshi) : JsonAdapter<RelationDefaultContent>() {

  /**
   * No names are registered, so every key takes the -1 branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): RelationDefaultContent {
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
    return RelationDefaultContent()
  }

  override fun toJson(writer: JsonWriter, value: RelationDefaultContent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // endObject must pair with beginObject, or the writer's nesting breaks.
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RelationDefaultContent)"
}
