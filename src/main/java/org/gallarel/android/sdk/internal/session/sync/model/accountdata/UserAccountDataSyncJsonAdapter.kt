/*
 * Reads and writes the account data part of a sync response. The "events" array becomes list, with
 * each element read by the adapter Moshi resolves for UserAccountDataEvent. Any other name is
 * skipped with its value.
 */
package org.gallarel.android.sdk.internal.session.sync.model.accountdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserAccountDataSyncJsonAdapter(moshi: Moshi) : JsonAdapter<UserAccountDataSync>() {

  private val options: JsonReader.Options = JsonReader.Options.of("events")

  private val listOfUserAccountDataEventAdapter: JsonAdapter<List<UserAccountDataEvent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserAccountDataEvent::class.java), emptySet(), "list")

  override fun fromJson(reader: JsonReader): UserAccountDataSync {
    // A missing "events" gives an empty list. "events": null throws through unexpectedNull, which
    // reports the names "list" and "events".
    var list: List<UserAccountDataEvent> = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> list = listOfUserAccountDataEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "events", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserAccountDataSync(list = list)
  }

  /**
   * Writes the list under "events" even when it is empty, so the written object always carries the
   * key.
   */
  override fun toJson(writer: JsonWriter, value: UserAccountDataSync?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    listOfUserAccountDataEventAdapter.toJson(writer, value.list)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UserAccountDataSync)"
}
