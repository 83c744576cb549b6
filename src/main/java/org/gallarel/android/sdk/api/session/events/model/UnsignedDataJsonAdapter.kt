/*
 * Reads and writes the unsigned block of an event, key by key, in the same way as the Event
 * adapter. It is mutually recursive with that adapter: redacted_because holds a whole Event, whose
 * own unsigned block comes back here, so the nesting follows the depth of the JSON.
 */
package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UnsignedDataJsonAdapter(moshi: Moshi) : JsonAdapter<UnsignedData>() {

  /**
   * This order sets the numbers that fromJson branches on: 1 is redacted_because and 4 is
   * m.relations.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("age", "redacted_because",
      "transaction_id", "prev_content", "m.relations")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "age")

  private val nullableEventAdapter: JsonAdapter<Event?> = moshi.adapter(Event::class.java,
      emptySet(), "redactedEvent")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "transactionId")

  /**
   * prev_content stays an untyped map, so numbers inside it read as Double.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "prevContent")

  private val nullableAggregatedRelationsAdapter: JsonAdapter<AggregatedRelations?> =
      moshi.adapter(AggregatedRelations::class.java, emptySet(), "relations")

  /**
   * Fields absent from the JSON stay null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): UnsignedData {
    var age: Long? = null
    var redactedEvent: Event? = null
    var transactionId: String? = null
    var prevContent: Map<String, Any>? = null
    var relations: AggregatedRelations? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> age = nullableLongAdapter.fromJson(reader)
        1 -> redactedEvent = nullableEventAdapter.fromJson(reader)
        2 -> transactionId = nullableStringAdapter.fromJson(reader)
        3 -> prevContent = nullableMapOfStringAnyAdapter.fromJson(reader)
        4 -> relations = nullableAggregatedRelationsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops names this adapter does not list, together with their whole values, so extra
          // server keys do not fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnsignedData(age = age, redactedEvent = redactedEvent, transactionId = transactionId,
        prevContent = prevContent, relations = relations)
  }

  /**
   * Writes all five keys in a fixed order; null ones are kept or dropped according to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: UnsignedData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("age")
    nullableLongAdapter.toJson(writer, value.age)
    writer.name("redacted_because")
    nullableEventAdapter.toJson(writer, value.redactedEvent)
    writer.name("transaction_id")
    nullableStringAdapter.toJson(writer, value.transactionId)
    writer.name("prev_content")
    nullableMapOfStringAnyAdapter.toJson(writer, value.prevContent)
    // The dotted key is a single name, not a path.
    writer.name("m.relations")
    nullableAggregatedRelationsAdapter.toJson(writer, value.relations)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UnsignedData)"
}
