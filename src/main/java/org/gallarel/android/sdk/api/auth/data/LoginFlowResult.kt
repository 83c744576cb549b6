/*
 * The answer to asking a homeserver how to sign in: either the supported login types with its URL,
 * or a marker that it is outdated.
 */
package org.gallarel.android.sdk.api.auth.data

/**
 * What a homeserver offers to sign in: its login types, or that it is too old for the SDK.
 */
sealed class LoginFlowResult {
    data class Success(
            val supportedLoginTypes: List<String>,
            val isLoginAndRegistrationSupported: Boolean,
            val homeServerUrl: String
    ) : LoginFlowResult()

    object OutdatedHomeserver : LoginFlowResult()
}
