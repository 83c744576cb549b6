/*
 * Reads and writes UserPasswordAuth as a JSON object with the keys session, type, user and
 * password. Both directions share one options list, so a field's position in it is also its slot
 * in the values array and its place in the constructor call. Every field goes through the same
 * nullable string adapter.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserPasswordAuthJsonAdapter(moshi: Moshi) : JsonAdapter<UserPasswordAuth>() {

  private val options: JsonReader.Options = JsonReader.Options.of("session", "type", "user", "password")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "session")

  override fun fromJson(reader: JsonReader): UserPasswordAuth {
    val values = arrayOfNulls<String>(4)
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matching key's position in options, or -1 for any other key; such
      // keys and their values are skipped, so unknown fields never fail the read.
      when (val index = reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        else -> values[index] = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A key missing from the JSON leaves its slot null, so {"type":"m.login.password"} gives an
    // object with only type set.
    return UserPasswordAuth(values[0], values[1], values[2], values[3])
  }

  override fun toJson(writer: JsonWriter, value: UserPasswordAuth?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are taken from options by index, so this list must stay in the same order as the
    // options.
    listOf(value.session, value.type, value.user, value.password).forEachIndexed { i, v ->
      writer.name(options.strings()[i])
      nullableStringAdapter.toJson(writer, v)
    }
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UserPasswordAuth)"
}
