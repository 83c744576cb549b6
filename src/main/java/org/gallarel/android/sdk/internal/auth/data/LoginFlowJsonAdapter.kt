/*
 * Reads and writes a LoginFlow as a JSON object with one key, type. fromJson walks the object's
 * keys, keeps type and skips all the others; toJson writes that one key back.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LoginFlowJsonAdapter(moshi: Moshi) : JsonAdapter<LoginFlow>() {

  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): LoginFlow {
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options (0 for type) or -1 for any other key; a
      // repeated type key overwrites the earlier value, and a missing one leaves type null.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginFlow(
        type = type)
  }

  override fun toJson(writer: JsonWriter, value: LoginFlow?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // With the writer's default settings a null type is dropped together with its name, so the
    // object is written as {}.
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LoginFlow)"
}
