/*
 * Reads and writes DeviceListResponse with Moshi, mapping the changed and left JSON arrays to
 * nullable string lists through one shared list adapter. fromJson matches names against a prebuilt
 * options table, and toJson writes both names in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeviceListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceListResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("changed", "left")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "changed")

  override fun fromJson(reader: JsonReader): DeviceListResponse {
    var changed: List<String>? = null
    var left: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, or -1 without consuming the name, which is why
      // the unknown branch skips the name before its value. A repeated key overwrites the earlier
      // value, and a missing or null key leaves null.
      when (reader.selectName(options)) {
        0 -> changed = nullableListOfStringAdapter.fromJson(reader)
        1 -> left = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceListResponse(changed = changed, left = left)
  }

  override fun toJson(writer: JsonWriter, value: DeviceListResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("changed")
    nullableListOfStringAdapter.toJson(writer, value.changed)
    writer.name("left")
    nullableListOfStringAdapter.toJson(writer, value.left)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeviceListResponse)"
}
