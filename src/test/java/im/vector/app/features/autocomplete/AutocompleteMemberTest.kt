package im.vector.app.features.autocomplete

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.vector.app.VectorApplication
import im.vector.app.await
import im.vector.app.core.di.DaggerScreenComponent
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.session.room.RoomsTestSession
import org.gallarel.android.sdk.internal.session.room.awaitResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The composer's `@` auto-completion over a room at the homeserver stand-in offers the joined members whose name
 * contains what is typed, and tells which one is picked.
 */
@RunWith(RobolectricTestRunner::class)
class AutocompleteMemberTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = testHomeServer()
    private lateinit var session: Session

    @After
    fun tearDown() {
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun memberAutocompleteOffersTheMembersNamedLikeTheQuery() {
        val url = server.start()
        session = signIn(url, "alice")
        val bob = RoomsTestSession(url, "bob", folder.newFolder())
        val roomId = await<String> { session.createRoom(CreateRoomParams().apply { name = "Lounge"; invitedUserIds += bob.userId }, it) }
        awaitResult<Unit> { bob.roomService.joinRoom(roomId, callback = it) }.getOrThrow()
        waitUntil { session.getRoom(roomId)?.getRoomMember(bob.userId)?.membership == Membership.JOIN }

        val app = RuntimeEnvironment.getApplication() as VectorApplication
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = DaggerScreenComponent.factory().create(app.vectorComponent, activity) as DaggerScreenComponent
        val presenter = screen.autocompleteMemberPresenterFactoryProvider.get().create(roomId)
        var picked: RoomMemberSummary? = null
        presenter.itemClickListener = { picked = it }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = presenter.adapter
        }
        activity.setContentView(list)

        presenter.onQuery("BO")
        waitUntil { texts(list).isNotEmpty() }
        assertEquals(listOf("bob", bob.userId), texts(list))
        list.getChildAt(0).performClick()
        assertEquals(bob.userId, picked?.userId)

        presenter.onQuery("")
        waitUntil { texts(list).size == 4 }
        assertEquals(listOf("alice", session.myUserId, "bob", bob.userId), texts(list))
    }
}
