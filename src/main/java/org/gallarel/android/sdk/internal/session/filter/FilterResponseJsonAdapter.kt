/*
 * Converts FilterResponse to and from JSON with Moshi, using only the filter_id name. The property
 * is required: fromJson fails if the value is missing or null, and it ignores other names. toJson
 * writes the single field back.
 */
package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FilterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FilterResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("filter_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filterId")

  override fun fromJson(reader: JsonReader): FilterResponse {
    var filterId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // filterId
          filterId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterId",
              "filter_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Reached with filterId still null only when filter_id never appeared, which fails with
    // missingProperty; if the name appears more than once, the last value wins.
    return FilterResponse(
      filterId = filterId ?: throw Util.missingProperty("filterId", "filter_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FilterResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("filter_id")
    stringAdapter.toJson(writer, value.filterId)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FilterResponse)"
}
