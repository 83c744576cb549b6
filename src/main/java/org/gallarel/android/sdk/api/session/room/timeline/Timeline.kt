/*
 * A caller starts the timeline, pages it in either direction with paginate while hasMoreToLoad
 * says more exists, and disposes it. Listeners receive snapshots, failures and new event ids, and
 * single events are looked up by index or by id.
 */
package org.gallarel.android.sdk.api.session.room.timeline

/**
 * A live, paginated view of a room's events. The snapshot lists the newest event first.
 */
interface Timeline {

    val timelineID: String

    val isLive: Boolean

    fun addListener(listener: Listener): Boolean

    fun removeListener(listener: Listener): Boolean

    fun removeAllListeners()

    fun start()

    fun dispose()

    fun restartWithEventId(eventId: String?)

    fun hasMoreToLoad(direction: Direction): Boolean

    fun paginate(direction: Direction, count: Int)

    fun pendingEventCount(): Int

    fun failedToDeliverEventCount(): Int

    fun getIndexOfEvent(eventId: String?): Int?

    fun getTimelineEventAtIndex(index: Int): TimelineEvent?

    fun getTimelineEventWithId(eventId: String?): TimelineEvent?

    fun getFirstDisplayableEventId(eventId: String): String?

    interface Listener {
        // All three default to doing nothing, so a listener overrides only the ones it needs.
        fun onTimelineUpdated(snapshot: List<TimelineEvent>) = Unit
        fun onTimelineFailure(throwable: Throwable) = Unit
        fun onNewTimelineEvents(eventIds: List<String>) = Unit
    }

    enum class Direction {
        /** Towards newer events. */
        FORWARDS,
        /** Towards older events. */
        BACKWARDS
    }
}
