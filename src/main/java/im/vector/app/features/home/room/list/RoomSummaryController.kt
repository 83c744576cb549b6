/*
 * Turns a room list state into the list's item models. update stores the latest state and asks for
 * a rebuild. buildModels then takes one of two paths: it lists the rooms matching the filter text
 * followed by a footer, or it walks the grouped rooms in their map order, adding a header for each
 * non-empty category, that category's rooms when it is expanded, and a help footer when any room
 * exists. Every room item comes from the item factory, and all item callbacks go to the single
 * listener.
 */
package im.vector.app.features.home.room.list

import com.airbnb.epoxy.EpoxyController
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.HelpFooterItem_
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.resources.UserPreferencesProvider
import im.vector.app.features.home.room.filtered.FilteredRoomFooterItem
import im.vector.app.features.home.room.filtered.filteredRoomFooterItem
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * Builds the room list: a header per non-empty category with its rooms when unfolded; in the filtered mode,
 * the rooms matching the filter and a footer.
 */
class RoomSummaryController(
        private val stringProvider: StringProvider,
        private val roomSummaryItemFactory: RoomSummaryItemFactory,
        private val roomListNameFilter: RoomListNameFilter,
        private val userPreferencesProvider: UserPreferencesProvider
) : EpoxyController() {

    var listener: Listener? = null

    /**
     * Last state passed to update. It is null until the first call, and buildModels draws nothing
     * while it is null.
     */
    private var viewState: RoomListViewState? = null

    fun update(viewState: RoomListViewState) {
        this.viewState = viewState
        requestModelBuild()
    }

    override fun buildModels() {
        val nonNullViewState = viewState ?: return
        when (nonNullViewState.displayMode) {
            RoomListDisplayMode.FILTERED -> buildFilteredRooms(nonNullViewState)
            else -> {
                // Invoking the Async yields a value only once the rooms have loaded; before that
                // it gives null and no headers are built.
                val roomSummaries = nonNullViewState.asyncFilteredRooms()
                roomSummaries?.forEach { (category, summaries) ->
                    if (summaries.isNotEmpty()) {
                        buildRoomCategory(nonNullViewState, summaries, category)
                    }
                }
                // The help footer is added only when the grouped rooms have loaded and at least
                // one category holds a room. Rooms that are not loaded give null rather than
                // false, so the footer is skipped.
                if (roomSummaries?.values?.all { it.isEmpty() } == false) {
                    HelpFooterItem_().apply {
                        id("long_click_help")
                        text = stringProvider.getString(R.string.home_help_long_click_on_room_for_more_options)
                    }.addTo(this)
                }
            }
        }
    }

    private fun buildFilteredRooms(viewState: RoomListViewState) {
        // The name filter keeps the text in a field, so it must be set before any room is tested.
        roomListNameFilter.filter = viewState.roomFilter
        // Rooms that have not loaded yet give an empty list, so only the footer is shown.
        val filteredSummaries = viewState.asyncRooms()
                ?.filter { roomListNameFilter.test(it) }
                .orEmpty()
        // An empty set is passed, so no room is ever drawn as selected in this list.
        buildRoomModels(filteredSummaries, viewState.roomMembershipChanges, emptySet())
        filteredRoomFooterItem {
            id("filter_footer")
            listener(listener)
            currentFilter(viewState.roomFilter)
        }
    }

    private fun buildRoomCategory(viewState: RoomListViewState, summaries: List<RoomSummary>, category: RoomCategory) {
        val isExpanded = viewState.isCategoryExpanded(category)
        // Unread counts are summed over the whole category; for example, rooms with 2, 0 and 5
        // notifications give a header badge of 7. A single room with a highlight marks the whole
        // header as highlighted.
        val unreadCount = summaries.map { it.notificationCount }.sum()
        val showHighlighted = summaries.any { it.highlightCount > 0 }
        roomCategoryItem {
            id(category.name)
            title(stringProvider.getString(category.titleRes))
            expanded(isExpanded)
            unreadNotificationCount(unreadCount)
            showHighlighted(showHighlighted)
            // The header only reports its category to the listener; the expanded flag drawn here
            // is read from the state and is not changed by this code.
            listener { listener?.onToggleRoomCategory(category) }
        }
        // A folded category keeps its header and badge but adds none of its rooms.
        if (isExpanded) {
            buildRoomModels(summaries, viewState.roomMembershipChanges, emptySet())
        }
    }

    private fun buildRoomModels(summaries: List<RoomSummary>,
                                roomChangedMembershipStates: Map<String, ChangeMembershipState>,
                                selectedRoomIds: Set<String>) {
        // Models are added in the order of the summaries, with their ids set by the factory.
        summaries.forEach { roomSummary ->
            roomSummaryItemFactory
                    .create(roomSummary, roomChangedMembershipStates, selectedRoomIds, listener)
                    .addTo(this)
        }
    }

    /** What the room list's items report. */
    interface Listener : FilteredRoomFooterItem.FilteredRoomFooterItemListener {
        fun onToggleRoomCategory(roomCategory: RoomCategory)
        fun onRoomClicked(room: RoomSummary)
        fun onRoomLongClicked(room: RoomSummary): Boolean
        fun onRejectRoomInvitation(room: RoomSummary)
        fun onAcceptRoomInvitation(room: RoomSummary)
    }
}
