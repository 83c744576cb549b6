/*
 * Converts KeyChangesResponse to and from a JSON object with changed and left arrays, both handled
 * by one nullable list-of-strings adapter from Moshi. fromJson reads keys in any order and clears
 * one mask bit per key it finds. It then calls the default-argument constructor, which is cached
 * in constructorRef after its first reflective lookup.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class KeyChangesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeyChangesResponse>() {
    /**
     * Indexes 0 and 1 here are the branch numbers used in fromJson, so the order matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("changed",
            "left")

    @OptIn(ExperimentalStdlibApi::class)
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                "changed")

    @Volatile
    private var constructorRef: Constructor<KeyChangesResponse>? = null

    override fun toJson(writer: JsonWriter, value: KeyChangesResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("changed")
        nullableListOfStringAdapter.toJson(writer, value.changed)
        writer.name("left")
        nullableListOfStringAdapter.toJson(writer, value.left)
        writer.endObject()
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): KeyChangesResponse {
        reader.beginObject()
        var mutable_changed: List<String>? = null
        var mutable_left: List<String>? = null
        // Example: {"left":["b"]} clears only bit 1 (-1 and -3 = -3). That leaves bit 0 set, so
        // changed takes its default null while left gets the list.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mutable_changed = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967294.toInt()
                }
                1 -> {
                    mutable_left = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967293.toInt()
                }
                -1 -> {
                    // Values of unknown keys are skipped whole, including any nested arrays or
                    // objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looks up the two List parameters, the Int mask and the marker. Adding or removing fields
        // in the data class requires changing both this list and the newInstance call.
        @Suppress("DEPRECATION")
        val localConstructor = constructorRef ?:
        KeyChangesResponse::class.java.getDeclaredConstructor(List::class.java,
                List::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also{constructorRef = it}
        return localConstructor.newInstance(mutable_changed,
                mutable_left,
                mask0,
                null)
    }

    override fun toString(): String {
        // 45 is only the builder's starting capacity.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("KeyChangesResponse").append(')')
        }
    }
}
