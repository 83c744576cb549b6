package org.gallarel.android.sdk.api.session.widgets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The content of a widget state event. Every field has a default: null for the strings, an empty
 * map for data and false for waitForIframeLoad.
 */
@JsonClass(generateAdapter = true)
data class WidgetContent(
        @Json(name = "creatorUserId") val creatorUserId: String? = null,
        @Json(name = "id") val id: String? = null,
        @Json(name = "type") val type: String? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "data") val data: Map<String, Any> = emptyMap(),
        @Json(name = "waitForIframeLoad") val waitForIframeLoad: Boolean = false
)
