/*
 * Reads and writes Event as the server's JSON object, with one nested adapter per value type taken
 * from the Moshi it is built with. fromJson collects each known key into a local and builds the
 * Event at the end, and toJson writes the ten keys in a fixed order. Only constructor fields pass
 * through it, so decryption results and crypto errors set on an Event are never written and come
 * back null.
 */
package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {

  /**
   * The position of each name is the number selectName returns, so this order must match the
   * branches of fromJson: for example, index 4 is origin_server_ts.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "event_id", "content",
      "prev_content", "origin_server_ts", "sender", "state_key", "room_id", "unsigned", "redacts")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Content maps are untyped, so JSON numbers inside them come back as Double: a value of 5 inside
   * content reads as 5.0.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "content")

  /**
   * The boxed Long type lets the adapter hold a null timestamp.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "originServerTs")

  private val nullableUnsignedDataAdapter: JsonAdapter<UnsignedData?> =
      moshi.adapter(UnsignedData::class.java, emptySet(), "unsignedData")

  override fun fromJson(reader: JsonReader): Event {
    var type: String? = null
    var eventId: String? = null
    var content: Map<String, Any>? = null
    var prevContent: Map<String, Any>? = null
    var originServerTs: Long? = null
    var senderId: String? = null
    var stateKey: String? = null
    var roomId: String? = null
    var unsignedData: UnsignedData? = null
    var redacts: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and a key never seen leaves its field null.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> eventId = nullableStringAdapter.fromJson(reader)
        2 -> content = nullableMapOfStringAnyAdapter.fromJson(reader)
        3 -> prevContent = nullableMapOfStringAnyAdapter.fromJson(reader)
        4 -> originServerTs = nullableLongAdapter.fromJson(reader)
        5 -> senderId = nullableStringAdapter.fromJson(reader)
        6 -> stateKey = nullableStringAdapter.fromJson(reader)
        7 -> roomId = nullableStringAdapter.fromJson(reader)
        8 -> unsignedData = nullableUnsignedDataAdapter.fromJson(reader)
        9 -> redacts = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so unknown structures of any depth
          // are passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Event(type = type, eventId = eventId, content = content, prevContent = prevContent,
        originServerTs = originServerTs, senderId = senderId, stateKey = stateKey, roomId = roomId,
        unsignedData = unsignedData, redacts = redacts)
  }

  override fun toJson(writer: JsonWriter, value: Event?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written even when it is null; the writer's serializeNulls setting decides
    // whether a null key appears in the output.
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("event_id")
    nullableStringAdapter.toJson(writer, value.eventId)
    writer.name("content")
    nullableMapOfStringAnyAdapter.toJson(writer, value.content)
    writer.name("prev_content")
    nullableMapOfStringAnyAdapter.toJson(writer, value.prevContent)
    writer.name("origin_server_ts")
    nullableLongAdapter.toJson(writer, value.originServerTs)
    writer.name("sender")
    nullableStringAdapter.toJson(writer, value.senderId)
    writer.name("state_key")
    nullableStringAdapter.toJson(writer, value.stateKey)
    writer.name("room_id")
    nullableStringAdapter.toJson(writer, value.roomId)
    writer.name("unsigned")
    nullableUnsignedDataAdapter.toJson(writer, value.unsignedData)
    writer.name("redacts")
    nullableStringAdapter.toJson(writer, value.redacts)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Event)"
}
