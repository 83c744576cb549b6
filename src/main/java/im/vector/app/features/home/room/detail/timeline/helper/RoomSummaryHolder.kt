/*
 * Only set and clear change the summary, so readers see the last summary set or null.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The summary of the room on screen, shared by the room's view model and the timeline's item factories.
 */
class RoomSummaryHolder {

    var roomSummary: RoomSummary? = null
        private set

    fun set(roomSummary: RoomSummary) {
        this.roomSummary = roomSummary
    }

    fun clear() {
        roomSummary = null
    }
}
