package org.gallarel.android.sdk.api.session

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.pushrules.PushRuleService
import org.gallarel.android.sdk.api.session.account.AccountService
import org.gallarel.android.sdk.api.session.accountdata.AccountDataService
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.identity.IdentityService
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.api.session.group.GroupService
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService
import org.gallarel.android.sdk.api.session.room.RoomDirectoryService
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.signout.SignOutService
import org.gallarel.android.sdk.api.session.sync.SyncState
import org.gallarel.android.sdk.api.session.user.UserService

/**
 * A signed-in session on a homeserver, as the app holds it.
 */
interface Session :
        RoomService,
        RoomDirectoryService,
        GroupService,
        UserService,
        SignOutService,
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

    /** The identity server the session uses for discovery. */
    fun identityService(): IdentityService

    /** The session's end-to-end encryption: devices, verification, keys backup, cross-signing. */
    fun cryptoService(): CryptoService

    /** Secret storage (SSSS): keys and secrets in the account data. */
    val sharedSecretStorageService: SharedSecretStorageService

    /** Turns the session's mxc:// content URIs into URLs of its homeserver. */
    fun contentUrlResolver(): ContentUrlResolver

    /** The state of the sync loop, as it changes. */
    fun getSyncStateLive(): LiveData<SyncState>

}
