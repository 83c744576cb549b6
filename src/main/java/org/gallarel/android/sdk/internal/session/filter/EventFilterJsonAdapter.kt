/*
 * Converts EventFilter to and from JSON with Moshi, mapping the names limit, senders, not_senders,
 * types and not_types to its five properties. fromJson reads each known name through a delegate
 * adapter and records in a bit mask which properties were present. It then builds the object
 * through a constructor found by reflection, which fills in Kotlin default values for the absent
 * properties. That constructor is looked up on the first read and cached for later calls, and
 * toJson writes the same five names back in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventFilterJsonAdapter(moshi: Moshi) : JsonAdapter<EventFilter>() {

  /**
   * selectName returns an index into this list, so the order here must match the when branches 0
   * to 4 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limit",
      "senders",
      "not_senders",
      "types",
      "not_types")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "limit")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "senders")

  /**
   * Volatile so a constructor stored by one thread is seen by others; concurrent first reads may
   * each look it up, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<EventFilter>? = null

  override fun fromJson(reader: JsonReader): EventFilter {
    var limit: Int? = null
    var senders: List<String>? = null
    var notSenders: List<String>? = null
    var types: List<String>? = null
    var notTypes: List<String>? = null
    // Each cleared bit marks a property read from JSON; set bits make the constructor use defaults
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // limit
          limit = nullableIntAdapter.fromJson(reader)
          // Clears bit 0. A JSON null still clears the bit, so the property becomes null rather
          // than its default. For example, if only limit and types are present, the mask ends as
          // 0xfffffff6, leaving bits 1, 2 and 4 set so those properties get their defaults.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // senders
          senders = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // notSenders
          notSenders = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // types
          types = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // notTypes
          notTypes = nullableListOfStringAdapter.fromJson(reader)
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

    val localConstructor: Constructor<EventFilter>? = constructorRef
    return if (localConstructor == null) {
      // Matches the constructor Kotlin provides for default arguments: the five properties, then
      // the mask as a primitive int, then a marker argument that is passed as null.
      val constructor = EventFilter::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor
    }
    else {
      localConstructor
    }.newInstance(
      limit,
      senders,
      notSenders,
      types,
      notTypes,
      mask0,
      /*DefaultConstructorMarker*/null
    )
  }

  /**
   * Every property is written even when null; whether the null ones appear in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: EventFilter?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("limit")
    nullableIntAdapter.toJson(writer, value.limit)

    writer.name("senders")
    nullableListOfStringAdapter.toJson(writer, value.senders)

    writer.name("not_senders")
    nullableListOfStringAdapter.toJson(writer, value.notSenders)

    writer.name("types")
    nullableListOfStringAdapter.toJson(writer, value.types)

    writer.name("not_types")
    nullableListOfStringAdapter.toJson(writer, value.notTypes)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EventFilter)"
}
