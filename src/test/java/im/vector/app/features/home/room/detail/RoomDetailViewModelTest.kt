package im.vector.app.features.home.room.detail

import androidx.appcompat.app.AppCompatActivity
import homeserver.HomeServer
import im.vector.app.VectorApplication
import im.vector.app.core.di.DaggerScreenComponent
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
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
 * The room screen's view model over a room of a user at the homeserver stand-in, built through the screen component:
 * the composer's text shows at once in the timeline and reaches the server; an empty composer sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class RoomDetailViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = HomeServer(serverName = "localhost")

    @After
    fun tearDown() = server.stop()

    @Test
    fun theComposersTextIsSentToTheRoomAndAnEmptyComposerSendsNothing() {
        val alice = RoomsTestSession(server.start(), "alice", folder.root)
        val roomId = awaitResult<String> { alice.roomService.createRoom(CreateRoomParams().apply { name = "Lounge" }, it) }.getOrThrow()
        alice.sync()
        val app = RuntimeEnvironment.getApplication() as VectorApplication
        app.vectorComponent.activeSessionHolder().setActiveSession(alice.asSession())
        val screen = DaggerScreenComponent.factory().create(app.vectorComponent, Robolectric.buildActivity(AppCompatActivity::class.java).get())
        val viewModel = (screen as DaggerScreenComponent).roomDetailViewModelFactoryProvider.get().create(RoomDetailViewState(RoomDetailArgs(roomId)))
        var shown: List<TimelineEvent> = emptyList()
        viewModel.timeline.addListener(object : Timeline.Listener {
            override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
                shown = snapshot
            }
        })

        viewModel.handle(RoomDetailAction.SendMessage("  ", autoMarkdown = false))
        viewModel.handle(RoomDetailAction.SendMessage("Hello", autoMarkdown = false))

        waitFor { shown.firstOrNull { it.root.content?.get("body") == "Hello" } }
        val atServer = waitFor { alice.messagesAtServer(roomId).filter { it.type == "m.room.message" }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Hello"), atServer.map { it.content?.get("body") })
        alice.sync()
        waitFor { shown.firstOrNull { it.root.content?.get("body") == "Hello" && it.sendState == SendState.SYNCED } }
    }
}
