/*
 * Constants holding the protocol's login and registration stage type strings. PASSWORD is the type
 * both PasswordLoginParams factories send, and each value must match the server's string exactly.
 */
package org.gallarel.android.sdk.internal.auth.data

/**
 * The login and registration stage types of the protocol.
 */
object LoginFlowTypes {
    const val PASSWORD = "m.login.password"
    const val OAUTH2 = "m.login.oauth2"
    const val EMAIL_CODE = "m.login.email.code"
    const val EMAIL_URL = "m.login.email.url"
    const val EMAIL_IDENTITY = "m.login.email.identity"
    const val MSISDN = "m.login.msisdn"
    const val RECAPTCHA = "m.login.recaptcha"
    const val DUMMY = "m.login.dummy"
    const val TERMS = "m.login.terms"
    const val TOKEN = "m.login.token"
    const val SSO = "m.login.sso"
}
