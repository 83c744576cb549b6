package org.gallarel.android.sdk.api.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<Credentials>() {

  private val options: JsonReader.Options = JsonReader.Options.of("device_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deviceId")

  override fun fromJson(reader: JsonReader): Credentials {
    var deviceId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // deviceId
          deviceId = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return Credentials(
      deviceId = deviceId
    )
  }

  override fun toJson(writer: JsonWriter, value: Credentials?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("device_id")
    nullableStringAdapter.toJson(writer, value.deviceId)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Credentials)"
}
