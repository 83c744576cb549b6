/*
 * Runs verification between sessions under Robolectric against a test homeserver, partly through
 * view models and partly by clicking real screens. setUp signs in the first session, then logs in
 * the second, opens it and syncs it by hand; tearDown signs both out before stopping the server.
 * The first test drives the view models of each side directly: one side requests, the other
 * readies, the first starts SAS, and both must produce the same emojis, which the emoji controller
 * then renders. The other tests click through the member profile and verification sheet, finding
 * list rows by their visible text with texts and item, and act for the other side through its
 * verification service or its view models.
 */
package im.vector.app.features.crypto.verification

import im.vector.app.logIn
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.core.hardware.HardwareInfo
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodViewModel_AssistedFactory
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodViewState
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeController
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewModel_AssistedFactory
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewState
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationEmojisItem_
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQRWaitingFragment
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.features.login.registerAccount
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity
import im.vector.app.features.roommemberprofile.RoomMemberProfileFragment
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.useWorkManagerOfThisTest
import im.vector.app.waitUntil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.QrCodeVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.SasVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationTxState
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.crypto.model.rest.UserPasswordAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider

/**
 * Collects, depth first and in child order, the text of every TextView at or under view; views
 * that are neither TextViews nor groups add nothing.
 */
private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The item of a list under [root] that shows [text]. */
private fun item(root: View?, text: String): View? = (root as? ViewGroup)?.let { group ->
    (0 until group.childCount).map { group.getChildAt(it) }.firstOrNull { it.parent is RecyclerView && text in texts(it) }
            ?: (0 until group.childCount).firstNotNullOfOrNull { item(group.getChildAt(it), text) }
}

/**
 * Verifies [other]'s session by emoji from the [sheet] that starts a request to it: [other] accepts the request, the
 * emojis' start and their acceptance, and confirms them once this side finds that they match. [userId] is this side's.
 */
fun verifyByEmoji(sheet: () -> VerificationBottomSheet?, other: Session, userId: String) {
    // The sheet comes as a lambda because its fragment may not be added yet, so each step looks it
    // up again.
    waitUntil { item(sheet()?.view, "Start verification") != null }
    item(sheet()!!.view, "Start verification")!!.performClick()
    // The other side acts only through its verification service, never through its screens.
    val service = other.cryptoService().verificationService()
    waitUntil { service.getExistingVerificationRequests(userId).isNotEmpty() }
    // single() requires exactly one request from userId on the other side; its transaction ID
    // links every later call.
    val tid = service.getExistingVerificationRequests(userId).single().transactionId!!
    // Readying with SAS alone is what makes the sheet offer emoji comparison.
    service.readyPendingVerification(listOf(VerificationMethod.SAS), userId, tid)
    waitUntil { item(sheet()?.view, "Verify by comparing emojis") != null }
    item(sheet()!!.view, "Verify by comparing emojis")!!.performClick()
    // Fetched anew on each call; null until the transaction exists and is a SAS one.
    val sas = { service.getExistingTransaction(userId, tid) as? SasVerificationTransaction }
    // The other side accepts only after this side's start has reached it.
    waitUntil { sas()?.state == VerificationTxState.OnStarted }
    sas()!!.acceptVerification()
    // Both conditions must hold: this side shows its match button, and the other side has the
    // short code ready to confirm.
    waitUntil { item(sheet()?.view, "They match") != null && sas()?.state == VerificationTxState.ShortCodeReady }
    item(sheet()!!.view, "They match")!!.performClick()
    // The other side confirms after this side does, so each side ends up marking the other
    // verified.
    sas()!!.userHasVerifiedShortCode()
}

/**
 * Self-verifications between two devices of one account, each a session syncing on its own: the first is the app's
 * active session, the second is signed in through the authentication service and opened and synced beside it; and the
 * verification of another user, whose sheet ends on "Verified.".
 */
