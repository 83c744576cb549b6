/*
 * Turns the share screen's state into one room item for each room that matches the filter, marking
 * those in the selected set; a click reports the room to the callback.
 */
package im.vector.app.features.share

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.features.home.room.list.RoomSummaryItemFactory
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The rooms the shared text can go to, the chosen ones marked.
 */
class IncomingShareController(
        private val roomSummaryItemFactory: RoomSummaryItemFactory
) : TypedEpoxyController<IncomingShareViewState>() {

    interface Callback {
        fun onRoomClicked(roomSummary: RoomSummary)
    }

    var callback: Callback? = null

    override fun buildModels(data: IncomingShareViewState?) {
        // No state yet means an empty list.
        data ?: return
        data.filteredRoomSummaries.forEach { roomSummary ->
            roomSummaryItemFactory.createRoomItem(roomSummary, data.selectedRoomIds, { callback?.onRoomClicked(it) }, { false })
                    .addTo(this)
        }
    }
}
