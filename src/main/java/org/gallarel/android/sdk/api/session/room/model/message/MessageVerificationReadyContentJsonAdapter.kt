/*
 * Converts MessageVerificationReadyContent to and from a JSON object keyed "from_device",
 * "methods" and "m.relates_to", delegating each value to a Moshi adapter. fromJson accepts the
 * keys in any order, skips unknown ones and clears a bit in a mask for each of the first two
 * found. It then calls a cached, reflectively found constructor with that mask so that missing
 * fields take their Kotlin defaults. toJson emits the same three keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

internal class MessageVerificationReadyContentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MessageVerificationReadyContent>() {

  /**
   * The position of each name is the index that selectName returns and the when in fromJson
   * matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("from_device", "methods",
      "m.relates_to")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fromDevice")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "methods")

  private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
      moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

  /**
   * Filled lazily by the first fromJson call; a race may look it up twice, and both lookups store
   * the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MessageVerificationReadyContent>? = null

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("MessageVerificationReadyContent").append(')')
  }

  public override fun fromJson(reader: JsonReader): MessageVerificationReadyContent {
    var fromDevice: String? = null
    var methods: List<String>? = null
    var relatesTo: RelationDefaultContent? = null
    // Starts with every bit set, meaning use all defaults. For example, if only "from_device"
    // appears, the mask becomes 0xfffffffe, so methods falls back to its constructor default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognised key is consumed with its whole value, nested content included, so
          // parsing continues at the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          fromDevice = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffeL.toInt()
        }
        1 -> {
          // A JSON null here still clears bit 1, so methods becomes null rather than its default.
          methods = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffdL.toInt()
        }
        2 -> {
          relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
        }
      }
    }

    reader.endObject()
    @Suppress("UNCHECKED_CAST") 
    val localConstructor = constructorRef ?:
        MessageVerificationReadyContent::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, RelationDefaultContent::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The final null is passed for the default-constructor marker parameter.
    return localConstructor.newInstance(fromDevice, methods, relatesTo, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: MessageVerificationReadyContent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("from_device")
    // A null fromDevice is omitted along with its name unless the writer has serializeNulls
    // enabled.
    nullableStringAdapter.toJson(writer, value.fromDevice)

    writer.name("methods")
    nullableListOfStringAdapter.toJson(writer, value.methods)

    writer.name("m.relates_to")
    nullableRelationDefaultContentAdapter.toJson(writer, value.relatesTo)

    writer.endObject()
  }
}
