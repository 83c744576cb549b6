/*
 * Converts ImageInfo to and from a JSON object with the keys "mimetype", "w", "h", "size",
 * "thumbnail_info", "thumbnail_url" and "thumbnail_file". Each value goes through an adapter that
 * is taken from the Moshi instance once, when this adapter is built. Reading gathers the values
 * into local variables and records in a bitmask which constructor parameters were found. It then
 * builds the object through Kotlin's default-argument constructor, which is looked up by
 * reflection on first use and cached. Writing emits every key in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo

public class ImageInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageInfo>() {

    /**
     * The index order here must match the when branches in fromJson, because selectName returns
     * the position of the matched key; reordering these strings means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mimetype",
            "w",
            "h",
            "size",
            "thumbnail_info",
            "thumbnail_url",
            "thumbnail_file")

    /**
     * This one adapter is shared by mimetype and thumbnail_url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "mimeType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "width")

    private val nullableThumbnailInfoAdapter: JsonAdapter<ThumbnailInfo?> =
            moshi.adapter(ThumbnailInfo::class.java, emptySet(), "thumbnailInfo")

    private val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?> =
            moshi.adapter(EncryptedFileInfo::class.java, emptySet(), "thumbnailFile")

    @Volatile
    private var constructorRef: Constructor<ImageInfo>? = null

    override fun fromJson(reader: JsonReader): ImageInfo? = reader.run {
        // The zero starting values are placeholders: when a key is absent, its mask bit stays set
        // and the constructor uses the declared default instead.
        var width: Int? = 0
        var height: Int? = 0
        var size: Int? = 0
        var mimeType: String? = null
        var thumbnailInfo: ThumbnailInfo? = null
        var thumbnailUrl: String? = null
        var thumbnailFile: EncryptedFileInfo? = null
        // A cleared bit tells the synthetic constructor that the parameter was read, so its default is not used
        var mask = -1
        beginObject()
        while (hasNext()) {
            // This returns -1 for a key not in options, so unknown keys are skipped along with
            // their values; a repeated key overwrites the value read earlier.
            val selectName = reader.selectName(options)
            when(selectName) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> mimeType = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // A JSON null for w is rejected with an error that names both the property and
                    // the key, rather than leaving width unset.
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "w", reader)
                    // Bits follow the order of the constructor parameters, so width, the second
                    // parameter, uses bit 1: 4294967293.toInt() is -3, all ones except that bit.
                    // Height, size and the three thumbnail fields clear bits 2 to 6 in the same
                    // way.
                    mask = mask and 4294967293.toInt()
                }
                2 -> {
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "h", reader)
                    mask = mask and 4294967291.toInt()
                }
                3-> {
                    size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                    mask = mask and 4294967287.toInt()
                }
                4-> {
                    thumbnailInfo = nullableThumbnailInfoAdapter.fromJson(reader)
                    mask = mask and 4294967279.toInt()
                }
                5-> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294967263.toInt()
                }
                6-> {
                    thumbnailFile = nullableEncryptedFileInfoAdapter.fromJson(reader)
                    mask = mask and 4294967231.toInt()
                }
            }
        }
        endObject()

        // These parameter types are ImageInfo's properties in declaration order, followed by the
        // mask Int and the marker type that Kotlin adds to its default-argument constructor. The
        // list must change whenever ImageInfo's constructor does.
        val localConstructor: Constructor<ImageInfo> = constructorRef
                ?: ImageInfo::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ThumbnailInfo::class.java,
                        String::class.java,
                        EncryptedFileInfo::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The trailing null fills the marker parameter, and newInstance unboxes the Int values
        // into the primitive slots.
        localConstructor.newInstance(
                mimeType,
                width,
                height,
                size,
                thumbnailInfo,
                thumbnailUrl,
                thumbnailFile,
                mask,
                null
        )
    }


    /**
     * Every key is written even when its value is null. A null property goes through its nullable
     * adapter, and whether the key then appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ImageInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("mimetype")
            nullableStringAdapter.toJson(writer, value.mimeType)
            name("w")
            intAdapter.toJson(writer, value.width)
            name("h")
            intAdapter.toJson(writer, value.height)
            name("size")
            intAdapter.toJson(writer, value.size)
            name("thumbnail_info")
            nullableThumbnailInfoAdapter.toJson(writer, value.thumbnailInfo)
            name("thumbnail_url")
            nullableStringAdapter.toJson(writer, value.thumbnailUrl)
            name("thumbnail_file")
            nullableEncryptedFileInfoAdapter.toJson(writer, value.thumbnailFile)
            endObject()
        }
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ImageInfo)"
}
