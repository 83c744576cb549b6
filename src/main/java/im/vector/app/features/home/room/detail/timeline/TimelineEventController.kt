/*
 * Listens to a Timeline and rebuilds its Epoxy models whenever a new snapshot or a new highlighted
 * event arrives. The builds run on backgroundHandler, which is why the fields shared with them are
 * volatile. Each build walks the snapshot once: MergedHeaderItemFactory groups the runs,
 * TimelineItemFactory creates the items, and loaders are placed at both ends. Loader ids are
 * remembered in loaderDirections, so when Epoxy binds a loader, onModelBound asks the Callback to
 * load more in that direction. Updates only arrive after setTimeline has registered this
 * controller.
 */
package im.vector.app.features.home.room.detail.timeline

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.features.home.room.detail.timeline.factory.MergedHeaderItemFactory
import im.vector.app.features.home.room.detail.timeline.factory.TimelineItemFactory
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider
import im.vector.app.features.home.room.detail.timeline.item.DaySeparatorItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptData
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.media.ImageContentRenderer
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap

/**
 * The Epoxy controller of a room's timeline: one item per event of the timeline's snapshot (newest first, for a
 * reversed list), with a day separator where the day changes and a header over each run of membership events. Models
 * are built on [backgroundHandler].
 */
class TimelineEventController(
        private val dateFormatter: VectorDateFormatter,
        private val vectorPreferences: VectorPreferences,
        private val contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder,
        private val contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder,
        private val timelineItemFactory: TimelineItemFactory,
        private val timelineMediaSizeProvider: TimelineMediaSizeProvider,
        private val mergedHeaderItemFactory: MergedHeaderItemFactory,
        private val session: Session,
        private val backgroundHandler: Handler
) : EpoxyController(backgroundHandler, backgroundHandler), Timeline.Listener {

    /** What the timeline's items report to the room screen. */
    interface Callback : PreviewUrlCallback {
        fun onLoadMore(direction: Timeline.Direction)
        fun onEventCellClicked(informationData: MessageInformationData, view: View)
        fun onEventLongClicked(informationData: MessageInformationData, view: View): Boolean
        fun onMemberNameClicked(informationData: MessageInformationData)
        /** A reaction under a message was clicked: [on] to add the user's [reaction], else to remove it. */
        fun onClickOnReactionPill(informationData: MessageInformationData, reaction: String, on: Boolean)
        fun onLongClickOnReactionPill(informationData: MessageInformationData, reaction: String)
        /** An image message was clicked, to show the image. */
        fun onImageMessageClicked(mediaData: ImageContentRenderer.Data, view: View)
        /** The read receipts under a message were clicked, to list who read it. */
        fun onReadReceiptsClicked(readReceipts: List<ReadReceiptData>)
        /** A link in a message was clicked: a permalink opens its room or user, another link the browser. */
        fun onUrlClicked(url: String)
    }

    /** Clicks on the URL previews of text messages. */
    interface PreviewUrlCallback {
        fun onPreviewUrlClicked(url: String)
    }

    var callback: Callback? = null

    private var timeline: Timeline? = null

    /**
     * Written on the listener's thread and read by builds on the background handler.
     */
    @Volatile private var snapshot: List<TimelineEvent> = emptyList()

    @Volatile private var eventIdToHighlight: String? = null

    fun setTimeline(timeline: Timeline?) {
        // Unregistering from the old timeline first keeps its updates from replacing the new
        // timeline's snapshot.
        this.timeline?.removeListener(this)
        this.timeline = timeline
        timeline?.addListener(this)
    }

    fun setEventIdToHighlight(eventId: String?) {
        eventIdToHighlight = eventId
        requestModelBuild()
    }

    override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
        this.snapshot = snapshot
        requestModelBuild()
    }

    /** The ids of the loaders shown at the ends of the list while the timeline has more to load that way. */
    private val loaderDirections = ConcurrentHashMap<Long, Timeline.Direction>()

    override fun buildModels() {
        // Copied once into a local, so the whole build works on one list even if an update arrives
        // midway.
        val events = snapshot
        // Events are newest first, so the forwards loader, which asks for newer events, comes
        // first in the models and the backwards loader comes last.
        addLoader(Timeline.Direction.FORWARDS)
        var index = 0
        while (index < events.size) {
            // A run of membership events shows as one header, with its events only once expanded
            val run = mergedHeaderItemFactory.membershipRun(events, index)
            // The header's toggle asks for a rebuild, so the change to the expanded flag takes
            // effect; a null header means the run's events are always shown.
            val header = mergedHeaderItemFactory.create(run) { requestModelBuild() }
            if (header == null || header.attributes.isExpanded) {
                // Each item is given the next, older event in the snapshot to compare with; the
                // last event of the snapshot gets null.
                run.forEachIndexed { offset, event ->
                    timelineItemFactory.create(event, events.getOrNull(index + offset + 1), eventIdToHighlight, callback)
                            .id(event.localId)
                            .addTo(this)
                }
            }
            header?.addTo(this)
            index += run.size
            val event = run.last()
            // An event with no timestamp gets no day separator after it.
            val ts = event.root.originServerTs ?: continue
            // A separator follows the run when the next, older event falls on another day, has no
            // timestamp, or does not exist. For example, a run ending at 09:00 on the 3rd,
            // followed by an event at 23:50 on the 2nd, gets a separator for the 3rd.
            if (events.getOrNull(index)?.root?.originServerTs?.let { sameDay(it, ts) } != true) {
                DaySeparatorItem_()
                        .formattedDay(dateFormatter.formatMessageDay(ts))
                        .id("day_separator_${event.localId}")
                        .addTo(this)
            }
        }
        addLoader(Timeline.Direction.BACKWARDS)
    }

    /**
     * Adds a loader only while the timeline reports more to load in that direction, and records
     * its id so that onModelBound knows the direction; with no timeline set, no loader is added.
     */
    private fun addLoader(direction: Timeline.Direction) {
        // Its id changes with the oldest event shown, so that a loader still in view after a page binds again
        if (timeline?.hasMoreToLoad(direction) == true) LoadingItem_().id("loader_$direction", snapshot.lastOrNull()?.eventId.orEmpty())
                .also { loaderDirections[it.id()] = direction }.addTo(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Drops the views bound to the upload trackers once the list is detached.
        contentUploadStateTrackerBinder.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /** A loader that shows asks for more events in its direction. */
    override fun onModelBound(holder: EpoxyViewHolder, boundModel: EpoxyModel<*>, position: Int, previouslyBoundModel: EpoxyModel<*>?) {
        // Only loader ids are in the map, so binding any other model loads nothing.
        loaderDirections[boundModel.id()]?.let { callback?.onLoadMore(it) }
    }

    /**
     * Compares the calendar year and the day of the year in the device's default time zone, so
     * 23:59 and 00:01 on the next local day differ.
     */
    private fun sameDay(ts1: Long, ts2: Long): Boolean {
        val c1 = Calendar.getInstance().apply { timeInMillis = ts1 }
        val c2 = Calendar.getInstance().apply { timeInMillis = ts2 }
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }
}
