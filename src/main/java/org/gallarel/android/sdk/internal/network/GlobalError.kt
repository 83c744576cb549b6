/*
 * Lists the session-wide errors a request can raise: a rejected token with its soft logout flag,
 * missing consent with its URI, a certificate error with its fingerprint, and an expired account.
 */
package org.gallarel.android.sdk.internal.network

import org.gallarel.android.sdk.internal.network.ssl.Fingerprint

/**
 * An error that concerns the whole session rather than the request that met it.
 */
sealed class GlobalError {
    data class InvalidToken(val softLogout: Boolean) : GlobalError()
    data class ConsentNotGivenError(val consentUri: String) : GlobalError()
    data class CertificateError(val fingerprint: Fingerprint) : GlobalError()
    object ExpiredAccount : GlobalError()
}
