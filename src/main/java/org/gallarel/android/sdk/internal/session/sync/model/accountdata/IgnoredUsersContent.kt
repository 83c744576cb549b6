package org.gallarel.android.sdk.internal.session.sync.model.accountdata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The content of the m.ignored_user_list account data: the ignored users' ids as keys.
 */
@JsonClass(generateAdapter = true)
internal data class IgnoredUsersContent(
        @Json(name = "ignored_users") val ignoredUsers: Map<String, Any> = emptyMap()
)
