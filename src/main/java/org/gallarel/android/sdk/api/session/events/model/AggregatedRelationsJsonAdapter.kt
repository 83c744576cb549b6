/*
 * Converts JSON objects with the keys "m.annotation" and "m.reference" into AggregatedRelations
 * and back, using one delegate adapter per field. fromJson skips any other key and records in a
 * bitmask which of the two known keys appeared. It then builds the object through the Kotlin
 * defaults constructor, found by reflection, so absent keys take the class's default values.
 * toJson writes both keys on every call.
 */
package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AggregatedRelationsJsonAdapter(moshi: Moshi) : JsonAdapter<AggregatedRelations>() {
    private val options: JsonReader.Options = JsonReader.Options.of("m.annotation",
            "m.reference")

    private val nullableAggregatedAnnotationAdapter: JsonAdapter<AggregatedAnnotation?> =
            moshi.adapter(AggregatedAnnotation::class.java, emptySet(), "annotations")

    private val nullableDefaultUnsignedRelationInfoAdapter: JsonAdapter<DefaultUnsignedRelationInfo?> =
            moshi.adapter(DefaultUnsignedRelationInfo::class.java, emptySet(), "references")

    @Volatile
    private var constructorRef: Constructor<AggregatedRelations>? = null

    override fun fromJson(reader: JsonReader): AggregatedRelations? {
        var annotations: AggregatedAnnotation? = null
        var references: DefaultUnsignedRelationInfo? = null
        // Each set bit tells the defaults constructor to use the default for that argument: bit 0
        // is annotations and bit 1 is references. Reading a key clears its bit even when the JSON
        // value is null, so an explicit null stays null instead of being replaced by the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so these branch numbers must
            // follow the order in which the names are listed there.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    annotations = this.nullableAggregatedAnnotationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    references = this.nullableDefaultUnsignedRelationInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The reflective lookup runs once and is then reused from the volatile field; if two
        // threads race, both find the same constructor.
        val localConstructor: Constructor<AggregatedRelations>? = this.constructorRef ?:
        AggregatedRelations::class.java.getDeclaredConstructor(AggregatedAnnotation::class.java,
                DefaultUnsignedRelationInfo::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        val result = localConstructor!!.newInstance(
                annotations,
                references,
                mask0,
                null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: AggregatedRelations?) {
        // A null value must be handled by a nullSafe wrapper before it reaches this adapter.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("m.annotation")
        this.nullableAggregatedAnnotationAdapter.toJson(writer, value_.annotations)
        writer.name("m.reference")
        this.nullableDefaultUnsignedRelationInfoAdapter.toJson(writer, value_.references)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(")
            append("AggregatedRelations")
            append(')')
        }
}
