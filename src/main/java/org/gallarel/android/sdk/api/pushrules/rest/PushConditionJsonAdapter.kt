/*
 * Converts PushCondition objects to and from JSON, using the names kind, key, pattern and is.
 * fromJson reads fields in any order and records in a bitmask which optional fields were present.
 * It then builds the object through a default-arguments constructor, which is found by reflection
 * and cached in constructorRef. toJson writes all four names back in a fixed order.
 */
package org.gallarel.android.sdk.api.pushrules.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushConditionJsonAdapter(moshi: Moshi) : JsonAdapter<PushCondition>() {
  /**
   * The index that selectName returns follows this order, so it must match the when branches in
   * fromJson: 0 kind, 1 key, 2 pattern, 3 is.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kind", "key", "pattern", "is")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "kind")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  @Volatile
  private var constructorRef: Constructor<PushCondition>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PushCondition)"

  override fun fromJson(reader: JsonReader): PushCondition {
    var kind: String? = null  // initialize to null because it's not nullable
    var localVarValue: String? = null
    var pattern: String? = null
    var iz: String? = null
    // Each cleared bit marks an optional property that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name repeats, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          kind = stringAdapter.fromJson(reader)
          // A JSON null for kind fails here, while an absent kind is only reported once the
          // constructor arguments are built.
          if (kind == null) {
            throw Util.unexpectedNull("kind", "kind", reader)
          }
        }
        1 -> {
          localVarValue = nullableStringAdapter.fromJson(reader)
          // For example, a body with only kind and key leaves mask as -1 and ~2, so pattern and is
          // take their declared defaults. key keeps the value that was read, even a JSON null.
          mask = mask and (2).inv()
        }
        2 -> {
          pattern = nullableStringAdapter.fromJson(reader)
          mask = mask and (4).inv()
        }
        3 -> {
          iz = nullableStringAdapter.fromJson(reader)
          mask = mask and (8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The Kotlin default-arguments constructor takes the four strings, the Int mask and a marker
    // parameter, which is passed as null below.
    val localConstructor: Constructor<PushCondition> = this.constructorRef ?:
        PushCondition::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
        kind ?: throw Util.missingProperty("kind", "kind", reader),
        localVarValue,
        pattern,
        iz,
        mask,
        null)
  }

  /**
   * All four names are written every time; whether null values appear depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: PushCondition?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kind")
    stringAdapter.toJson(writer, value.kind)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("pattern")
    nullableStringAdapter.toJson(writer, value.pattern)
    writer.name("is")
    nullableStringAdapter.toJson(writer, value.iz)
    writer.endObject()
  }
}
