/*
 * Converts JSON objects with the keys "limited", "count" and "chunk" into
 * DefaultUnsignedRelationInfo and back. Each field is read and written by its own nullable
 * delegate adapter. Unknown keys are skipped. A bitmask records which keys were present, and the
 * defaults constructor found by reflection fills in the class's defaults for the rest. The
 * constructor is looked up once and cached for later calls.
 */
package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DefaultUnsignedRelationInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultUnsignedRelationInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("limited",
            "count",
            "chunk")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "limited")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    private val nullableListOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java,
                    String::class.java, Any::class.java)), emptySet(), "chunk")

    @Volatile
    private var constructorRef: Constructor<DefaultUnsignedRelationInfo>? = null

    override fun fromJson(reader: JsonReader): DefaultUnsignedRelationInfo? {
        var limited: Boolean? = null
        var count: Int? = null
        var chunk: List<Map<String, Any>>? = null
        // Bit 0 is limited, bit 1 is count and bit 2 is chunk. For {"count": 5}, the mask becomes
        // -1 and 0xfffffffd, which is ...11111101. Bits 0 and 2 stay set, so limited gets its
        // default false and chunk gets null, while count is 5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    limited = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    count = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    chunk = this.nullableListOfMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter types must match the defaults constructor exactly: the three field types,
        // an Int for the mask and the marker type. newInstance passes null for the marker.
        val localConstructor: Constructor<DefaultUnsignedRelationInfo>? = this.constructorRef ?:
        DefaultUnsignedRelationInfo::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                Int::class.javaObjectType, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        val result = localConstructor!!.newInstance(
                limited,
                count,
                chunk,
                mask0,
                null
        )
        return result
    }

    /**
     * All three keys are written every time, and a null field is passed unchanged to its delegate
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: DefaultUnsignedRelationInfo?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limited")
        this.nullableBooleanAdapter.toJson(writer, value_.limited)
        writer.name("count")
        this.nullableIntAdapter.toJson(writer, value_.count)
        writer.name("chunk")
        this.nullableListOfMapOfStringAnyAdapter.toJson(writer, value_.chunk)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(")
            append("DefaultUnsignedRelationInfo")
            append(')')
        }
}
