/*
 * Builds the JSON body of a password login. The two factories differ only in how identifier names
 * the account, and both set type to PASSWORD.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.util.JsonDict

/**
 * The body of a password login: who logs in (a user id or an email address), the password and the
 * new device's display name.
 */
@JsonClass(generateAdapter = true)
internal data class PasswordLoginParams(
        @Json(name = "identifier") val identifier: JsonDict,
        @Json(name = "password") val password: String,
        @Json(name = "type") val type: String,
        @Json(name = "initial_device_display_name") val deviceDisplayName: String?,
        @Json(name = "device_id") val deviceId: String?
) {
    companion object {
        /**
         * For a user name or user id: identifier becomes {type: m.id.user, user: user}. The device
         * name and device id stay null unless they are given.
         */
        fun userIdentifier(user: String, password: String, deviceDisplayName: String? = null, deviceId: String? = null) =
                PasswordLoginParams(mapOf("type" to "m.id.user", "user" to user), password, LoginFlowTypes.PASSWORD,
                        deviceDisplayName, deviceId)

        /**
         * For a third-party id: identifier becomes {type: m.id.thirdparty, medium, address}.
         * DefaultLoginWizard calls it with medium email and the typed address.
         */
        fun thirdPartyIdentifier(medium: String, address: String, password: String, deviceDisplayName: String? = null,
                                 deviceId: String? = null) =
                PasswordLoginParams(mapOf("type" to "m.id.thirdparty", "medium" to medium, "address" to address),
                        password, LoginFlowTypes.PASSWORD, deviceDisplayName, deviceId)
    }
}
