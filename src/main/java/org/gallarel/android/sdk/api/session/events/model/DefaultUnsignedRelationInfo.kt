/*
 * Nullable relation summary fields whose defaults apply when a parsed JSON object omits a key.
 */
package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultUnsignedRelationInfo(
        val limited: Boolean? = false,
        val count: Int? = 0,
        val chunk: List<Map<String, Any>>? = null
)
