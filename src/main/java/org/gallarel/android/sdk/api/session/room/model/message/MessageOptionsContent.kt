package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json

/**
 * A message that offers options to pick from (a bot's question, or a poll): its fallback body, its label and
 * the options.
 */
data class MessageOptionsContent(
        @Json(name = "body") val body: String,
        @Json(name = "label") val label: String? = null,
        @Json(name = "options") val options: List<OptionItem>? = null
)

/** One option of a [MessageOptionsContent]: what it shows and the value a pick sends. */
data class OptionItem(
        @Json(name = "label") val label: String?,
        @Json(name = "value") val value: String?
)
