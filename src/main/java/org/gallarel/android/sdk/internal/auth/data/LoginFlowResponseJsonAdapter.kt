/*
 * Reads and writes a LoginFlowResponse as a JSON object whose only known key is flows; other keys
 * are skipped when reading. Each element of the flows array goes through the List adapter that the
 * given Moshi supplies for LoginFlow.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class LoginFlowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginFlowResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("flows")

  private val nullableListOfLoginFlowAdapter: JsonAdapter<List<LoginFlow>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LoginFlow::class.java), emptySet(), "flows")

  override fun fromJson(reader: JsonReader): LoginFlowResponse {
    var flows: List<LoginFlow>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent flows key or a JSON null leaves flows null, while [] gives an empty list, so
        // callers must handle both cases.
        0 -> flows = nullableListOfLoginFlowAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginFlowResponse(
        flows = flows)
  }

  override fun toJson(writer: JsonWriter, value: LoginFlowResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flows")
    // A null list is left out of the output unless the writer serializes nulls.
    nullableListOfLoginFlowAdapter.toJson(writer, value.flows)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LoginFlowResponse)"
}
