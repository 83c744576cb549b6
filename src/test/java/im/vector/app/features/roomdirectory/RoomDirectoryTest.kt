/*
 * Drives RoomDirectoryActivity against a fresh HomeServer named localhost, with alice signed in
 * during setUp and signed out before the server stops. Each test acts through the activity's views
 * or its create form. The result is checked in alice's store, which only fills through sync, so
 * most checks poll with waitUntil. shownRoomNames reads only the rows the list has laid out.
 */
package im.vector.app.features.roomdirectory

import im.vector.app.await
import im.vector.app.signIn
import im.vector.app.waitUntil
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import de.dvelop.communitychat.R
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.roomdirectory.createroom.CreateRoomFragment
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.session.room.RoomsTestSession
import org.gallarel.android.sdk.internal.session.room.awaitResult
import homeserver.HomeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The room directory at the homeserver stand-in: it lists the public rooms, its search narrows them, joining one
 * joins it at the server; the create room form makes the room there, and refuses an empty name; the room it made opens
 * once the sync has stored it, marked read.
 */
@RunWith(RobolectricTestRunner::class)
class RoomDirectoryTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The picker test expects the server name localhost as both the directory entry and the
     * toolbar subtitle.
     */
    private val homeServer = HomeServer(serverName = "localhost")
    private lateinit var alice: Session
    private lateinit var url: String

    @Before
    fun setUp() {
        url = homeServer.start()
        alice = signIn(url, "alice")
    }

    @After
    fun tearDown() {
        await<Unit> { alice.signOut(true, it) }
        homeServer.stop()
    }

    private fun openDirectory() = Robolectric.buildActivity(RoomDirectoryActivity::class.java).setup().get()

    /**
     * RecyclerView children are only the bound rows, not the adapter's data. mapNotNull skips any
     * child without a name view.
     */
    private fun RoomDirectoryActivity.shownRoomNames(): List<String> {
        val list = findViewById<RecyclerView>(R.id.publicRoomsList)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.itemPublicRoomName)?.text?.toString() }
    }

    @Test
    fun theDirectoryListsPublicRoomsTheSearchNarrowsThemAndJoiningOneJoinsIt() {
        // newFolder gives bob's store a directory of its own inside the temporary folder.
        val bob = RoomsTestSession(url, "bob", folder.newFolder())
        // Creates a room bob lists in the public directory and returns its id. getOrThrow fails
        // the test if creation failed.
        fun publicRoom(name: String) = awaitResult<String> {
            bob.roomService.createRoom(CreateRoomParams().apply { this.name = name; visibility = RoomDirectoryVisibility.PUBLIC }, it)
        }.getOrThrow()
        val cats = publicRoom("Cats")
        publicRoom("Dogs")

        // Opened from the room list with its filter as the search
        val app = RuntimeEnvironment.getApplication()
        // The intent carries "do" as the first query. Only "Dogs" contains it, so "Cats" stays
        // hidden.
        val activity = Robolectric.buildActivity(RoomDirectoryActivity::class.java, RoomDirectoryActivity.getIntent(app, "do")).setup().get()
        waitUntil { activity.shownRoomNames() == listOf("Dogs") }

        activity.findViewById<SearchView>(R.id.publicRoomsFilter).setQuery("", false)
        // sorted() is used because the test does not fix the order in which the directory lists
        // rooms.
        waitUntil { activity.shownRoomNames().sorted() == listOf("Cats", "Dogs") }

        // The lowercase "cat" must still match "Cats", so the search ignores case.
        activity.findViewById<SearchView>(R.id.publicRoomsFilter).setQuery("cat", false)
        waitUntil { activity.shownRoomNames() == listOf("Cats") }

        val list = activity.findViewById<RecyclerView>(R.id.publicRoomsList)
        list.getChildAt(0).findViewById<View>(R.id.itemPublicRoomJoin).performClick()
        // Child 0 is fetched again on each poll with safe calls, because the list may rebind its
        // rows after the join.
        waitUntil { list.getChildAt(0)?.findViewById<View>(R.id.itemPublicRoomJoined)?.visibility == View.VISIBLE }

        // The join is known at the server first. alice's summary shows JOIN only after sync brings
        // the room back.
        waitUntil { alice.getRoomSummary(cats)?.membership == Membership.JOIN }
    }

    @Test
    fun theDirectoryPickerOffersTheUserHomeServerWhoseRoomsTheListThenBrowses() {
        val activity = openDirectory()
        activity.findViewById<View>(R.id.publicRoomsToolbar).performClick()
        // The picker list binds its rows later than the click, so the test polls until the first
        // row has its name view.
        waitUntil { activity.findViewById<RecyclerView>(R.id.roomDirectoryPickerList)?.getChildAt(0)?.findViewById<TextView>(R.id.itemRoomDirectoryName) != null }
        val homeServerItem = activity.findViewById<RecyclerView>(R.id.roomDirectoryPickerList).getChildAt(0)
        assertEquals("localhost", homeServerItem.findViewById<TextView>(R.id.itemRoomDirectoryName).text.toString())

        homeServerItem.performClick()
        // Choosing the entry sets the toolbar subtitle to that server's name.
        waitUntil { activity.findViewById<Toolbar>(R.id.publicRoomsToolbar)?.subtitle == "localhost" }
    }

    @Test
    fun theCreateRoomFormMakesTheRoomAtTheServerAndRefusesAnEmptyName() {
        val activity = openDirectory()
        activity.findViewById<View>(R.id.publicRoomsCreateNewRoom).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) is CreateRoomFragment }
        val form = activity.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) as CreateRoomFragment

        // A name of only spaces counts as empty.
        form.onNameChange("  ")
        form.submit()
        // Refused before asking the server: the name field says so
        val nameError = activity.getString(R.string.create_room_name_empty)
        waitUntil {
            activity.findViewById<RecyclerView>(R.id.createRoomForm).getChildAt(0)
                    ?.findViewById<TextInputLayout>(R.id.formTextInputTextInputLayout)?.error?.toString() == nameError
        }
        // No summary exists, so the blank submit created no room.
        assertTrue(alice.getRoomSummaries(RoomSummaryQueryParams()).isEmpty())

        form.onNameChange("Book club")
        form.submit()
        waitUntil { activity.isFinishing }

        val roomId = shadowOf(activity).resultIntent.getStringExtra(RoomDirectoryActivity.EXTRA_ROOM_ID)!!
        waitUntil { alice.getRoomSummary(roomId)?.name == "Book club" }
        // Exactly one room exists, which shows the refused submit left nothing behind.
        assertEquals(1, alice.getRoomSummaries(RoomSummaryQueryParams()).size)
    }

    @Test
    fun aRoomCreatedFromTheFormOpensAtOnceFromTheStoreMarkedRead() {
        val activity = openDirectory()
        activity.findViewById<View>(R.id.publicRoomsCreateNewRoom).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) is CreateRoomFragment }
        val form = activity.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) as CreateRoomFragment
        // Without the sync the room can't reach the store: the form waits
        alice.stopSync()
        form.onNameChange("Book club")
        form.submit()
        // 50 rounds advance the main looper by 1000 ms of simulated time and sleep 500 ms of real
        // time. That gives background work ample chance to finish the form if it did not wait for
        // the store.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertFalse(activity.isFinishing)

        // startSync(true) lets the created room reach the store, which releases the waiting form.
        alice.startSync(true)
        waitUntil { activity.isFinishing }
        // The directory starts the room screen itself. The test builds that screen from the
        // started intent.
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitUntil { room.findViewById<TextView>(R.id.roomToolbarTitleView).text == "Book club" }
        val created = homeServer.state.room(shadowOf(activity).resultIntent.getStringExtra(RoomDirectoryActivity.EXTRA_ROOM_ID)!!)
        // The newest event in the server's timeline must be the one alice's read receipt points
        // at, so the room opens marked read.
        assertEquals(created.timeline.last().id, created.receipts[alice.myUserId]?.eventId)
    }
}
