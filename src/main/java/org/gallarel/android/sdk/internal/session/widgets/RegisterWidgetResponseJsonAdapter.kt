/*
 * Reads and writes RegisterWidgetResponse as JSON through Moshi's streaming API, knowing only the
 * scalar_token key. Both directions pass the string value through one nullable String adapter
 * taken from the supplied Moshi.
 */
package org.gallarel.android.sdk.internal.session.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RegisterWidgetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterWidgetResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("scalar_token")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "scalarToken")
    override fun fromJson(reader: JsonReader): RegisterWidgetResponse {
        // Stays null when the key is absent, so {} yields scalarToken = null.
        var scalarToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for scalar_token and -1 for any other key, whose name and value
            // are skipped without error.
            when (reader.selectName(options)) {
                0 -> scalarToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegisterWidgetResponse(
                scalarToken = scalarToken
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterWidgetResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scalar_token")
        // A null token is written as scalar_token: null, not omitted.
        nullableStringAdapter.toJson(writer, value.scalarToken)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RegisterWidgetResponse)"
    }
}
