package org.gallarel.android.sdk.api.session

import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService

/**
 * A signed-in session on a homeserver, as the app holds it.
 */
interface Session : HomeServerCapabilitiesService {

    /**
     * The params the session was opened with: credentials and homeserver.
     */
    val sessionParams: SessionParams

    val myUserId: String

    /** The session's end-to-end encryption: devices, verification, keys backup, cross-signing. */
    fun cryptoService(): CryptoService

    /** Secret storage (SSSS): keys and secrets in the account data. */
    val sharedSecretStorageService: SharedSecretStorageService
}
