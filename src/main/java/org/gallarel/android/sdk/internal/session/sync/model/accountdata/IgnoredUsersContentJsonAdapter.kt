/*
 * Reads and writes the ignored-users content: the "ignored_users" object becomes a map keyed by
 * user id. Its values are read as untyped JSON, so they arrive as maps, lists, strings, doubles or
 * booleans. Unknown names are skipped.
 */
package org.gallarel.android.sdk.internal.session.sync.model.accountdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class IgnoredUsersContentJsonAdapter(moshi: Moshi) : JsonAdapter<IgnoredUsersContent>() {

  private val options: JsonReader.Options = JsonReader.Options.of("ignored_users")

  private val mapOfStringOfAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "ignoredUsers")

  override fun fromJson(reader: JsonReader): IgnoredUsersContent {
    // Without an "ignored_users" key the map stays empty. With "ignored_users": null the read
    // throws, so an empty ignore list has to be sent as an empty object.
    var ignoredUsers: Map<String, Any> = emptyMap()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ignoredUsers = mapOfStringOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ignoredUsers", "ignored_users", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IgnoredUsersContent(
        ignoredUsers = ignoredUsers)
  }

  /**
   * Always writes the whole map under "ignored_users", even when the map is empty.
   */
  override fun toJson(writer: JsonWriter, value: IgnoredUsersContent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ignored_users")
    mapOfStringOfAnyAdapter.toJson(writer, value.ignoredUsers)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(IgnoredUsersContent)"
}
