package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * UserPasswordAuth has no known fields: every name is skipped on reading and {} is written.
 */
class UserPasswordAuthJsonAdapter(moshi: Moshi) : JsonAdapter<UserPasswordAuth>() {

  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): UserPasswordAuth {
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
    return UserPasswordAuth()
  }

  override fun toJson(writer: JsonWriter, value: UserPasswordAuth?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UserPasswordAuth)"
}
