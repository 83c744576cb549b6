package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo

/**
 * The information associated with an image message. The sizes default to 0 and the thumbnail to
 * none; the mime type has no default.
 */
@JsonClass(generateAdapter = true)
data class ImageInfo(
        @Json(name = "mimetype") val mimeType: String?,
        @Json(name = "w") val width: Int = 0,
        @Json(name = "h") val height: Int = 0,
        @Json(name = "size") val size: Int = 0,
        @Json(name = "thumbnail_info") val thumbnailInfo: ThumbnailInfo? = null,
        @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
        @Json(name = "thumbnail_file") val thumbnailFile: EncryptedFileInfo? = null
)
