/*
 * Converts between a JSON object with the keys client_secret, sid and token and a
 * ValidationCodeBody, with the token key feeding the code property. Reading matches each key to an
 * index in options and decodes the value with one shared String adapter. It skips unknown keys,
 * and a null or absent required value throws. Writing always emits all three keys in a fixed
 * order.
 */
package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ValidationCodeBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidationCodeBody>() {

    /**
     * selectName returns the position in this list, so the 0, 1 and 2 branches in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "client_secret",
        "sid",
        "token"
    )

    /**
     * One adapter serves all three fields; the clientSecret label is only the field name passed to
     * Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "clientSecret"
    )

    override fun fromJson(reader: JsonReader): ValidationCodeBody {
        var clientSecret: String? = null
        var sid: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, so the checks after the loop only catch keys
                // that never appeared.
                0 -> clientSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "clientSecret",
                    "client_secret",
                    reader
                )

                1 -> sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sid",
                    "sid",
                    reader
                )

                // The JSON name token fills the code property, so both names appear in the error.
                2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "token",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed so that the reader moves past the whole member; nested
                    // values are skipped too.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value: {"sid":"a","sid":"b"} gives sid "b".
        return ValidationCodeBody(
            clientSecret = clientSecret ?: throw Util.missingProperty(
                "clientSecret",
                "client_secret",
                reader
            ),
            sid = sid ?: throw Util.missingProperty("sid", "sid", reader),
            code = code ?: throw Util.missingProperty("code", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidationCodeBody?) {
        // This adapter rejects null; callers must wrap it in nullSafe() to write a null value.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("client_secret")
        stringAdapter.toJson(writer, value.clientSecret)
        writer.name("sid")
        stringAdapter.toJson(writer, value.sid)
        writer.name("token")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ValidationCodeBody)"
}
