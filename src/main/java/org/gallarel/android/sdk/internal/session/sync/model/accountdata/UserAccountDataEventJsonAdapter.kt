/*
 * Reads and writes one account data event as an object holding a "type" string and a "content"
 * object. The content goes through a map adapter with untyped values, so nested JSON arrives as
 * plain maps, lists, strings, doubles and booleans. Later code interprets that content according
 * to the event type.
 */
package org.gallarel.android.sdk.internal.session.sync.model.accountdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserAccountDataEventJsonAdapter(moshi: Moshi) : JsonAdapter<UserAccountDataEvent>() {

  private val options: JsonReader.Options = JsonReader.Options.of("type", "content")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "content")

  override fun fromJson(reader: JsonReader): UserAccountDataEvent {
    var type: String = ""
    var content: Map<String, Any> = emptyMap()
    reader.beginObject()
    while (reader.hasNext()) {
      // Names are matched by their index in options: 0 is "type", 1 is "content", and -1 is any
      // other name, whose name and value are both skipped.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> content = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserAccountDataEvent(type = type, content = content)
  }

  /**
   * Writes "type" before "content". A null event throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: UserAccountDataEvent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("content")
    mapOfStringAnyAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UserAccountDataEvent)"
}
