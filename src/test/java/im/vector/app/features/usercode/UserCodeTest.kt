/*
 * Tests the two user-code actions in the home drawer for a signed-in alice, with bob registered
 * beforehand as a second account to scan. The invite button must start an intent that wraps, under
 * EXTRA_INTENT, a share whose text is built from alice's permalink. The QR button must start
 * UserCodeActivity, which shows alice's id and name. The scan fragment's result handler is then
 * given decoded texts directly. A plain word must raise the not-a-user-code toast, and bob's
 * permalink must open his card, which survives recreation. The card's send-message button must
 * finish the activity with a room id in which bob ends up invited.
 */
package im.vector.app.features.usercode

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.login.registerAccount
import im.vector.app.features.matrixto.MatrixToBottomSheet
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The home drawer shares the user's link and opens the user code screen, which shows the user's id; a scanned code that is no user's is refused, and a user's code opens their
 * card, from which a direct chat with them starts.
 */
@RunWith(RobolectricTestRunner::class)
class UserCodeTest {

    private val homeServer = testHomeServer()
    /**
     * lateinit because the session is assigned in setUp, after the server starts and bob is
     * registered. If setUp fails before that, reading it in tearDown throws.
     */
    private lateinit var session: Session

    @Before
    fun setUp() {
        val url = homeServer.start()
        // Registering bob before anything else gives the scan a second, existing user whose card
        // can open and who can be invited.
        registerAccount(url, "bob", "secret")
        session = signIn(url, "alice")
    }

    @After
    fun tearDown() {
        await<Unit> { session.signOut(true, it) }
        homeServer.stop()
    }

    @Test
    fun theDrawerSharesTheUsersLinkAndOpensTheirCodeAndAScannedUsersCodeStartsAChatWithThem() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.homeDrawerInviteFriendButton).performClick()
        // The started intent wraps the actual share under EXTRA_INTENT, so the text is read from
        // the inner intent.
        val share = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.directs_invite_friends_text, session.createPermalink("@alice:localhost")),
                share.getStringExtra(Intent.EXTRA_TEXT))

        home.findViewById<View>(R.id.homeDrawerQRCodeButton).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(UserCodeActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(UserCodeActivity::class.java, intent).setup()
        var activity = controller.get()
        // The safe call keeps polling while the card view is not yet there; the name is then
        // polled in a second wait once the view exists.
        waitUntil { activity.findViewById<TextView>(R.id.showUserCodeCardUserIdText)?.text == "@alice:localhost" }
        waitUntil { activity.findViewById<TextView>(R.id.showUserCodeCardNameText).text == "alice" }

        activity.findViewById<View>(R.id.showUserCodeScanButton).performClick()
        // handleResult is called only after the scanner fragment is resumed, so the results reach
        // a fragment that is attached and active.
        waitUntil { activity.supportFragmentManager.fragments.any { it is ScanUserCodeFragment && it.isResumed } }
        val scanner = activity.supportFragmentManager.fragments.filterIsInstance<ScanUserCodeFragment>().single()

        // The camera gives no frames here: the scanner's handler gets the texts it would decode
        scanner.handleResult(Result("hello", null, null, BarcodeFormat.QR_CODE))
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.directs_not_a_user_code) }

        scanner.handleResult(Result(session.createPermalink("@bob:localhost"), null, null, BarcodeFormat.QR_CODE))
        // A non-null view means the bottom sheet has created its content, not merely been added to
        // the fragment manager.
        waitUntil { activity.supportFragmentManager.fragments.any { it is MatrixToBottomSheet && it.view != null } }
        // Turned, the screen keeps its one card
        activity = controller.recreate().get()
        waitUntil { activity.supportFragmentManager.fragments.any { it is MatrixToBottomSheet && it.view != null } }
        // recreate produced a new activity instance, so the card is looked up in its fragment
        // manager. single() fails if the restored screen holds two cards.
        val card = activity.supportFragmentManager.fragments.filterIsInstance<MatrixToBottomSheet>().single().requireView()
        waitUntil { card.findViewById<TextView>(R.id.matrixToCardUserIdText).text == "@bob:localhost" }

        card.findViewById<View>(R.id.matrixToCardSendMessageButton).performClick()
        waitUntil { activity.isFinishing }
        // The room id comes back in the activity result under EXTRA_ROOM_ID. The next wait polls
        // until that room is known locally with bob's membership as INVITE.
        val roomId = shadowOf(activity).resultIntent.getStringExtra(UserCodeActivity.EXTRA_ROOM_ID)!!
        waitUntil { session.getRoom(roomId)?.getRoomMember("@bob:localhost")?.membership == Membership.INVITE }
    }
}
