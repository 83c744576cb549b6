package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body of a register request: the account asked for and, once the homeserver asked for it, the
 * stage being completed.
 */
@JsonClass(generateAdapter = true)
internal data class RegistrationParams(
        @Json(name = "auth") val auth: AuthParams? = null,
        @Json(name = "username") val username: String? = null,
        @Json(name = "password") val password: String? = null,
        @Json(name = "initial_device_display_name") val initialDeviceDisplayName: String? = null
)

/**
 * One completed stage of an interactive authentication: its type and the flow's session.
 */
@JsonClass(generateAdapter = true)
internal data class AuthParams(
        @Json(name = "type") val type: String,
        @Json(name = "session") val session: String? = null
)
