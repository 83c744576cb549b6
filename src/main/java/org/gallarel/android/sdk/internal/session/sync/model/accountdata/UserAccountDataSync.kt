package org.gallarel.android.sdk.internal.session.sync.model.accountdata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The account data part of a sync response.
 */
@JsonClass(generateAdapter = true)
data class UserAccountDataSync(
        @Json(name = "events") val list: List<UserAccountDataEvent> = emptyList()
)
