package org.gallarel.android.sdk.internal.session.sync.model.accountdata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Content

/**
 * One account data event: its type (such as m.direct) and content.
 */
@JsonClass(generateAdapter = true)
data class UserAccountDataEvent(
        @Json(name = "type") val type: String,
        @Json(name = "content") val content: Content
)
