package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.util.JsonDict

/**
 * The homeserver's 401 answer to a register request: the flows of stages it accepts, those done, and
 * the session that ties the stages together.
 */
@JsonClass(generateAdapter = true)
internal data class RegistrationFlowResponse(
        @Json(name = "flows") val flows: List<InteractiveAuthenticationFlow>? = null,
        @Json(name = "completed") val completedStages: List<String>? = null,
        @Json(name = "session") val session: String? = null,
        @Json(name = "params") val params: JsonDict? = null
)

/**
 * One flow of stages an interactive authentication accepts.
 */
@JsonClass(generateAdapter = true)
internal data class InteractiveAuthenticationFlow(
        @Json(name = "type") val type: String? = null,
        @Json(name = "stages") val stages: List<String>? = null
)
