/*
 * Converts WidgetContent to and from a JSON object with Moshi. Reading matches each name against a
 * fixed options table and fills one local per known field. It also clears a bit in a mask for each
 * field it sees, then builds the object through WidgetContent's defaults-aware constructor, which
 * is found by reflection once and cached. Writing emits all seven fields in a fixed order through
 * the same three delegate adapters. String fields may be null, while data and waitForIframeLoad
 * must not be null when present.
 */
package org.gallarel.android.sdk.api.session.widgets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WidgetContentJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetContent>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; reordering one without the other would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("creatorUserId",
        "id",
        "type",
        "url",
        "name",
        "data",
        "waitForIframeLoad")

    /**
     * One String adapter serves all five string fields in both directions and lets a JSON null
     * through as a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "creatorUserId")

    /**
     * Reads data as a map with string keys and loosely typed values, where nested objects also
     * become maps.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
                emptySet(),
                "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(),
        "waitForIframeLoad")

    /**
     * Holds the reflected constructor after the first fromJson call; Volatile makes a value set on
     * one thread visible to others, and two threads racing on the first call may each do the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WidgetContent>? = null

    override fun fromJson(reader: JsonReader): WidgetContent {
        var creatorUserId: String? = null
        var id: String? = null
        var type: String? = null
        var url: String? = null
        var name: String? = null
        var data: Map<String, Any>? = null
        // These starting values reach the object only if the field's mask bit is cleared;
        // otherwise the constructor uses the property's own default instead.
        var waitForIframeLoad: Boolean = false
        // Each bit left set tells the synthetic constructor to use that parameter's default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    creatorUserId = nullableStringAdapter.fromJson(reader)
                    // Example: an object holding only id and data clears bits 1 and 5, so mask0
                    // goes from 0xffffffff to 0xfffffffd and then to 0xffffffdd, and the other
                    // five parameters take their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    data = mapOfStringAnyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data", "data", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // A JSON null here also throws, while a missing key keeps the default for
                    // waitForIframeLoad.
                    waitForIframeLoad = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("waitForIframeLoad", "waitForIframeLoad", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The lookup lists the seven field types, then Int for the mask and the marker type that
        // the defaults constructor takes last; newInstance below passes null for that marker.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?:
                WidgetContent::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    Boolean::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
        return localConstructor.newInstance(creatorUserId,
            id,
            type,
            url,
            name,
            data,
            waitForIframeLoad,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: WidgetContent?) {
        // Null values are rejected here rather than written; wrapping the adapter with nullSafe
        // handles them before this point.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Every field is written on each call, in the same order as the options table, even when
        // it still holds its default.
        writer.beginObject()
        writer.name("creatorUserId")
        nullableStringAdapter.toJson(writer, value.creatorUserId)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("data")
        mapOfStringAnyAdapter.toJson(writer, value.data)
        writer.name("waitForIframeLoad")
        booleanAdapter.toJson(writer, value.waitForIframeLoad)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WidgetContent)"
    }
}
