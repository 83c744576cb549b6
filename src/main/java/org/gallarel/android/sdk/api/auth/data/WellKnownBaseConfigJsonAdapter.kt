/*
 * Converts WellKnownBaseConfig, a single optional base_url string, to and from JSON. Reading takes
 * base_url when present, ignores every other key, and never fails on a missing one; writing emits
 * base_url alone.
 */
package org.gallarel.android.sdk.api.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WellKnownBaseConfigJsonAdapter(moshi: Moshi) : JsonAdapter<WellKnownBaseConfig>() {

  private val options: JsonReader.Options = JsonReader.Options.of("base_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "baseURL")

  override fun fromJson(reader: JsonReader): WellKnownBaseConfig {
    var baseURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is accepted here and stays null rather than failing.
        0 -> baseURL = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"other":1} yields baseURL null.
    return WellKnownBaseConfig(baseURL = baseURL)
  }

  override fun toJson(writer: JsonWriter, value: WellKnownBaseConfig?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base_url")
    nullableStringAdapter.toJson(writer, value.baseURL)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(WellKnownBaseConfig)"
}
