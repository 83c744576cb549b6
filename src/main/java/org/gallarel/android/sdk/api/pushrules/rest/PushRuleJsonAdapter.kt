/*
 * Converts PushRule objects to and from JSON, mapping the property ruleId to the JSON name
 * rule_id. Each element of conditions goes through whatever adapter Moshi resolves for
 * PushCondition. fromJson requires actions, enabled and rule_id, and records in a bitmask whether
 * default, conditions and pattern were present. It then builds the rule through a
 * default-arguments constructor, which is found by reflection and cached in constructorRef. toJson
 * writes all six names in a fixed order.
 */
package org.gallarel.android.sdk.api.pushrules.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class PushRuleJsonAdapter(moshi: Moshi) : JsonAdapter<PushRule>() {
  /**
   * The indices 0 to 5 follow this order and must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actions", "default", "enabled",
      "rule_id", "conditions", "pattern")

  /**
   * Actions are read as an untyped list, so each element is whatever Moshi's default decoding of
   * that JSON value gives.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Any::class.java), emptySet(), "actions")

  /**
   * This adapter is boxed, so a JSON null for default is kept as null instead of failing the way
   * it does for enabled.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "default")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ruleId")

  private val nullableListOfPushConditionAdapter: JsonAdapter<List<PushCondition>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PushCondition::class.java),
      emptySet(), "conditions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pattern")

  @Volatile
  private var constructorRef: Constructor<PushRule>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PushRule)"

  override fun fromJson(reader: JsonReader): PushRule {
    var actions: List<Any>? = null  // Initialize to null because it's not nullable
    var default: Boolean? = null
    var enabled: Boolean? = null  // Initialize to null because it's not nullable
    var ruleId: String? = null  // Initialize to null because it's not nullable
    var conditions: List<PushCondition>? = null
    var pattern: String? = null
    // Each cleared bit marks an optional property that was present in the JSON
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actions = listOfAnyAdapter.fromJson(reader)
          // actions, enabled and rule_id fail at once on a JSON null. If one of them is absent, it
          // is reported as missing only when the constructor arguments are built after the object
          // ends.
          if (actions == null) {
            throw Util.unexpectedNull("actions", "actions", reader)
          }
        }
        1 -> {
          default = nullableBooleanAdapter.fromJson(reader)

          // Bit 1 is for default, and bits 4 and 5 below are for conditions and pattern, matching
          // their parameter positions. Bits 0, 2 and 3 stay set because those values are always
          // supplied.
          mask = mask and (2).inv()
        }
        2 -> {
          enabled = booleanAdapter.fromJson(reader)
          if (enabled == null) {
            throw Util.unexpectedNull("enabled", "enabled", reader)
          }
        }
        3 -> {
          ruleId = stringAdapter.fromJson(reader)
          if (ruleId == null) {
            throw Util.unexpectedNull("ruleId", "rule_id", reader)
          }
        }
        4 -> {
          conditions = nullableListOfPushConditionAdapter.fromJson(reader)

          // For example, JSON holding actions, enabled, rule_id and conditions leaves mask as -1
          // and ~16. The constructor then uses declared defaults for default and pattern, but
          // keeps the conditions that were read, even a JSON null.
          mask = mask and (16).inv()
        }
        5 -> {
          pattern = nullableStringAdapter.fromJson(reader)

          mask = mask and (32).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types mirror PushRule's six properties, followed by the Int mask and a marker
    // passed as null. The Boolean for default is boxed and the one for enabled is primitive,
    // matching their nullability.
    val localConstructor: Constructor<PushRule> = this.constructorRef ?:
        PushRule::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
        actions ?: throw Util.missingProperty("actions", "actions", reader),
        default,
        enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        ruleId ?: throw Util.missingProperty("ruleId", "rule_id", reader),
        conditions,
        pattern,
        mask,
        null)
  }

  /**
   * Null values are rejected instead of being written. Nullable fields are still named, and
   * whether their nulls appear follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: PushRule?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("actions")
    listOfAnyAdapter.toJson(writer, value.actions)
    writer.name("default")
    nullableBooleanAdapter.toJson(writer, value.default)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("rule_id")
    stringAdapter.toJson(writer, value.ruleId)
    writer.name("conditions")
    nullableListOfPushConditionAdapter.toJson(writer, value.conditions)
    writer.name("pattern")
    nullableStringAdapter.toJson(writer, value.pattern)
    writer.endObject()
  }
}
