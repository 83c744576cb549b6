/*
 * Converts PasswordLoginParams to and from a JSON object with five keys. fromJson collects each
 * known key into a local and skips unknown keys. Only after endObject does it check that
 * identifier, password and type were present. toJson writes all five keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PasswordLoginParamsJsonAdapter(moshi: Moshi) : JsonAdapter<PasswordLoginParams>() {

  /**
   * The key order here sets the indexes 0 to 4 that fromJson's when branches rely on, so adding or
   * moving a key means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "password", "type", "initial_device_display_name", "device_id")

  private val mapOfStringOfAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "identifier")

  /**
   * Shared by password and type, which must both be non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "password")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "deviceDisplayName")

  override fun fromJson(reader: JsonReader): PasswordLoginParams {
    var identifier: Map<String, Any>? = null
    var password: String? = null
    var type: String? = null
    var deviceDisplayName: String? = null
    var deviceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for identifier, password or type throws at once through
        // unexpectedNull, naming the field.
        0 -> identifier = mapOfStringOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier", "identifier", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // The two device fields accept a JSON null and a missing key alike.
        3 -> deviceDisplayName = nullableStringAdapter.fromJson(reader)
        4 -> deviceId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws missingProperty here; for example, a body with
    // only identifier and password fails on type.
    return PasswordLoginParams(
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        deviceDisplayName = deviceDisplayName,
        deviceId = deviceId)
  }

  override fun toJson(writer: JsonWriter, value: PasswordLoginParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    mapOfStringOfAnyAdapter.toJson(writer, value.identifier)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("initial_device_display_name")
    // Null device fields are left out unless the writer serializes nulls; identifier, password and
    // type are non-null, so they are always written with values.
    nullableStringAdapter.toJson(writer, value.deviceDisplayName)
    writer.name("device_id")
    nullableStringAdapter.toJson(writer, value.deviceId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PasswordLoginParams)"
}
