/*
 * Moshi adapter that converts a KeysUploadResponse to and from a JSON object whose only recognised
 * member is "one_time_key_counts". fromJson reads that member through a string-to-int map adapter
 * and skips any other name. It records in a bitmask whether the member appeared, then builds the
 * object through Kotlin's defaults constructor, which it finds by reflection once and caches.
 * toJson writes the member even when the map is null.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KeysUploadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<KeysUploadResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("one_time_key_counts")

    private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType), emptySet(),
        "oneTimeKeyCounts")

    @Volatile
    private var constructorRef: Constructor<KeysUploadResponse>? = null

    override fun fromJson(reader: JsonReader): KeysUploadResponse {
        var oneTimeKeyCounts: Map<String, Int>? = null
        // Every bit starts set, which tells the constructor to use each parameter's default;
        // clearing bit 0 makes it take the parsed value instead, even an explicit JSON null, so a
        // present key gives mask -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                oneTimeKeyCounts = nullableMapOfStringIntAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
                -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // The synthetic constructor takes the parameters, then the int mask, then a marker. The
        // @Volatile cache means the reflective lookup normally runs once; concurrent first calls
        // may each look it up, and both store the same constructor.
        val localConstructor = this.constructorRef ?: KeysUploadResponse::class.java.getDeclaredConstructor(Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(oneTimeKeyCounts,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: KeysUploadResponse?) {
        if (value == null) {
            // Null input is rejected here rather than written as JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("one_time_key_counts")
        nullableMapOfStringIntAdapter.toJson(writer, value.oneTimeKeyCounts)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("KeysUploadResponse").append(')')
    }
}
