/*
 * Converts DiscoveryInformation to and from JSON. Both fields are optional, so reading never fails
 * on a missing key; it sets each server entry found, passing its inner object to the
 * WellKnownBaseConfig adapter, and skips any other key. Writing emits m.homeserver, then
 * m.identity_server.
 */
package org.gallarel.android.sdk.api.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiscoveryInformationJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoveryInformation>() {

  private val options: JsonReader.Options = JsonReader.Options.of("m.homeserver", "m.identity_server")

  /**
   * One adapter serves both fields, since they share the nullable type.
   */
  private val nullableWellKnownBaseConfigAdapter: JsonAdapter<WellKnownBaseConfig?> =
      moshi.adapter(WellKnownBaseConfig::class.java, emptySet(), "homeServer")

  override fun fromJson(reader: JsonReader): DiscoveryInformation {
    var homeServer: WellKnownBaseConfig? = null
    var identityServer: WellKnownBaseConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the last value read wins.
        0 -> homeServer = nullableWellKnownBaseConfigAdapter.fromJson(reader)
        1 -> identityServer = nullableWellKnownBaseConfigAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object yields both fields null.
    return DiscoveryInformation(homeServer = homeServer, identityServer = identityServer)
  }

  override fun toJson(writer: JsonWriter, value: DiscoveryInformation?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("m.homeserver")
    nullableWellKnownBaseConfigAdapter.toJson(writer, value.homeServer)
    writer.name("m.identity_server")
    nullableWellKnownBaseConfigAdapter.toJson(writer, value.identityServer)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DiscoveryInformation)"
}
