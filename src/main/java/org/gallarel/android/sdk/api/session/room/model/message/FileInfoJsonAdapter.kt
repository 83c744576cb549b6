/*
 * Moshi adapter for FileInfo, the type of a file message's info; whatever that object contains,
 * reading it yields a fresh FileInfo.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * FileInfo has no known fields: every name is skipped on reading and {} is written.
 */
class FileInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FileInfo>() {

  /**
   * With no names registered, selectName returns -1 for each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): FileInfo {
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
    return FileInfo()
  }

  override fun toJson(writer: JsonWriter, value: FileInfo?) {
    if (value == null) {
      // Null is rejected here; a nullSafe wrapper writes JSON null instead.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FileInfo)"
}
