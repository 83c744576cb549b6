/*
 * Reads and writes DeviceOneTimeKeysCountSyncResponse with Moshi; only the signed_curve25519 count
 * is kept, and every other key in the object is skipped.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceOneTimeKeysCountSyncResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceOneTimeKeysCountSyncResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("signed_curve25519")

  /**
   * Uses the boxed Integer type, so a JSON null reads as null instead of failing, while a
   * fractional or out-of-range number still fails the read.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "signedCurve25519")

  override fun fromJson(reader: JsonReader): DeviceOneTimeKeysCountSyncResponse {
    var signedCurve25519: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> signedCurve25519 = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceOneTimeKeysCountSyncResponse(signedCurve25519 = signedCurve25519)
  }

  override fun toJson(writer: JsonWriter, value: DeviceOneTimeKeysCountSyncResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written even when null; the writer's serializeNulls setting decides whether the pair is kept
    // or dropped.
    writer.name("signed_curve25519")
    nullableIntAdapter.toJson(writer, value.signedCurve25519)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeviceOneTimeKeysCountSyncResponse)"
}
