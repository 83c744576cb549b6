/*
 * Reads and writes AuthParams as a JSON object with the keys type and session. type is required: a
 * JSON null throws through unexpectedNull while reading, and a missing key throws missingProperty
 * after the object ends. session may be null or absent. Unknown keys are skipped, and a repeated
 * key keeps its last value.
 */
package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthParamsJsonAdapter(moshi: Moshi) : JsonAdapter<AuthParams>() {

  /**
   * The order here makes type index 0 and session index 1 in fromJson's when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "session")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "session")

  override fun fromJson(reader: JsonReader): AuthParams {
    var type: String? = null
    var session: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> session = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthParams(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        session = session)
  }

  override fun toJson(writer: JsonWriter, value: AuthParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("session")
    // A null session is left out of the output unless the writer serializes nulls, so the object
    // may carry only type.
    nullableStringAdapter.toJson(writer, value.session)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AuthParams)"
}
