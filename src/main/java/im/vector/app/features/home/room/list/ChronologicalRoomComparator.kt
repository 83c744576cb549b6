/*
 * Sorts rooms newest first by their latest previewable event's server time; a room without such an
 * event counts as time 0 and sorts last.
 */
package im.vector.app.features.home.room.list

import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * Orders rooms by their latest activity, the latest first.
 */
class ChronologicalRoomComparator : Comparator<RoomSummary> {

    override fun compare(left: RoomSummary, right: RoomSummary): Int =
            (right.latestPreviewableEvent?.root?.originServerTs ?: 0L).compareTo(left.latestPreviewableEvent?.root?.originServerTs ?: 0L)
}
