/*
 * A member list with an estimated total; a missing chunk becomes an empty list, while the estimate
 * must be present.
 */
package org.gallarel.android.sdk.internal.session.group.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupUsers(
    @Json(name = "total_user_count_estimate") val totalUserCountEstimate: Int,
    @Json(name = "chunk") val users: List<GroupUser> = emptyList(),
)
