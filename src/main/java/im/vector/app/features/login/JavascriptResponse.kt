/*
 * Describes the JSON object holding optional action, response and credentials values, each of
 * which is null when absent.
 */
package im.vector.app.features.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.auth.data.Credentials

@JsonClass(generateAdapter = true)
internal data class JavascriptResponse(
        @Json(name = "action") val action: String? = null,
        @Json(name = "response") val response: String? = null,
        @Json(name = "credentials") val credentials: Credentials? = null
)
