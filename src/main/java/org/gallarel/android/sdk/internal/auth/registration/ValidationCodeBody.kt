package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body that submits a validation code (sent as "token") for a registration session.
 */
@JsonClass(generateAdapter = true)
data class ValidationCodeBody(
        @Json(name = "client_secret") val clientSecret: String,
        @Json(name = "sid") val sid: String,
        @Json(name = "token") val code: String
)
