/*
 * Sorts rooms in the breadcrumbs by their breadcrumbs index, ascending and ahead of all others.
 * Equal indexes, including two rooms that are both outside the breadcrumbs, fall back to the
 * latest event's server time, newest first.
 */
package im.vector.app.features.home.room.list

import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * Orders rooms as the breadcrumbs do: the rooms opened last first, then the others, latest activity first.
 */
class BreadcrumbsRoomComparator : Comparator<RoomSummary> {

    override fun compare(left: RoomSummary, right: RoomSummary): Int {
        // Rooms outside the breadcrumbs get Int.MAX_VALUE, so a room at index 2 sorts before any
        // of them.
        val leftIndex = left.breadcrumbsIndex.takeIf { it != RoomSummary.NOT_IN_BREADCRUMBS } ?: Int.MAX_VALUE
        val rightIndex = right.breadcrumbsIndex.takeIf { it != RoomSummary.NOT_IN_BREADCRUMBS } ?: Int.MAX_VALUE
        return if (leftIndex != rightIndex) {
            leftIndex.compareTo(rightIndex)
        } else {
            (right.latestPreviewableEvent?.root?.originServerTs ?: 0L).compareTo(left.latestPreviewableEvent?.root?.originServerTs ?: 0L)
        }
    }
}
