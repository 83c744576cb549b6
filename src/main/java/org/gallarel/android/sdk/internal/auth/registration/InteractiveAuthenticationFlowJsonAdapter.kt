/*
 * Reads and writes one interactive authentication flow as a JSON object holding a type string and
 * a stages list, using String and List<String> adapters that moshi resolves.
 */
package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class InteractiveAuthenticationFlowJsonAdapter(moshi: Moshi) : JsonAdapter<InteractiveAuthenticationFlow>() {

  /**
   * selectName returns an index into these names, so 0 and 1 in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "stages")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "stages")

  override fun fromJson(reader: JsonReader): InteractiveAuthenticationFlow {
    var type: String? = null
    var stages: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated name overwrites the earlier value, and an absent name leaves the field null.
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> stages = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next pass of the loop would start
          // on the unread value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InteractiveAuthenticationFlow(
        type = type,
        stages = stages)
  }

  override fun toJson(writer: JsonWriter, value: InteractiveAuthenticationFlow?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("stages")
    nullableListOfStringAdapter.toJson(writer, value.stages)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InteractiveAuthenticationFlow)"
}
