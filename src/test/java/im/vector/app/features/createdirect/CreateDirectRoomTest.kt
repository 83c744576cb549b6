/*
 * Drives the direct-chat creation screen under Robolectric against a local test homeserver, which
 * setUp starts and seeds with three registered accounts before signing alice in, and which
 * tearDown stops after her sign-out. The helper startChatWith types a search term and waits until
 * the result list shows exactly the expected user ids. It then clicks the matching row, waits for
 * its chip, submits, and reads the room id from the finishing activity's result intent. The tests
 * check the room's membership, direct flag and encryption state through both the session and the
 * server's recorded state. The contacts-book test adds a ContentProvider that serves one contact
 * under the contacts authority.
 */
package im.vector.app.features.createdirect

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.features.login.registerAccount
import im.vector.app.logIn
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/**
 * Starting a direct chat: the user list searches the stand-in's user directory by name; the picked user is invited
 * to a new direct room, encrypted when the user has devices with keys, and picking them again opens that room. The
 * contacts book picks a contact the identity server matches to a Matrix id.
 */
// A screen tall enough for the actions and all the results
@Config(qualifiers = "h720dp")
@RunWith(RobolectricTestRunner::class)
class CreateDirectRoomTest {

    /**
     * Each test gets its own server instance; start in setUp returns the base url used for
     * registration and sign-in.
     */
    private val homeServer = testHomeServer()
    private lateinit var session: Session
    private lateinit var url: String

    @Before
    fun setUp() {
        url = homeServer.start()
        // Registering both bob and bobby gives the term "bob" two hits, so the tests can check
        // that only the clicked one is invited; carol is absent from every expected result list.
        registerAccount(url, "bob", "secret")
        registerAccount(url, "bobby", "secret")
        registerAccount(url, "carol", "secret")
        // Only alice gets a signed-in session here; the other accounts exist only at the server
        // until a test logs one in.
        session = signIn(url, "alice")
    }

    @After
    fun tearDown() {
        // await blocks on the sign-out callback, so stopping the server on the next line happens
        // only after the sign-out has finished.
        await<Unit> { session.signOut(true, it) }
        homeServer.stop()
    }

