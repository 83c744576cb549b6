/*
 * Reads and writes the homeserver's 401 registration body as a JSON object with four optional
 * members, each handled by an adapter that moshi resolves: flow objects, a string list, a string
 * and a free-form map. fromJson walks the object once and keeps whichever of flows, completed,
 * session and params appear, leaving the others null; toJson writes all four names in a fixed
 * order.
 */
package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class RegistrationFlowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationFlowResponse>() {

  /**
   * selectName returns indexes 0 to 3 in this order, and the branches of the when in fromJson must
   * follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flows", "completed", "session", "params")

  /**
   * moshi looks up the adapter for InteractiveAuthenticationFlow, so each element of flows is read
   * by that type's own adapter.
   */
  private val nullableListOfInteractiveAuthenticationFlowAdapter: JsonAdapter<List<InteractiveAuthenticationFlow>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InteractiveAuthenticationFlow::class.java), emptySet(), "flows")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "completedStages")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "session")

  /**
   * params stays a generic map so per-stage data of any shape survives; nested objects come back
   * as maps and JSON numbers as Double.
   */
  private val nullableMapOfStringOfAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "params")

  override fun fromJson(reader: JsonReader): RegistrationFlowResponse {
    var flows: List<InteractiveAuthenticationFlow>? = null
    var completedStages: List<String>? = null
    var session: String? = null
    var params: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flows = nullableListOfInteractiveAuthenticationFlowAdapter.fromJson(reader)
        1 -> completedStages = nullableListOfStringAdapter.fromJson(reader)
        2 -> session = nullableStringAdapter.fromJson(reader)
        3 -> params = nullableMapOfStringOfAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown members are consumed whole, name and value, so parsing carries on past them.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegistrationFlowResponse(
        flows = flows,
        completedStages = completedStages,
        session = session,
        params = params)
  }

  override fun toJson(writer: JsonWriter, value: RegistrationFlowResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null field is still handed to its adapter, so whether its name appears with null depends
    // on the writer's serializeNulls setting.
    writer.name("flows")
    nullableListOfInteractiveAuthenticationFlowAdapter.toJson(writer, value.flows)
    writer.name("completed")
    nullableListOfStringAdapter.toJson(writer, value.completedStages)
    writer.name("session")
    nullableStringAdapter.toJson(writer, value.session)
    writer.name("params")
    nullableMapOfStringOfAnyAdapter.toJson(writer, value.params)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RegistrationFlowResponse)"
}
