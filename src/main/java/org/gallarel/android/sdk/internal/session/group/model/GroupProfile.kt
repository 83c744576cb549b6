package org.gallarel.android.sdk.internal.session.group.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
{
    "short_description": "A short description of the group",
    "is_public": true,
    "avatar_url": "/matrix/media/v1/download/JdjjHJIDGGkJHGuhiodzdsPS",
    "name": "The ultimate Matrix Group",
    "long_description": "A really important group with lots to talk about."
}
 */

@JsonClass(generateAdapter = true)
data class GroupProfile(
        @Json(name = "short_description") val shortDescription: String? = null,
        @Json(name = "is_public") val isPublic: Boolean? = null,
        @Json(name = "avatar_url") val avatarUrl: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "long_description") val longDescription: String? = null
)