    /**
     * Reads ids only from rows the RecyclerView has laid out, which is why the class asks for a
     * tall screen; rows without a knownUserID view are dropped by mapNotNull, so the result holds
     * only user rows in display order.
     */
    private fun Activity.shownUserIds(): List<String> {
        val list = findViewById<RecyclerView>(R.id.userListRecyclerView)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.knownUserID)?.text?.toString() }
    }

    /** Searches [term], picks [userId] from the results and submits: the activity's result is the room id. */
    private fun startChatWith(term: String, userId: String, expectedResults: List<String>): String {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the search text is set.
        val controller = Robolectric.buildActivity(CreateDirectRoomActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<EditText>(R.id.userListSearch).setText(term)
        // Comparing the whole list in order makes the wait an assertion on the results too: with
        // term "bob" it holds only when the list is exactly bob then bobby.
        waitUntil { activity.shownUserIds() == expectedResults }
        val list = activity.findViewById<RecyclerView>(R.id.userListRecyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.knownUserID)?.text == userId }
                .performClick()
        // One chip shows that the click selected exactly one user before the submit.
        waitUntil { activity.findViewById<ChipGroup>(R.id.chipGroup).childCount == 1 }
        // The submit is triggered through the toolbar's menu by item id, not by a view click.
        activity.findViewById<Toolbar>(R.id.userListToolbar).menu.performIdentifierAction(R.id.userListSubmit, 0)
        // isFinishing turns true once the activity has finished, after which its result intent is
        // read.
        waitUntil { activity.isFinishing }
        // The !! fails the test if the result carries no room id extra.
        return shadowOf(activity).resultIntent.getStringExtra(CreateDirectRoomActivity.EXTRA_ROOM_ID)!!
    }

    @Test
    fun theDirectoryFindsUsersByNameAndStartingAChatInvitesThePickedOneToADirectRoom() {
        val roomId = startChatWith("bob", "@bob:localhost", listOf("@bob:localhost", "@bobby:localhost"))

        // The invite reaches the local session through sync, hence the wait rather than an
        // immediate check.
        waitUntil { session.getRoom(roomId)?.getRoomMember("@bob:localhost")?.membership == Membership.INVITE }
        waitUntil { session.getRoomSummary(roomId)?.isDirect == true }
        // bobby appeared in the results but was not clicked, so he must have no membership in the
        // room.
        assertEquals(null, session.getRoom(roomId)?.getRoomMember("@bobby:localhost"))
        // Bob has no device with keys: the room is not encrypted
        assertNull(homeServer.state.room(roomId).content("m.room.encryption"))

        // The direct room with bob exists: starting a chat with him again opens it
        assertEquals(roomId, startChatWith("bob", "@bob:localhost", listOf("@bob:localhost", "@bobby:localhost")))
    }

    @Test
    fun aDirectChatWithAUserWhoseDevicesHaveKeysIsCreatedEncrypted() {
        // Opening bob's session lets it upload device keys; the next line reads the server's
        // account record until any of his devices has keys.
        val bob = logIn(url, "bob").apply { open() }
        waitUntil { homeServer.state.accounts["@bob:localhost"]!!.devices.values.any { it.keys != null } }
        val roomId = startChatWith("bob", "@bob:localhost", listOf("@bob:localhost", "@bobby:localhost"))
        // The algorithm is read from the server's state, so this checks how the room was created
        // there, not local state.
        assertEquals("m.megolm.v1.aes-sha2", homeServer.state.room(roomId).content("m.room.encryption")?.get("algorithm"))
        // The local crypto service learns of the encryption only through sync, hence the wait.
        waitUntil { session.cryptoService().isRoomEncrypted(roomId) }
        await<Unit> { bob.signOut(true, it) }
    }

    @Test
    fun theContactsBookMatchesAContactBoundAtTheIdentityServerAndPicksIt() {
        // Bob is logged in but not opened: only his identity-service calls are needed.
        val bob = logIn(url, "bob")
        val email = ThreePid.Email("bob@example.org")
        // Both sessions use the test server's url as identity server, so the bind and the later
        // lookup go to the same place.
        await<String> { bob.identityService().setNewIdentityServer(url, it) }
        await<Unit> { bob.identityService().startBindThreePid(email, it) }
        // Opening the one link the server's outbox holds for the address completes its validation;
        // single() fails if the count is not exactly one.
        URL(homeServer.outbox(email.email).single()).openStream().close()
        // Finalizing after validation binds the address to bob's Matrix id.
        await<Unit> { bob.identityService().finalizeBindThreePid(email, it) }
        await<String> { session.identityService().setNewIdentityServer(url, it) }
        // Registers PhoneContacts under the contacts authority, so the activity's contact queries
        // are answered by it.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)

        val activity = Robolectric.buildActivity(CreateDirectRoomActivity::class.java).setup().get()
        activity.openContactsBook()
        waitUntil { activity.findViewById<View>(R.id.phoneBookSearchForMatrixContacts)?.isShown == true }
        // The click brings up an AlertDialog, whose positive button the next statement presses
        // before any match can appear.
        activity.findViewById<View>(R.id.phoneBookSearchForMatrixContacts).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.phoneBookRecyclerView)
        // A lambda rather than a value, so each call searches the rows present at that moment; it
        // finds the row showing bob's Matrix id.
        val matched = { list.children.firstOrNull { it.findViewById<TextView>(R.id.itemContactDetailMatrixId)?.text == "@bob:localhost" } }
        waitUntil { matched() != null }
        matched()!!.performClick()
        // A chip in the group shows that the matched contact was picked.
        waitUntil { activity.findViewById<ChipGroup>(R.id.chipGroup)?.childCount == 1 }
        await<Unit> { bob.signOut(true, it) }
    }

    /** The phone's address book: Bob, with his email address. */
    class PhoneContacts : ContentProvider() {
        /**
         * MatrixCursor takes the caller's projection as its columns and fills each row by
         * position, so the values must line up with the columns the activity requests; both rows
         * start with 1L, the same contact.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
                MatrixCursor(projection).apply {
                    // Any other uri gets an empty cursor with the requested columns.
                    if (uri == ContactsContract.Contacts.CONTENT_URI) addRow(arrayOf(1L, "Bob", null))
                    if (uri == ContactsContract.CommonDataKinds.Email.CONTENT_URI) addRow(arrayOf(1L, "bob@example.org"))
                }

        /**
         * Returning true marks the provider loaded; the write methods do nothing, since the
         * activity only reads.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
