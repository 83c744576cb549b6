/*
 * Reads and writes RoomSyncSummary with Moshi, mapping the m.heroes array and the two member
 * counts; the dotted names are matched as whole keys, not as paths. Every field is nullable, so a
 * missing key and an explicit null both give null, and an empty object gives a summary with all
 * three fields null.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class RoomSyncSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<RoomSyncSummary>() {

  private val options: JsonReader.Options = JsonReader.Options.of("m.heroes", "m.joined_member_count", "m.invited_member_count")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "heroes")

  /**
   * One boxed Integer adapter serves both counts, so a JSON null reads as null while a fractional
   * or out-of-range count fails the read.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "joinedMembersCount")

  override fun fromJson(reader: JsonReader): RoomSyncSummary {
    var heroes: List<String>? = null
    var joinedMembersCount: Int? = null
    var invitedMembersCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indexes follow the order of names in options, so adding or reordering a key there
      // means updating these branches.
      when (reader.selectName(options)) {
        0 -> heroes = nullableListOfStringAdapter.fromJson(reader)
        1 -> joinedMembersCount = nullableIntAdapter.fromJson(reader)
        2 -> invitedMembersCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RoomSyncSummary(heroes = heroes, joinedMembersCount = joinedMembersCount, invitedMembersCount = invitedMembersCount)
  }

  override fun toJson(writer: JsonWriter, value: RoomSyncSummary?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("m.heroes")
    nullableListOfStringAdapter.toJson(writer, value.heroes)
    writer.name("m.joined_member_count")
    nullableIntAdapter.toJson(writer, value.joinedMembersCount)
    writer.name("m.invited_member_count")
    nullableIntAdapter.toJson(writer, value.invitedMembersCount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RoomSyncSummary)"
}
