/*
 * Converts MessageVerificationMacContent to and from a JSON object keyed "mac", "keys" and
 * "m.relates_to", handing each value to a Moshi adapter for its type. fromJson reads the keys in
 * any order into locals and records in a bit mask which of the first two appeared. It then builds
 * the object through a constructor found by reflection that takes that mask. toJson writes all
 * three keys in a fixed order.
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

internal class MessageVerificationMacContentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MessageVerificationMacContent>() {

  /**
   * selectName returns an index into this list, and the when branches in fromJson match on those
   * indices, so reordering the names breaks parsing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mac", "keys",
      "m.relates_to")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "mac")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "keys")

  private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
      moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

  /**
   * Looked up on the first fromJson call and reused afterwards; concurrent first calls may each
   * look it up and store equivalent constructors.
   */
  @Volatile
  private var constructorRef: Constructor<MessageVerificationMacContent>? = null

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("MessageVerificationMacContent").append(')')
  }

  public override fun fromJson(reader: JsonReader): MessageVerificationMacContent {
    var mac: Map<String, String>? = null
    var keys: String? = null
    var relatesTo: RelationDefaultContent? = null
    // All bits set means every constructor parameter takes its Kotlin default, and each key found
    // clears its bit: with only "keys" present the mask ends as 0xfffffffd, so keys is used while
    // mac gets its default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears bit 0, so the key being present, not its value
          // being non-null, decides that the default is skipped.
          mac = nullableMapOfStringStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffeL.toInt()
        }
        1 -> {
          keys = nullableStringAdapter.fromJson(reader)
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
        MessageVerificationMacContent::class.java.getDeclaredConstructor(Map::class.java,
            String::class.java, RelationDefaultContent::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The trailing null fills the default-constructor marker parameter.
    return localConstructor.newInstance(mac, keys, relatesTo, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: MessageVerificationMacContent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mac")
    // Unless serializeNulls is enabled, Moshi's writer drops a null value together with its
    // pending name.
    nullableMapOfStringStringAdapter.toJson(writer, value.mac)

    writer.name("keys")
    nullableStringAdapter.toJson(writer, value.keys)

    writer.name("m.relates_to")
    nullableRelationDefaultContentAdapter.toJson(writer, value.relatesTo)

    writer.endObject()
  }
}
