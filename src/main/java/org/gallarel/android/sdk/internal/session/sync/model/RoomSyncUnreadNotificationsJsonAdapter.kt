/*
 * Reads and writes the unread-notification counts object, mapping "notification_count" and
 * "highlight_count" to the two nullable Int fields of RoomSyncUnreadNotifications. fromJson
 * matches names through the options table, so the when branches are indexes 0 and 1 in that order.
 * toJson writes the same two names back.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RoomSyncUnreadNotificationsJsonAdapter(moshi: Moshi) : JsonAdapter<RoomSyncUnreadNotifications>() {

  private val options: JsonReader.Options = JsonReader.Options.of("notification_count", "highlight_count")

  /**
   * One boxed Int adapter serves both counts. Because the type is boxed, an explicit JSON null
   * passes as a null count instead of failing the read.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "notificationCount")

  override fun fromJson(reader: JsonReader): RoomSyncUnreadNotifications {
    // A count absent from the object stays null, and a name given twice keeps its last value.
    var notificationCount: Int? = null
    var highlightCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> notificationCount = nullableIntAdapter.fromJson(reader)
        1 -> highlightCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RoomSyncUnreadNotifications(notificationCount = notificationCount, highlightCount = highlightCount)
  }

  override fun toJson(writer: JsonWriter, value: RoomSyncUnreadNotifications?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notification_count")
    nullableIntAdapter.toJson(writer, value.notificationCount)
    writer.name("highlight_count")
    nullableIntAdapter.toJson(writer, value.highlightCount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RoomSyncUnreadNotifications)"
}
