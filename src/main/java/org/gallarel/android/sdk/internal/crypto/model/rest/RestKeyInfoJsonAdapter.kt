/*
 * Moshi adapter that maps RestKeyInfo to and from a JSON object with "user_id", "usage", "keys"
 * and "signatures". fromJson reads each known name with a type-specific adapter and skips unknown
 * ones. It insists on a non-null user_id and notes in a bitmask whether signatures appeared. It
 * then calls the cached reflective defaults constructor. toJson always writes all four names.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RestKeyInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RestKeyInfo>() {
    /**
     * The order of these names sets the indices that selectName returns, so it must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "usage", "keys", "signatures")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * The nullable adapters let usages, keys and signatures accept JSON null without an error.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "usages")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "keys")

    private val nullableMapOfStringMapOfStringStringAdapter: JsonAdapter<Map<String, Map<String, String>>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)), emptySet(), "signatures")

    @Volatile
    private var constructorRef: Constructor<RestKeyInfo>? = null

    override fun fromJson(reader: JsonReader): RestKeyInfo {
        var userId: String? = null
        var usages: List<String>? = null
        var keys: Map<String, String>? = null
        var signatures: Map<String, Map<String, String>>? = null
        // Only signatures has a default value, so only its bit (bit 3, mask 0xfffffff7) is ever
        // cleared. The other bits stay set, but the synthetic constructor reads bits only for
        // parameters that have defaults. With all four keys present the mask is -1 and 0xfffffff7,
        // which is -9.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                // A user_id given as JSON null fails here with unexpectedNull. A repeated key
                // overwrites the earlier value, so the last one wins.
                userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
            }
                1 -> {
                // A missing or null usages or keys field ends up as null, because neither has a
                // default.
                usages = nullableListOfStringAdapter.fromJson(reader)
            }
                2 -> {
                keys = nullableMapOfStringStringAdapter.fromJson(reader)
            }
                3 -> {
                signatures = nullableMapOfStringMapOfStringStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffff7.toInt()
            }
                -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        val localConstructor = this.constructorRef ?: RestKeyInfo::class.java.getDeclaredConstructor(String::class.java, List::class.java, Map::class.java, Map::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // If user_id never appeared, this throws missingProperty. The reflective call then never
        // runs.
        return localConstructor.newInstance(userId ?: throw Util.missingProperty("userId", "user_id", reader),
                usages,
                keys,
                signatures,
                mask0,
                null)
    }

    /**
     * Null usages, keys or signatures are written through their adapters rather than left out.
     */
    override fun toJson(writer: JsonWriter, value: RestKeyInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("usage")
        nullableListOfStringAdapter.toJson(writer, value.usages)
        writer.name("keys")
        nullableMapOfStringStringAdapter.toJson(writer, value.keys)
        writer.name("signatures")
        nullableMapOfStringMapOfStringStringAdapter.toJson(writer, value.signatures)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RestKeyInfo").append(')')
    }
}
