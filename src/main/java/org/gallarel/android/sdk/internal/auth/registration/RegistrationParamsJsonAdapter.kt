/*
 * Reads and writes the register request body: an optional auth object and three optional strings,
 * each through an adapter that moshi resolves. The names in options must keep the order of the
 * when branches in fromJson, which map indexes 0 to 3 to fields.
 */
package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RegistrationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationParams>() {

  private val options: JsonReader.Options = JsonReader.Options.of("auth", "username", "password", "initial_device_display_name")

  /**
   * moshi supplies the AuthParams adapter, so auth is read and written with only its type and
   * session.
   */
  private val nullableAuthParamsAdapter: JsonAdapter<AuthParams?> =
      moshi.adapter(AuthParams::class.java, emptySet(), "auth")

  /**
   * One nullable String adapter serves username, password and initial_device_display_name alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "username")

  override fun fromJson(reader: JsonReader): RegistrationParams {
    var auth: AuthParams? = null
    var username: String? = null
    var password: String? = null
    var initialDeviceDisplayName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> auth = nullableAuthParamsAdapter.fromJson(reader)
        1 -> username = nullableStringAdapter.fromJson(reader)
        2 -> password = nullableStringAdapter.fromJson(reader)
        3 -> initialDeviceDisplayName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value lets unknown members pass without breaking the
          // loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegistrationParams(
        auth = auth,
        username = username,
        password = password,
        initialDeviceDisplayName = initialDeviceDisplayName)
  }

  override fun toJson(writer: JsonWriter, value: RegistrationParams?) {
    if (value == null) {
      // A null value throws before anything is written, so the writer is left as it was.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auth")
    // A null auth, as createAccount sends, goes through the nullable adapter and is written as
    // null or dropped according to the writer's serializeNulls.
    nullableAuthParamsAdapter.toJson(writer, value.auth)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value.username)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value.password)
    writer.name("initial_device_display_name")
    nullableStringAdapter.toJson(writer, value.initialDeviceDisplayName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RegistrationParams)"
}
