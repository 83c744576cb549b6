package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The homeserver's answer to GET login: the login types it offers.
 */
@JsonClass(generateAdapter = true)
internal data class LoginFlowResponse(
        @Json(name = "flows") val flows: List<LoginFlow>? = null
)

/**
 * One login type a homeserver offers, such as m.login.password.
 */
@JsonClass(generateAdapter = true)
internal data class LoginFlow(
        @Json(name = "type") val type: String? = null
)
