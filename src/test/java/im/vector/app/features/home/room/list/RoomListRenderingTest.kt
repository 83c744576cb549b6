/*
 * Renders a room list controller's state into a real RecyclerView under Robolectric and reads back
 * the text of each row. controller builds a new RoomSummaryController every time, with its item
 * factory wired from the app component's formatters, strings and avatar renderer, so no earlier
 * models carry over. render attaches the adapter, passes in the state, runs the main looper's
 * pending work, then measures and lays out a 1080 by 10000 area so that every row becomes a child.
 */
package im.vector.app.features.home.room.list

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Success
import de.dvelop.communitychat.R
import im.vector.app.VectorApplication
import im.vector.app.core.di.DaggerVectorComponent
import im.vector.app.core.resources.UserPreferencesProvider
import im.vector.app.features.home.room.typing.TypingHelper
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoomListRenderingTest {

    private val app = RuntimeEnvironment.getApplication() as VectorApplication
    private val component = app.vectorComponent as DaggerVectorComponent

    /**
     * The generated _Factory.newInstance methods are used in place of injection, so every
     * dependency is passed by hand.
     */
    private fun controller() = RoomSummaryController_Factory.newInstance(component.stringProvider(),
            RoomSummaryItemFactory_Factory.newInstance(component.displayableEventFormatterProvider.get(), component.vectorDateFormatterProvider.get(),
                    component.stringProvider(), TypingHelper(component.stringProvider()), component.avatarRenderer()),
            RoomListNameFilter(), UserPreferencesProvider(component.vectorPreferences()))

    private fun render(controller: RoomSummaryController, state: RoomListViewState): List<View> {
        val recycler = RecyclerView(ContextThemeWrapper(app, R.style.AppTheme))
        recycler.layoutManager = LinearLayoutManager(app)
        recycler.adapter = controller.adapter
        controller.update(state)
        // Runs what update left queued on the main looper before layout, so the adapter holds the
        // rows when they are measured.
        shadowOf(Looper.getMainLooper()).idle()
        // The height is 10000 px so that all rows fit; only rows that are laid out become
        // children.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 10000)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /**
     * Hidden TextViews are kept too, so texts(row)[0] is always a row's first TextView in child
     * order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun foldedCategoryKeepsOnlyItsHeaderAndFilteredModeMatchesNames() {
        val rooms = listOf("General", "Random", "Gardening").map {
            RoomSummary(roomId = "!$it:localhost", displayName = it, membership = Membership.JOIN)
        }
        // The GROUP category is folded, so its rooms produce no rows and only its header, titled
        // Rooms, remains.
        val folded = RoomListViewState(asyncRooms = Success(rooms),
                asyncFilteredRooms = Success(RoomSummaries().apply { put(RoomCategory.GROUP, rooms) }),
                isGroupRoomsExpanded = false)
        // dropLast(1) removes the last row, whatever the controller adds after the categories.
        assertEquals(listOf("Rooms"), render(controller(), folded).map { texts(it)[0] }.dropLast(1))

        // Filtered mode matches roomFilter "gar" against names regardless of case: "Gardening"
        // matches, while "General" and "Random" do not.
        val filtered = RoomListViewState(displayMode = RoomListDisplayMode.FILTERED, asyncRooms = Success(rooms), roomFilter = "gar")
        val names = render(controller(), filtered).dropLast(1).map { texts(it)[0] }
        assertEquals(listOf("Gardening"), names)
    }
}
