package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user-password authentication a device deletion may carry (the m.login.password stage).
 */
@JsonClass(generateAdapter = true)
data class UserPasswordAuth(
        @Json(name = "session") val session: String? = null,
        @Json(name = "type") val type: String? = null,
        @Json(name = "user") val user: String? = null,
        @Json(name = "password") val password: String? = null
)
