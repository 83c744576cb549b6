package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo

/**
 * Data class defining the information associated with a video message.
 */
@JsonClass(generateAdapter = true)
data class VideoInfo(
        /**
         * The mime type (ex: "video/mp4").
         */
        @Json(name = "mimetype") val mimeType: String?,

        /**
         * the video width.
         */
        @Json(name = "w") val width: Int = 0,

        /**
         * the video height.
         */
        @Json(name = "h") val height: Int = 0,

        /**
         * the file size.
         */
        @Json(name = "size") val size: Long = 0,

        /**
         * the video duration.
         */
        @Json(name = "duration") val duration: Int = 0,

        /**
         * thumbnail associated [ThumbnailInfo]
         */
        @Json(name = "thumbnail_info") val thumbnailInfo: ThumbnailInfo? = null,

        /**
         * the thumbnail video url (a video screenshot)
         */
        @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,

        /**
         * the encrypted thumbnail file
         */
        @Json(name = "thumbnail_file") val thumbnailFile: EncryptedFileInfo? = null
)
