package org.gallarel.android.sdk.api.session

import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.pushrules.PushRuleService
import org.gallarel.android.sdk.api.session.account.AccountService
import org.gallarel.android.sdk.api.session.accountdata.AccountDataService
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.identity.IdentityService
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService

/**
 * A signed-in session on a homeserver, as the app holds it.
 */
interface Session :
        HomeServerCapabilitiesService,
        ProfileService,
        AccountService,
        AccountDataService,
        PushersService,
        PushRuleService {

    /**
     * The params the session was opened with: credentials and homeserver.
     */
    val sessionParams: SessionParams

    val myUserId: String

    /** The session's end-to-end encryption: devices, keys, verification. */
    fun cryptoService(): CryptoService

    /** The identity server the session uses for discovery. */
    fun identityService(): IdentityService
}
