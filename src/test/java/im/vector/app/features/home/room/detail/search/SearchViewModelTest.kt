package im.vector.app.features.home.room.detail.search

import androidx.appcompat.app.AppCompatActivity
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import homeserver.HomeServer
import im.vector.app.VectorApplication
import im.vector.app.core.di.DaggerScreenComponent
import im.vector.app.features.home.room.detail.asSession
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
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
 * The room search screen's view model, built through the screen component over a room at the homeserver stand-in:
 * a word finds the message that holds it, and the list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = HomeServer(serverName = "localhost")

    @After
    fun tearDown() = server.stop()

    @Test
    fun aWordFindsTheMessageHoldingIt() {
        val alice = RoomsTestSession(server.start(), "alice", folder.root)
        val roomId = awaitResult<String> { alice.roomService.createRoom(CreateRoomParams().apply { name = "Lounge" }, it) }.getOrThrow()
        alice.sendDirectly(roomId, "See you at the harbour")
        alice.sendDirectly(roomId, "Bring the maps")
        alice.sync()
        val app = RuntimeEnvironment.getApplication() as VectorApplication
        app.vectorComponent.activeSessionHolder().setActiveSession(alice.asSession())
        val screen = DaggerScreenComponent.factory().create(app.vectorComponent, Robolectric.buildActivity(AppCompatActivity::class.java).get())
                as DaggerScreenComponent
        val viewModel = screen.searchViewModelFactoryProvider.get().create(SearchViewState(roomId))

        viewModel.handle(SearchAction.SearchWith("harbour"))

        val state = waitFor { withState(viewModel) { it }.takeIf { it.asyncSearchRequest is Success || it.asyncSearchRequest is Fail } }
        assertEquals(Success(Unit), state.asyncSearchRequest)
        assertEquals(listOf("See you at the harbour"), state.searchResult.map { it.content?.get("body") })
        val controller = screen.searchResultControllerProvider.get()
        controller.setData(state)
        assertEquals(1, controller.adapter.copyOfModels.filterIsInstance<SearchResultItem>().size)
    }
}
