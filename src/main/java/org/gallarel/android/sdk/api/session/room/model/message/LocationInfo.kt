/*
 * Groups three optional thumbnail fields, each defaulting to null, under snake_case JSON keys, and
 * has Moshi generate an adapter for the class.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo

@JsonClass(generateAdapter = true)
data class LocationInfo(
        @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
        @Json(name = "thumbnail_info") val thumbnailInfo: ThumbnailInfo? = null,
        @Json(name = "thumbnail_file") val thumbnailFile: EncryptedFileInfo? = null
)
