/*
 * Reads and writes the rooms part of a sync response: the "join", "invite" and "leave" objects,
 * each a map from room id to that room's sync data. fromJson starts every map empty, fills the
 * ones named in the input and skips any other name together with its value. toJson always writes
 * all three, empty maps included.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RoomsSyncResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RoomsSyncResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("join", "invite", "leave")

  /**
   * Shared by "join" and "leave", whose values have the same type; "invite" holds InvitedRoomSync
   * values and needs its own adapter.
   */
  private val mapOfStringRoomSyncAdapter: JsonAdapter<Map<String, RoomSync>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, RoomSync::class.java),
      emptySet(), "join")

  private val mapOfStringInvitedRoomSyncAdapter: JsonAdapter<Map<String, InvitedRoomSync>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      InvitedRoomSync::class.java), emptySet(), "invite")

  override fun fromJson(reader: JsonReader): RoomsSyncResponse {
    // A key missing from the input leaves its map empty, so an object holding only "join" yields
    // empty invite and leave maps.
    var join: Map<String, RoomSync> = emptyMap()
    var invite: Map<String, InvitedRoomSync> = emptyMap()
    var leave: Map<String, RoomSync> = emptyMap()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the three maps is refused: unexpectedNull builds an
        // exception naming the field and the reader's path, and that exception is thrown.
        0 -> join = mapOfStringRoomSyncAdapter.fromJson(reader) ?: throw Util.unexpectedNull("join", "join", reader)
        1 -> invite = mapOfStringInvitedRoomSyncAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invite",
            "invite", reader)
        2 -> leave = mapOfStringRoomSyncAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leave", "leave", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RoomsSyncResponse(join = join, invite = invite, leave = leave)
  }

  override fun toJson(writer: JsonWriter, value: RoomsSyncResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("join")
    mapOfStringRoomSyncAdapter.toJson(writer, value.join)
    writer.name("invite")
    mapOfStringInvitedRoomSyncAdapter.toJson(writer, value.invite)
    writer.name("leave")
    mapOfStringRoomSyncAdapter.toJson(writer, value.leave)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RoomsSyncResponse)"
}
