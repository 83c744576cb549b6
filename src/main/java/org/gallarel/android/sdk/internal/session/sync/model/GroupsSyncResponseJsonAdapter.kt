/*
 * Reads and writes GroupsSyncResponse with Moshi, decoding join, invite and leave as maps from
 * group id to untyped JSON through one shared adapter. Absent keys keep the empty-map defaults,
 * while an explicit null for any of them fails the read instead of falling back to empty.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GroupsSyncResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GroupsSyncResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("join", "invite", "leave")

  /**
   * Map values come back as plain JSON structures (maps, lists, strings, Double numbers,
   * booleans), and a key repeated inside one map fails the read.
   */
  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "join")

  override fun fromJson(reader: JsonReader): GroupsSyncResponse {
    var join: Map<String, Any> = emptyMap()
    var invite: Map<String, Any> = emptyMap()
    var leave: Map<String, Any> = emptyMap()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key repeated at this level replaces the earlier map. unexpectedNull builds the data
        // exception that names both the property and the JSON key.
        0 -> join = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("join", "join", reader)
        1 -> invite = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invite", "invite", reader)
        2 -> leave = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leave", "leave", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GroupsSyncResponse(join = join, invite = invite, leave = leave)
  }

  override fun toJson(writer: JsonWriter, value: GroupsSyncResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("join")
    mapOfStringAnyAdapter.toJson(writer, value.join)
    writer.name("invite")
    mapOfStringAnyAdapter.toJson(writer, value.invite)
    writer.name("leave")
    mapOfStringAnyAdapter.toJson(writer, value.leave)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GroupsSyncResponse)"
}
