/*
 * Creates timelines around a nullable event id, with settings that set the page size and which
 * events and receipts appear. Also fetches a single timeline event once or as LiveData, wrapped in
 * Optional because it may be absent.
 */
package org.gallarel.android.sdk.api.session.room.timeline

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.util.Optional

/**
 * A room's timelines and single timeline events.
 */
interface TimelineService {

    fun createTimeline(eventId: String?, settings: TimelineSettings): Timeline

    fun getTimeLineEvent(eventId: String): TimelineEvent?

    fun getTimeLineEventLive(eventId: String): LiveData<Optional<TimelineEvent>>
}

/**
 * How a timeline is built: its page size, and whether it lists state events and read receipts.
 */
data class TimelineSettings(
        val initialSize: Int,
        val filterTypes: Boolean = false,
        val allowedTypes: List<String> = emptyList(),
        val buildReadReceipts: Boolean = true
)
