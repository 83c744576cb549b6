package org.gallarel.android.sdk.api.pushrules.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A push rule. actions, enabled and rule_id are required.
 */
@JsonClass(generateAdapter = true)
data class PushRule(
        @Json(name = "actions") val actions: List<Any>,
        @Json(name = "default") val default: Boolean? = null,
        @Json(name = "enabled") val enabled: Boolean,
        @Json(name = "rule_id") val ruleId: String,
        @Json(name = "conditions") val conditions: List<PushCondition>? = null,
        @Json(name = "pattern") val pattern: String? = null
)
