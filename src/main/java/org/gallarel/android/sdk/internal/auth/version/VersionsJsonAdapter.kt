/*
 * Reads and writes Versions objects for the versions and unstable_features keys. Unlike
 * ValidationCodeBodyJsonAdapter, it treats both fields as optional and nullable. An absent key and
 * an explicit null both leave the property null. Unknown keys are skipped.
 */
package org.gallarel.android.sdk.internal.auth.version

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class VersionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Versions>() {

    /**
     * The indexes 0 and 1 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "versions",
        "unstable_features"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "supportedVersions"
    )

    /**
     * javaObjectType gives the boxed Boolean class, because a type argument of the parameterized
     * Map type cannot be a primitive.
     */
    private val nullableMapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>?> =
            moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Boolean::class.javaObjectType
            ),
            emptySet(),
            "unstableFeatures"
        )

    /**
     * There is no required-field check here. For example, {"versions":["r0"]} yields
     * supportedVersions ["r0"] and unstableFeatures null.
     */
    override fun fromJson(reader: JsonReader): Versions {
        var supportedVersions: List<String>? = null
        var unstableFeatures: Map<String, Boolean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, its later value overwrites the earlier one.
                0 -> supportedVersions = nullableListOfStringAdapter.fromJson(reader)
                1 -> unstableFeatures = nullableMapOfStringBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Versions(
            supportedVersions = supportedVersions,
            unstableFeatures = unstableFeatures
        )
    }

    override fun toJson(writer: JsonWriter, value: Versions?) {
        // A null Versions throws here. A null list or map inside it is passed to the nullable
        // adapters below.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("versions")
        nullableListOfStringAdapter.toJson(writer, value.supportedVersions)
        writer.name("unstable_features")
        nullableMapOfStringBooleanAdapter.toJson(writer, value.unstableFeatures)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Versions)"
}
