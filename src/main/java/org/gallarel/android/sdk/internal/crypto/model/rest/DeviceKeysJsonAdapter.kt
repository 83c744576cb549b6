/*
 * Reads and writes DeviceKeys JSON, where user_id and device_id are required strings and
 * algorithms, keys and signatures are optional collections. Each collection type has its own
 * adapter built from a parameterized Type; signatures is a map of strings to maps of strings to
 * strings. DeviceKeys declares no default values, so fromJson calls its constructor directly
 * without a mask and checks the two required properties itself before constructing.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

internal class DeviceKeysJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceKeys>() {

    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "device_id", "algorithms", "keys",
            "signatures")

    /**
     * Shared by userId and deviceId. It can still return null for a JSON null, and the callers
     * turn that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "algorithms")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(
            Map::class.java, String::class.java, String::class.java), emptySet(), "keys")

    /**
     * The nested newParameterizedType call describes the inner Map<String, String>, so that values
     * are read as string maps rather than as arbitrary objects.
     */
    private val nullableMapOfStringMapOfStringStringAdapter: JsonAdapter<Map<String, Map<String, String>>?> = moshi.adapter(Types.newParameterizedType(
            Map::class.java, String::class.java, Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java)), emptySet(), "signatures")

    override fun toString(): String =
            "GeneratedJsonAdapter(DeviceKeys)"

    override fun fromJson(reader: JsonReader): DeviceKeys {
        var userId: String? = null
        var deviceId: String? = null
        var algorithms: List<String>? = null
        var keys: Map<String, String>? = null
        var signatures: Map<String, Map<String, String>>? = null

        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) {
                break
            }

            when (reader.selectName(options)) {
                // "user_id": null fails at once with a JsonDataException that names both the
                // property and the JSON key.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "user_id", reader)
                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                        "device_id", reader)
                // A JSON null or an absent key leaves algorithms null. The same holds for keys and
                // signatures below.
                2 -> algorithms = nullableListOfStringAdapter.fromJson(reader)
                3 -> keys = nullableMapOfStringStringAdapter.fromJson(reader)
                4 -> signatures = nullableMapOfStringMapOfStringStringAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys are skipped, so extra fields in the input do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A required key that never appeared leaves its local null, and missingProperty fails
        // here, checking userId first. For example, {"user_id":"a"} fails on deviceId.
        return DeviceKeys(
                userId = userId ?: throw Util.missingProperty("userId", "user_id",
                        reader),
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id",
                        reader),
                algorithms = algorithms,
                keys = keys,
                signatures = signatures
        )
    }

    /**
     * A null value throws NullPointerException. The required strings go through the non-null
     * adapter, and null collections are handed to their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: DeviceKeys?): Unit =
            Objects.requireNonNull<DeviceKeys>(value, "value was null! Wrap in .nullSafe() to write nullable values.").let { value ->
                writer.beginObject()
                writer.name("user_id")
                stringAdapter.toJson(writer, value.userId)
                writer.name("device_id")
                stringAdapter.toJson(writer, value.deviceId)
                writer.name("algorithms")
                nullableListOfStringAdapter.toJson(writer, value.algorithms)
                writer.name("keys")
                nullableMapOfStringStringAdapter.toJson(writer, value.keys)
                writer.name("signatures")
                nullableMapOfStringMapOfStringStringAdapter.toJson(writer, value.signatures)
                writer.endObject()
            }
}
