/*
 * Converts Filter to and from JSON with Moshi, mapping event_fields, event_format, presence,
 * account_data and room to its five properties. Nested objects are handed to adapters taken from
 * the same Moshi instance: presence and account_data both go through the EventFilter adapter, and
 * room goes through the RoomFilter adapter. fromJson tracks which names were present in a bit mask
 * and passes that mask to the constructor Kotlin provides for default arguments, found by
 * reflection once and then cached. toJson writes all five names in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterJsonAdapter(moshi: Moshi) : JsonAdapter<Filter>() {

  /**
   * The branch indexes in fromJson depend on this order; inserting a name shifts every later
   * index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_fields",
      "event_format",
      "presence",
      "account_data",
      "room")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "eventFields")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "eventFormat")

  /**
   * Shared by presence and account_data, because both JSON values have the EventFilter shape.
   */
  private val nullableEventFilterAdapter: JsonAdapter<EventFilter?> =
      moshi.adapter(EventFilter::class.java, emptySet(), "presence")

  private val nullableRoomFilterAdapter: JsonAdapter<RoomFilter?> =
      moshi.adapter(RoomFilter::class.java, emptySet(), "room")

  /**
   * Volatile cache of the defaults constructor; a race on the first read only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Filter>? = null

  override fun fromJson(reader: JsonReader): Filter {
    var eventFields: List<String>? = null
    var eventFormat: String? = null
    var presence: EventFilter? = null
    var accountData: EventFilter? = null
    var room: RoomFilter? = null
    // Each cleared bit marks a property read from JSON; set bits make the constructor use defaults
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // eventFields
          eventFields = nullableListOfStringAdapter.fromJson(reader)
          // Clears bit 0 for eventFields. For example, if only presence and room are read, the
          // mask becomes 0xffffffea, and bits 0, 1 and 3 stay set so those properties take their
          // defaults.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // eventFormat
          eventFormat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // presence
          presence = nullableEventFilterAdapter.fromJson(reader)
          // An explicit JSON null still counts as present here, so presence becomes null even if
          // its default is not.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // accountData
          accountData = nullableEventFilterAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // room
          room = nullableRoomFilterAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    val localConstructor: Constructor<Filter>? = constructorRef
    return if (localConstructor == null) {
      // The parameter types must follow the property order, then the int mask, then the marker
      // type; any mismatch makes the lookup fail on the first read.
      val constructor = Filter::class.java.getDeclaredConstructor(
          List::class.java,
          String::class.java,
          EventFilter::class.java,
          EventFilter::class.java,
          RoomFilter::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor
    }
    else {
      localConstructor
    }.newInstance(
      eventFields,
      eventFormat,
      presence,
      accountData,
      room,
      mask0,
      /*DefaultConstructorMarker*/null
    )
  }

  /**
   * Fails on a null value instead of writing JSON null; nullSafe() wraps the adapter to allow
   * nulls.
   */
  override fun toJson(writer: JsonWriter, value: Filter?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("event_fields")
    nullableListOfStringAdapter.toJson(writer, value.eventFields)

    writer.name("event_format")
    nullableStringAdapter.toJson(writer, value.eventFormat)

    writer.name("presence")
    nullableEventFilterAdapter.toJson(writer, value.presence)

    writer.name("account_data")
    nullableEventFilterAdapter.toJson(writer, value.accountData)

    writer.name("room")
    nullableRoomFilterAdapter.toJson(writer, value.room)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Filter)"
}
