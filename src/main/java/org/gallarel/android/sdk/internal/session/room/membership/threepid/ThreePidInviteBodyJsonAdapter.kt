/*
 * Reads and writes ThreePidInviteBody JSON with Moshi.
 */
package org.gallarel.android.sdk.internal.session.room.membership.threepid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ThreePidInviteBody has no known fields: every name is skipped on reading and {} is written.
 */
class ThreePidInviteBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ThreePidInviteBody>() {

  /**
   * With no names in the options, selectName always returns -1, so the -1 branch handles every
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): ThreePidInviteBody {
    // Input that is not a JSON object fails here, so a bare value or an array is rejected rather
    // than read as an empty body.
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
    return ThreePidInviteBody()
  }

  override fun toJson(writer: JsonWriter, value: ThreePidInviteBody?) {
    // A null value throws instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ThreePidInviteBody)"
}
