package org.gallarel.android.sdk.api.auth.data

import android.net.Uri
import com.squareup.moshi.JsonClass
import okhttp3.CipherSuite
import okhttp3.TlsVersion
import org.gallarel.android.sdk.internal.network.ssl.Fingerprint

/**
 * How to reach a home server. Only the home server URI is required; the other servers default to
 * none, pinning and the TLS options to off and the TLS lists to the client's own.
 */
@JsonClass(generateAdapter = true)
data class HomeServerConnectionConfig(
        val homeServerUri: Uri,
        val identityServerUri: Uri? = null,
        val antiVirusServerUri: Uri? = null,
        val allowedFingerprints: List<Fingerprint> = emptyList(),
        val shouldPin: Boolean = false,
        val tlsVersions: List<TlsVersion>? = null,
        val tlsCipherSuites: List<CipherSuite>? = null,
        val shouldAcceptTlsExtensions: Boolean = false,
        val allowHttpExtension: Boolean = false,
        val forceUsageTlsVersions: Boolean = false
)
