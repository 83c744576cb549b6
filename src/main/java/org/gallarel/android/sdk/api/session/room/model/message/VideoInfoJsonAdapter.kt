/*
 * Converts VideoInfo to and from a JSON object with keys "mimetype", "w", "h", "size", "duration"
 * and three thumbnail fields. Nested thumbnailInfo and thumbnailFile go through Moshi adapters for
 * ThumbnailInfo and EncryptedFileInfo. fromJson accepts keys in any order, skips unknown ones, and
 * records in a bit mask which defaulted properties appeared. That mask goes to a constructor found
 * by reflection and cached, so only absent properties receive VideoInfo's declared defaults.
 * toJson writes all eight keys in declaration order.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo

class VideoInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VideoInfo>() {
    /**
     * A name's position here is the selectName result handled in fromJson, and it equals the
     * constructor parameter index whose mask bit that branch clears, with mimetype at 0.
     */
    private val options = JsonReader.Options.of(
            "mimetype",
            "w",
            "h",
            "size",
            "duration",
            "thumbnail_info",
            "thumbnail_url",
            "thumbnail_file")

    /**
     * Filled on the first fromJson call and reused afterwards; concurrent first calls may each
     * perform the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VideoInfo>? = null
    /**
     * Shared by width, height and duration, so all three go through the same Int handling.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "width")

    /**
     * Shared by mimeType and thumbnailUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "mimeType")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "size")

    private val nullableThumbnailInfoAdapter: JsonAdapter<ThumbnailInfo?> =
            moshi.adapter(ThumbnailInfo::class.java, emptySet(), "thumbnailInfo")

    private val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?> =
            moshi.adapter(EncryptedFileInfo::class.java, emptySet(), "thumbnailFile")

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("VideoInfo").append(')') }

    /**
     * Null fields are handed to the nested adapters; whether their keys appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: VideoInfo?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mimetype")
        nullableStringAdapter.toJson(writer, value_.mimeType)
        writer.name("w")
        intAdapter.toJson(writer, value_.width)
        writer.name("h")
        intAdapter.toJson(writer, value_.height)
        writer.name("size")
        longAdapter.toJson(writer, value_.size)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("thumbnail_info")
        nullableThumbnailInfoAdapter.toJson(writer, value_.thumbnailInfo)
        writer.name("thumbnail_url")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("thumbnail_file")
        nullableEncryptedFileInfoAdapter.toJson(writer, value_.thumbnailFile)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): VideoInfo? {
        // Placeholders only: any field whose mask bit stays set is replaced by VideoInfo's
        // declared default.
        var width: Int? = 0
        var height: Int? = 0
        var size: Long? = 0L
        var duration: Int? = 0
        reader.beginObject()
        // Starts with every bit set, meaning use the defaults; each recognized key clears the bit
        // at its constructor index.
        var mask0 = -1
        var mimeType: String? = null
        var thumbnailInfo: ThumbnailInfo? = null
        var thumbnailUrl: String? = null
        var thumbnailFile: EncryptedFileInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    mimeType = nullableStringAdapter.fromJson(reader)
                    // The mimeType property has no default value, so its bit in mask0 stays set
                }
                1 -> {
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                            "w", reader)

                    // For {"mimetype":"video/mp4","w":640,"duration":12}, bits 1 and 4 are
                    // cleared: -1 & 0xFFFFFFFD & 0xFFFFFFEF = 0xFFFFFFED. So width 640 and
                    // duration 12 are used, while height, size and the thumbnail fields keep their
                    // defaults.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
                            "h", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                            "size", reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                            "duration", reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // Unlike the Int and Long fields, a null here is accepted and still clears the
                    // bit, so null is passed as a real argument; it matches the default null.
                    thumbnailInfo = nullableThumbnailInfoAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    thumbnailFile = nullableEncryptedFileInfoAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Parameter types must line up with VideoInfo's eight properties plus the mask Int and the
        // marker; a mismatch surfaces as NoSuchMethodException on the first parse.
        val localConstructor: Constructor<VideoInfo> = this.constructorRef ?:
        VideoInfo::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                ThumbnailInfo::class.java,
                String::class.java,
                EncryptedFileInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the marker slot; mimeType is taken as passed, since it has no
        // default to substitute even though its bit stays set.
        return localConstructor.newInstance(
                mimeType,
                width,
                height,
                size,
                duration,
                thumbnailInfo,
                thumbnailUrl,
                thumbnailFile,
                mask0,
                null)
    }
}
