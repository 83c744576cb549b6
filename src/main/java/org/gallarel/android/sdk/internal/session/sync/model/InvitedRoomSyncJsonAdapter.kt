/*
 * Reads and writes InvitedRoomSync with Moshi, handing the invite_state object to the
 * RoomInviteState adapter that Moshi looks up when this adapter is built.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InvitedRoomSyncJsonAdapter(moshi: Moshi) : JsonAdapter<InvitedRoomSync>() {

  private val options: JsonReader.Options = JsonReader.Options.of("invite_state")

  private val nullableRoomInviteStateAdapter: JsonAdapter<RoomInviteState?> =
      moshi.adapter(RoomInviteState::class.java, emptySet(), "inviteState")

  override fun fromJson(reader: JsonReader): InvitedRoomSync {
    var inviteState: RoomInviteState? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing or null invite_state leaves inviteState null. A present one is parsed by
        // RoomInviteStateJsonAdapter, so its rules on events apply here too.
        0 -> inviteState = nullableRoomInviteStateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InvitedRoomSync(inviteState = inviteState)
  }

  override fun toJson(writer: JsonWriter, value: InvitedRoomSync?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("invite_state")
    // inviteState is written even when null; the writer's serializeNulls setting decides whether
    // that pair appears.
    nullableRoomInviteStateAdapter.toJson(writer, value.inviteState)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InvitedRoomSync)"
}
