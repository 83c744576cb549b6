/*
 * Converts ThumbnailInfo to and from a JSON object keyed "w", "h", "size" and "mimetype", using
 * Moshi's adapters for each field type. fromJson accepts keys in any order and records in a bit
 * mask which defaulted fields were present. It then passes that mask to a constructor found by
 * reflection, so absent fields take ThumbnailInfo's defaults. toJson writes the four keys in a
 * fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThumbnailInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ThumbnailInfo>() {
    /**
     * The index of each name here is the branch number selectName returns in fromJson, so
     * reordering this list means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
            "w",
            "h",
            "size",
            "mimetype")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "width")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "size")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "mimeType")

    /**
     * Looked up on the first fromJson call and reused; concurrent first calls may each do the
     * lookup and store their result.
     */
    @Volatile
    private var constructorRef: Constructor<ThumbnailInfo>? = null
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("ThumbnailInfo").append(')') }

    override fun toJson(writer: JsonWriter, value_: ThumbnailInfo?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("w")
        intAdapter.toJson(writer, value_.width)
        writer.name("h")
        intAdapter.toJson(writer, value_.height)
        writer.name("size")
        longAdapter.toJson(writer, value_.size)
        writer.name("mimetype")
        nullableStringAdapter.toJson(writer, value_.mimeType)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ThumbnailInfo? {
        // Placeholders only: the constructor ignores these values for any field whose mask bit is
        // still set.
        var width: Int? = 0
        var height: Int? = 0
        var size: Long? = 0L
        reader.beginObject()
        var mimeType: String? = null
        // All bits set means every parameter starts on its default; bit 0 is width, bit 1 height,
        // bit 2 size. For {"w":64} only bit 0 is cleared, giving 0xFFFFFFFE, so width is 64 while
        // height and size keep their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null result aborts parsing with a JsonDataException naming both property
                    // and key; a key that is present never falls back to the default.
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                            "w", reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
                            "h", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                            "size", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    mimeType = nullableStringAdapter.fromJson(reader)
                    // The mimeType property has no default value, so its bit in mask0 stays set
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<ThumbnailInfo> = this.constructorRef ?:
        ThumbnailInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The argument order must match the getDeclaredConstructor types above, ending with the
        // mask and a null in the marker slot.
        return localConstructor.newInstance(
                width,
                height,
                size,
                mimeType,
                mask0,
                null)
    }
}
