/*
 * Reads and writes the breadcrumbs content object, turning its "recent_rooms" array of room ids
 * into recentRoomIds. Other names and their values are skipped on reading.
 */
package org.gallarel.android.sdk.internal.session.sync.model.accountdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class BreadcrumbsContentJsonAdapter(moshi: Moshi) : JsonAdapter<BreadcrumbsContent>() {

  private val options: JsonReader.Options = JsonReader.Options.of("recent_rooms")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "recentRoomIds")

  override fun fromJson(reader: JsonReader): BreadcrumbsContent {
    // An absent "recent_rooms" leaves the list empty. An explicit null throws through
    // unexpectedNull, which reports both the Kotlin name and the JSON name of the field.
    var recentRoomIds: List<String> = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> recentRoomIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recentRoomIds", "recent_rooms", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BreadcrumbsContent(
        recentRoomIds = recentRoomIds)
  }

  /**
   * A null value throws instead of writing JSON null; writing null needs a nullSafe wrapper around
   * this adapter.
   */
  override fun toJson(writer: JsonWriter, value: BreadcrumbsContent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recent_rooms")
    listOfStringAdapter.toJson(writer, value.recentRoomIds)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BreadcrumbsContent)"
}
