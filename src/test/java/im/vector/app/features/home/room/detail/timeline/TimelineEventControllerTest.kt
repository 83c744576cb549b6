package im.vector.app.features.home.room.detail.timeline

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import homeserver.HomeServer
import im.vector.app.VectorApplication
import im.vector.app.core.di.DaggerScreenComponent
import im.vector.app.features.home.room.detail.asSession
import im.vector.app.features.home.room.detail.timeline.item.MessageTextItem
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.internal.session.room.RoomsTestSession
import org.gallarel.android.sdk.internal.session.room.awaitResult
import org.gallarel.android.sdk.internal.session.room.waitFor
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
 * The room timeline's controller, built through the screen component over a room at the homeserver stand-in:
 * the room's messages come in order with their senders, and their items bind in a list.
 */
@RunWith(RobolectricTestRunner::class)
class TimelineEventControllerTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = HomeServer(serverName = "localhost")

    @After
    fun tearDown() = server.stop()

    @Test
    fun theTimelineShowsTheRoomsMessagesInOrderWithTheirSenders() {
        val alice = RoomsTestSession(server.start(), "alice", folder.root)
        val roomId = awaitResult<String> { alice.roomService.createRoom(CreateRoomParams().apply { name = "Lounge" }, it) }.getOrThrow()
        alice.sendDirectly(roomId, "First")
        alice.sendDirectly(roomId, "Second")
        alice.sync()
        val app = RuntimeEnvironment.getApplication() as VectorApplication
        app.vectorComponent.activeSessionHolder().setActiveSession(alice.asSession())
        val screen = DaggerScreenComponent.factory().create(app.vectorComponent, Robolectric.buildActivity(AppCompatActivity::class.java).get())
        val controller = (screen as DaggerScreenComponent).timelineEventControllerProvider.get()
        val timeline = alice.roomService.getRoom(roomId)!!.createTimeline(null, TimelineSettings(initialSize = 30))
        timeline.start()
        controller.setTimeline(timeline)

        val items = waitFor { controller.adapter.copyOfModels.filterIsInstance<MessageTextItem>().takeIf { it.size == 2 } }
        assertEquals(listOf("Second", "First"), items.map { it.message.toString() })
        assertEquals(listOf(alice.userId, alice.userId), items.map { it.attributes.informationData.senderId })

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, true)
            adapter = controller.adapter
        }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(setOf("First", "Second"), texts(list).filter { it == "First" || it == "Second" }.toSet())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView  -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else         -> emptyList()
    }
}
