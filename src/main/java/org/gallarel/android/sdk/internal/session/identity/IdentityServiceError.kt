/*
 * Failures thrown by the identity tasks. Each case is a singleton object, so callers match cases
 * with is, and none carries its own message.
 */
package org.gallarel.android.sdk.internal.session.identity

/** The failures of the identity service. */
sealed class IdentityServiceError : Throwable() {
    object OutdatedIdentityServer : IdentityServiceError()
    object NoIdentityServerConfigured : IdentityServiceError()
    object TermsNotSignedException : IdentityServiceError()
    object BulkLookupSha256NotSupported : IdentityServiceError()
    object BindingError : IdentityServiceError()
    /**
     * Thrown by the submit task when no pending binding is stored for the three-pid.
     */
    object NoCurrentBindingError : IdentityServiceError()
}
