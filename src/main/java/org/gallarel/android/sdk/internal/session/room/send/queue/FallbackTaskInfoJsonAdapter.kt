/*
 * Converts FallbackTaskInfo to and from a JSON object with the fields "type" and "order", using
 * Moshi string and int adapters for the values. Reading matches each name against a fixed option
 * list and records in a bit mask whether type was seen. It then builds the result through a
 * reflected constructor that is looked up once and reused. Writing emits both fields in a fixed
 * order.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class FallbackTaskInfoJsonAdapter(moshi: Moshi): JsonAdapter<FallbackTaskInfo>() {
    /**
     * The indices here match the when branches in fromJson: 0 is type and 1 is order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("type", "order")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "order")
    /**
     * Volatile so a constructor found on one thread is seen by others; concurrent first calls may
     * each look it up, which only repeats work.
     */
    @Volatile
    var constructorRef: Constructor<FallbackTaskInfo>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FallbackTaskInfo {
        var type: String? = null
        var order: Int? = null
        // All bits start set; bit 0 stays set only when no type name is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A present but null value for either field throws rather than falling back to a
            // default.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {            // type
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    // 4294967294 truncates to -2 as an Int, so this clears only bit 0; for
                    // example, -1 becomes -2.
                    mask0 = mask0 and (4294967294L).toInt()
                }
                1 -> {            // order
                    order = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
                            reader)
                }
            }
        }
        reader.endObject()
        // Finds the (String, int, int, marker) constructor and caches it in constructorRef.
        val localConstructor: Constructor<FallbackTaskInfo> = this.constructorRef ?: FallbackTaskInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // type may still be null here when it was absent, and the mask passes that case to the
        // constructor; a missing order throws instead.
        return localConstructor.newInstance(type,
                order ?: throw Util.missingProperty("order", "order", reader),
                mask0,
                null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FallbackTaskInfo?) {
        // This adapter rejects null values; callers must wrap it with nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("order")
        this.intAdapter.toJson(writer, value.order)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FallbackTaskInfo)"
}
