/*
 * Converts RelationChunkInfo to and from JSON objects with Moshi, using the fields type, key and
 * count. Reading fills nullable locals as names match a fixed options table, then builds the
 * object only after the object ends. Writing emits the same three names in a fixed order. Both
 * directions use two value adapters taken from the Moshi instance.
 */
package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RelationChunkInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelationChunkInfo>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is type, 1 is key, 2 is count.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "key", "count")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

    override fun toString(): String = "GeneratedJsonAdapter(RelationChunkInfo)"

    override fun fromJson(reader: JsonReader): RelationChunkInfo {
        var type: String? = null
        var key: String? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options, so extra fields are skipped with
            // their values instead of failing.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, unlike an absent field, which fails
                    // later.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                        reader)
                2 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "count", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field never seen throws missingProperty, and a repeated name keeps the last value
        // read.
        return RelationChunkInfo(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RelationChunkInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written literally, matching the options table so output reads back through
        // fromJson.
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
