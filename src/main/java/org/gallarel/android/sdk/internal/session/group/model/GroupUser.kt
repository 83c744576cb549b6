package org.gallarel.android.sdk.internal.session.group.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A user of a group. user_id is required; the display name defaults to empty and the flags to
 * false.
 */
@JsonClass(generateAdapter = true)
data class GroupUser(
        @Json(name = "display_name") val displayName: String = "",
        @Json(name = "user_id") val userId: String,
        @Json(name = "is_privileged") val isPrivileged: Boolean = false,
        @Json(name = "avatar_url") val avatarUrl: String? = null,
        @Json(name = "is_public") val isPublic: Boolean = false
)