@RunWith(RobolectricTestRunner::class)
class VerificationScreensTest {
    private val server = testHomeServer()
    private lateinit var first: Session
    private lateinit var second: Session
    private lateinit var url: String
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        useWorkManagerOfThisTest() // for the work that sends secrets
        url = server.start()
        first = signIn(url, "alice")
        // The second device is not the app's active session, so the test opens and syncs it
        // itself, and every test starts after its first sync.
        second = logIn(url, "alice", deviceName = "Tablet")
        second.open()
        second.startSync(true)
        waitUntil { second.hasAlreadySynced() }
    }

    @After
    fun tearDown() {
        // Signs out in the reverse order of sign-in, awaiting each, then stops the server.
        await<Unit> { second.signOut(true, it) }
        await<Unit> { first.signOut(true, it) }
        server.stop()
    }

    /**
     * Every provider returns the given session, so each device's view model acts for its own
     * session and not the app's active one.
     */
    private fun sheetViewModel(session: Session, args: VerificationBottomSheet.VerificationArgs) =
            VerificationBottomSheetViewModel_AssistedFactory(Provider { session },
                    Provider { SupportedVerificationMethodsProvider(HardwareInfo(context)) }, Provider { StringProvider(context.resources) })
                    .create(VerificationBottomSheetViewState(args), args)

    /**
     * Like sheetViewModel, tied to the given session.
     */
    private fun emojiViewModel(session: Session, args: VerificationBottomSheet.VerificationArgs) =
            VerificationEmojiCodeViewModel_AssistedFactory(Provider { session }).create(VerificationEmojiCodeViewState(args))

    @Test
    fun aSelfVerificationRequestShowsOnTheOtherDeviceAndBothShowTheSameEmojis() {
        val userId = first.myUserId
        // Both sessions download the account's keys so that each knows the other device before the
        // request is sent.
        await<Any> { first.cryptoService().downloadKeys(listOf(userId), true, it) }
        await<Any> { second.cryptoService().downloadKeys(listOf(userId), true, it) }

        val firstSheet = sheetViewModel(first, VerificationBottomSheet.VerificationArgs(userId,
                otherDeviceId = second.sessionParams.deviceId, selfVerificationMode = true))
        // The request goes to the second device's ID; once it is sent, the state holds its
        // transaction ID.
        firstSheet.handle(VerificationAction.RequestVerification)
        waitUntil { withState(firstSheet) { it.transactionId != null } }
        val tid = withState(firstSheet) { it.transactionId!! }

        // The other device sees the incoming request on its choose-method step, and accepts it.
        val secondArgs = VerificationBottomSheet.VerificationArgs(userId, verificationId = tid)
        // The view model on the second side is created only after the request has reached that
        // session.
        waitUntil { second.cryptoService().verificationService().getExistingVerificationRequest(userId, tid) != null }
        val secondChoose = VerificationChooseMethodViewModel_AssistedFactory(Provider { second })
                .create(VerificationChooseMethodViewState(secondArgs))
        waitUntil { withState(secondChoose) { it.pendingRequest != null } }
        // From the second side's view, the request must be incoming.
        assertTrue(withState(secondChoose) { it.pendingRequest!!.isIncoming })
        val secondSheet = sheetViewModel(second, secondArgs)
        // Readying on the second side makes SAS available on the first, which is what firstChoose
        // waits for.
        secondSheet.handle(VerificationAction.ReadyPendingVerification)

        val firstArgs = VerificationBottomSheet.VerificationArgs(userId, verificationId = tid)
        val firstChoose = VerificationChooseMethodViewModel_AssistedFactory(Provider { first })
                .create(VerificationChooseMethodViewState(firstArgs))
        waitUntil { withState(firstChoose) { it.sasModeAvailable } }

        val firstEmoji = emojiViewModel(first, firstArgs)
        val secondEmoji = emojiViewModel(second, secondArgs)
        // The first side starts SAS, and both emoji states fill once the short code exists.
        firstSheet.handle(VerificationAction.StartSASVerification(userId, tid))
        waitUntil { withState(firstEmoji) { it.emojiDescription() != null } && withState(secondEmoji) { it.emojiDescription() != null } }
        val firstEmojis = withState(firstEmoji) { it.emojiDescription()!! }
        // Both sides must show seven emojis, equal and in the same order.
        assertEquals(7, firstEmojis.size)
        assertEquals(firstEmojis, withState(secondEmoji) { it.emojiDescription() })

        // The emoji step's list shows them, each emoji with its name.
        val controller = VerificationEmojiCodeController(StringProvider(context.resources), ColorProvider(context))
        controller.update(withState(secondEmoji) { it })
        // Idling the main looper lets any work that update posted there run before the adapter's
        // models are read.
        shadowOf(Looper.getMainLooper()).idle()
        val adapter = controller.adapter
        // The emoji row is found by its model type and then created and bound by hand, since no
        // RecyclerView displays this adapter.
        val position = adapter.copyOfModels.indexOfFirst { it is BottomSheetVerificationEmojisItem_ }
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        val view = holder.itemView
        // Checks the first and last slots: emoji0 against index 0 and emoji6Name against index 6.
        assertEquals(firstEmojis[0].emoji, view.findViewById<TextView>(R.id.emoji0).text.toString())
        assertEquals(firstEmojis[6].name, view.findViewById<TextView>(R.id.emoji6Name).text.toString())
    }

    @Test
    fun aVerificationStartedFromTheMemberProfileEndsByQrCodeThenTheRoomShowsItsShieldAndTheNewSessionHasTheSecrets() {
        val userId = first.myUserId
        val tabletId = second.sessionParams.deviceId!!
        // Cross-signing is set up with the account password, so device trust follows from the
        // cross-signing signatures.
        await<Unit> { first.cryptoService().crossSigningService().initializeCrossSigning(UserPasswordAuth(null, "m.login.password", userId, "secret"), it) }
        val roomId = await<String> { first.createRoom(CreateRoomParams().apply { name = "Vault" }, it) }
        // Encryption is turned on through a raw PUT to the client API, using the first session's
        // access token; the response is closed unread.
        OkHttpClient().newCall(Request.Builder().url("$url/_matrix/client/r0/rooms/$roomId/state/m.room.encryption/")
                .header("Authorization", "Bearer ${first.sessionParams.credentials.accessToken}")
                .put("""{"algorithm":"m.megolm.v1.aes-sha2"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The second device downloads the account's keys so it can take part in the verification.
        await<Any> { second.cryptoService().downloadKeys(listOf(userId), true, it) }
        // The room that became encrypted gets its trust level: a warning while the second device is unverified.
        waitUntil { first.getRoomSummary(roomId)?.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Warning }
        // Both devices have a camera: each can show its code and scan the other's.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)

        // From the member profile's device list, the first device starts verifying the second.
        val profile = Robolectric.buildActivity(RoomMemberProfileActivity::class.java, RoomMemberProfileActivity.newIntent(context, userId, roomId))
                .setup().get().supportFragmentManager.fragments.filterIsInstance<RoomMemberProfileFragment>().single()
        // Opens the device list, then clicks the row that shows the second device's name.
        profile.onShowDeviceList()
        waitUntil { item(profile.childFragmentManager.findFragmentByTag("DEV")?.view, "Tablet") != null }
        item(profile.childFragmentManager.findFragmentByTag("DEV")!!.view, "Tablet")!!.performClick()
        // Looked up by tag on each call, since the sheet is added only after the click.
        val sheet = { profile.childFragmentManager.findFragmentByTag("VERIF") as? VerificationBottomSheet }
        waitUntil { item(sheet()?.view, "Start verification") != null }
        item(sheet()!!.view, "Start verification")!!.performClick()

        // The second device accepts; its choose-method step shows its QR code, which the first device's camera reads.
        waitUntil { second.cryptoService().verificationService().getExistingVerificationRequests(userId).isNotEmpty() }
        // The transaction ID is read on the second side, the one that received the request.
        val tid = second.cryptoService().verificationService().getExistingVerificationRequests(userId).single().transactionId!!
        val secondArgs = VerificationBottomSheet.VerificationArgs(userId, verificationId = tid)
        val secondChoose = VerificationChooseMethodViewModel_AssistedFactory(Provider { second }).create(VerificationChooseMethodViewState(secondArgs))
        val secondSheet = sheetViewModel(second, secondArgs)
        // Readying makes the second side's choose step produce its QR code text and creates the
        // transaction on the first side.
        secondSheet.handle(VerificationAction.ReadyPendingVerification)
        waitUntil { withState(secondChoose) { it.qrCodeText } != null && first.cryptoService().verificationService().getExistingTransaction(userId, tid) != null }
        (first.cryptoService().verificationService().getExistingTransaction(userId, tid) as QrCodeVerificationTransaction)
                .userHasScannedOtherQrCode(withState(secondChoose) { it.qrCodeText!! })

        // The first device waits while the second confirms that its code was scanned.
        waitUntil { sheet()?.childFragmentManager?.findFragmentById(R.id.bottomSheetFragmentContainer) is VerificationQRWaitingFragment }
        // The second side learns that its code was scanned; its confirmation then completes the
        // verification, and the first side's sheet reaches "Verified.".
        waitUntil { withState(secondChoose) { it.qrScannedByOther } }
        secondSheet.handle(VerificationAction.OtherUserScannedSuccessfully)
        waitUntil { item(sheet()?.view, "Verified.") != null }
        // The first session now reports the second device as verified.
        assertTrue(first.cryptoService().getDeviceInfo(userId, tabletId)!!.isVerified)

        // The room shows its shield, in the room list and on the room screen.
        waitUntil { first.getRoomSummary(roomId)?.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Trusted }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The room list's row shows the room's name "Vault", and the wait ends when its shield
        // decoration is visible.
        waitUntil { item(home.findViewById(R.id.genericStateViewListRecycler), "Vault")?.findViewById<View>(R.id.roomAvatarDecorationImageView)?.isShown == true }
        val listShield = item(home.findViewById(R.id.genericStateViewListRecycler), "Vault")!!.findViewById<ImageView>(R.id.roomAvatarDecorationImageView)
        // createdFromResId tells which drawable the shield was set from.
        assertEquals(R.drawable.uicore_ic_shield_trusted, shadowOf(listShield.drawable).createdFromResId)
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(context, RoomDetailArgs(roomId))).setup().get()
        // The room screen shows the same shield on its toolbar.
        waitUntil { room.findViewById<ImageView>(R.id.roomToolbarDecorationImageView).isShown }
        assertEquals(R.drawable.uicore_ic_shield_trusted, shadowOf(room.findViewById<ImageView>(R.id.roomToolbarDecorationImageView).drawable).createdFromResId)

        // The new session asked the first for the secrets: it holds the cross-signing keys now.
        val keys = first.cryptoService().crossSigningService().getCrossSigningPrivateKeys()
        // After verification the new session requests the secrets from the first; the wait ends
        // when its private keys equal the first's.
        waitUntil { second.cryptoService().crossSigningService().getCrossSigningPrivateKeys() == keys }
        // With the keys, the second session can now cross-sign.
        assertTrue(second.cryptoService().crossSigningService().canCrossSign())
    }

    @Test
    fun anotherUserVerifiedByEmojiFromTheirMemberProfileWithNoSharedRoomIsTrusted() {
        // Emil is a second user with his own session, opened and syncing beside the other two.
        registerAccount(url, "emil", "secret")
        val emil = logIn(url, "emil").apply { open() }
        emil.startSync(true)
        // Both users set up cross-signing, so verifying by emoji also links their master keys.
        listOf(first, emil).forEach { session ->
            await<Unit> { session.cryptoService().crossSigningService().initializeCrossSigning(UserPasswordAuth(null, "m.login.password",
                    session.myUserId, "secret"), it) }
        }

        // Emil's keys were never downloaded: his profile's Verify gets them and sends him the request.
        val profile = Robolectric.buildActivity(RoomMemberProfileActivity::class.java,
                RoomMemberProfileActivity.newIntent(context, emil.myUserId, null)).setup().get().supportFragmentManager.fragments.filterIsInstance<RoomMemberProfileFragment>().single()
        // There is no room between the users, so the profile's Verify button is the route to the
        // request.
        waitUntil { item(profile.view, "Verify") != null }
        item(profile.view, "Verify")!!.performClick()
        val sheet = { profile.childFragmentManager.findFragmentByTag("VERIF") as? VerificationBottomSheet }
        // Emil is the other side, and the request's sender is the first session's user.
        verifyByEmoji(sheet, emil, first.myUserId)

        // The emojis matched the master keys too: each user trusts the other, and the sheet ends on its done state.
        waitUntil { first.cryptoService().crossSigningService().isUserTrusted(emil.myUserId) }
        // Trust must hold both ways, each user trusting the other's master key.
        waitUntil { emil.cryptoService().crossSigningService().isUserTrusted(first.myUserId) }
        waitUntil { item(sheet()?.view, "Verified.") != null }
        // tearDown handles only the two devices of alice, so Emil's session is signed out here.
        await<Unit> { emil.signOut(true, it) }
    }
}
