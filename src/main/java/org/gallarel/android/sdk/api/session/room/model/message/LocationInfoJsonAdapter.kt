/*
 * Converts LocationInfo to and from a JSON object with the keys "thumbnail_url", "thumbnail_info"
 * and "thumbnail_file", using a nested adapter for each value. fromJson skips unknown keys and
 * sets one bit in a mask for each property it reads. It then calls LocationInfo's default-argument
 * constructor through reflection, and the constructor is cached after the first lookup. toJson
 * writes the three keys back in the same order.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo

public class LocationInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationInfo>() {

    /**
     * The positions 0 to 2 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail_url",
            "thumbnail_info",
            "thumbnail_file")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "thumbnailUrl")

    private val nullableThumbnailInfoAdapter: JsonAdapter<ThumbnailInfo?> =
            moshi.adapter(ThumbnailInfo::class.java, emptySet(), "thumbnailInfo")

    private val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?> =
            moshi.adapter(EncryptedFileInfo::class.java, emptySet(), "thumbnailFile")

    /**
     * This is looked up on the first fromJson call and reused; a concurrent first call only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LocationInfo>? = null

    override fun fromJson(reader: JsonReader): LocationInfo? {
        // Every default in LocationInfo is null, so for this type a missing key and an explicit
        // JSON null give the same field value.
        var thumbnailUrl: String? = null
        var thumbnailInfo: ThumbnailInfo? = null
        var thumbnailFile: EncryptedFileInfo? = null
        // A cleared bit tells the synthetic constructor that the parameter was read, so its default is not used
        var mask = -1
        reader.run {
            beginObject()
            while (hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> { // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> { // thumbnailUrl
                        thumbnailUrl = nullableStringAdapter.fromJson(reader)
                        // The first parameter uses bit 0: 4294967294.toInt() is -2, all ones but
                        // that bit. For example, an object holding only thumbnail_url ends with
                        // mask -2, so info and file take their defaults.
                        mask = mask and 4294967294.toInt()
                    }
                    1 -> {
                        thumbnailInfo = nullableThumbnailInfoAdapter.fromJson(reader)
                        // thumbnailInfo and thumbnailFile clear bits 1 and 2, following their
                        // constructor positions.
                        mask = mask and 4294967293.toInt()
                    }
                    2 -> {
                        thumbnailFile = nullableEncryptedFileInfoAdapter.fromJson(reader)
                        mask = mask and 4294967291.toInt()
                    }
                }
            }
            endObject()
        }

        // These types mirror LocationInfo's constructor, plus the mask Int and Kotlin's marker
        // parameter; they must be kept in step with that class.
        val localConstructor: Constructor<LocationInfo> = this.constructorRef
                ?: LocationInfo::class.java.getDeclaredConstructor(String::class.java,
                        ThumbnailInfo::class.java,
                        EncryptedFileInfo::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null is passed for the marker parameter.
        return localConstructor.newInstance(
                thumbnailUrl,
                thumbnailInfo,
                thumbnailFile,
                mask,
                null
        )
    }


    /**
     * All three keys are always written. A null value goes to its nullable adapter, and the
     * writer's serializeNulls setting decides whether that key is kept.
     */
    override fun toJson(writer: JsonWriter, value: LocationInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("thumbnail_url")
            nullableStringAdapter.toJson(writer, value.thumbnailUrl)
            name("thumbnail_info")
            nullableThumbnailInfoAdapter.toJson(writer, value.thumbnailInfo)
            name("thumbnail_file")
            nullableEncryptedFileInfoAdapter.toJson(writer, value.thumbnailFile)
            endObject()
        }
    }

    public override fun toString(): String = "GeneratedJsonAdapter(LocationInfo)"
}
