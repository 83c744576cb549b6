/*
 * Converts MatrixError to and from JSON. Reading fails when errcode or error is missing or null,
 * while soft_logout stays false unless present; unknown keys are skipped. Writing always emits all
 * three names, soft_logout included.
 */
package org.gallarel.android.sdk.api.failure

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MatrixErrorJsonAdapter(moshi: Moshi) : JsonAdapter<MatrixError>() {

  private val options: JsonReader.Options = JsonReader.Options.of("errcode", "error", "soft_logout")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * A non-null Boolean adapter, so a JSON null for soft_logout throws instead of falling back to
   * false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSoftLogout")

  override fun fromJson(reader: JsonReader): MatrixError {
    var code: String? = null
    var message: String? = null
    // Starts at the constructor's default, so an absent soft_logout yields false and needs no
    // missing-property check below.
    var isSoftLogout = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "errcode", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "error", reader)
        2 -> isSoftLogout = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSoftLogout",
            "soft_logout", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"errcode":"M_FORBIDDEN"} throws for message once the object is consumed, while
    // {"errcode":"M_FORBIDDEN","error":"x"} gives isSoftLogout false.
    return MatrixError(
        code = code ?: throw Util.missingProperty("code", "errcode", reader),
        message = message ?: throw Util.missingProperty("message", "error", reader),
        isSoftLogout = isSoftLogout)
  }

  override fun toJson(writer: JsonWriter, value: MatrixError?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errcode")
    stringAdapter.toJson(writer, value.code)
    writer.name("error")
    stringAdapter.toJson(writer, value.message)
    writer.name("soft_logout")
    // Written even when false, so the output always carries the flag.
    booleanAdapter.toJson(writer, value.isSoftLogout)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MatrixError)"
}
