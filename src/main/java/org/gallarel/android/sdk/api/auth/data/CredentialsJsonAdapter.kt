/*
 * Converts Credentials to and from JSON with Moshi, field by field. Reading maps each known name
 * to its slot by its position in options, skips unknown names, and builds the object only after
 * the closing brace, failing when user_id or access_token is missing or null. Writing emits the
 * six names in a fixed order and rejects a null Credentials.
 */
package org.gallarel.android.sdk.api.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<Credentials>() {

  /**
   * The positions here are the numbers selectName returns in fromJson, so this order must match
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "access_token",
      "refresh_token", "home_server", "device_id", "well_known")

  /**
   * Used for the two required strings, user_id and access_token.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * Shared by the three optional strings; it may yield null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "refreshToken")

  private val nullableDiscoveryInformationAdapter: JsonAdapter<DiscoveryInformation?> =
      moshi.adapter(DiscoveryInformation::class.java, emptySet(), "discoveryInformation")

  override fun fromJson(reader: JsonReader): Credentials {
    var userId: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var homeServer: String? = null
    var deviceId: String? = null
    var discoveryInformation: DiscoveryInformation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, unlike an absent field, which fails only after the
        // whole object is read.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
        1 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "access_token", reader)
        2 -> refreshToken = nullableStringAdapter.fromJson(reader)
        3 -> homeServer = nullableStringAdapter.fromJson(reader)
        4 -> deviceId = nullableStringAdapter.fromJson(reader)
        5 -> discoveryInformation = nullableDiscoveryInformationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing required field throws here: {"user_id":"@a:b"} fails for accessToken. Absent
    // optional fields are passed as null, which for refresh_token, home_server and well_known
    // matches the constructor default.
    return Credentials(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
        refreshToken = refreshToken,
        homeServer = homeServer,
        deviceId = deviceId,
        discoveryInformation = discoveryInformation)
  }

  override fun toJson(writer: JsonWriter, value: Credentials?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed by these calls, whatever order the fields were read in.
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value.refreshToken)
    writer.name("home_server")
    nullableStringAdapter.toJson(writer, value.homeServer)
    writer.name("device_id")
    nullableStringAdapter.toJson(writer, value.deviceId)
    writer.name("well_known")
    nullableDiscoveryInformationAdapter.toJson(writer, value.discoveryInformation)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Credentials)"
}
