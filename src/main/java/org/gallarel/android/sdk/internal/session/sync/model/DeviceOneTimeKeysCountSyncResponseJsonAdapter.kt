package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * DeviceOneTimeKeysCountSyncResponse has no known fields: every name is skipped on reading and {} is written.
 */
class DeviceOneTimeKeysCountSyncResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceOneTimeKeysCountSyncResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): DeviceOneTimeKeysCountSyncResponse {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceOneTimeKeysCountSyncResponse()
  }

  override fun toJson(writer: JsonWriter, value: DeviceOneTimeKeysCountSyncResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeviceOneTimeKeysCountSyncResponse)"
}
