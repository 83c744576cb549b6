/*
 * Folds consecutive room-member events into a single header item and remembers which headers are
 * expanded. membershipRun collects the run that starts at an index of a newest-first list. create
 * turns a run of two or more events into a MergedMembershipEventsItem_ keyed by the run's oldest
 * event id. The expanded set belongs to this instance, so a run stays expanded across rebuilds
 * only while the same factory is used. A click toggles the run's key and then calls onToggled so
 * the caller rebuilds with the new state.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummaryHolder
import im.vector.app.features.home.room.detail.timeline.item.MergedMembershipEventsItem
import im.vector.app.features.home.room.detail.timeline.item.MergedMembershipEventsItem_
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Builds the headers that fold runs of membership events: a run shows as one line, with the newest member's avatar (as the
 * room on screen knows the member now, else as the event gave it) and its events under it once a click has expanded it.
 */
class MergedHeaderItemFactory(
        private val activeSessionHolder: ActiveSessionHolder,
        private val avatarRenderer: AvatarRenderer,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val roomSummaryHolder: RoomSummaryHolder
) {

    /** The runs expanded, by their oldest event's id. */
    private val expandedRuns = mutableSetOf<String>()

    /** The membership events of [events] (newest first) from [index] on, else the event at [index] alone. */
    fun membershipRun(events: List<TimelineEvent>, index: Int): List<TimelineEvent> =
            events.drop(index).takeWhile { it.root.getClearType() == EventType.STATE_ROOM_MEMBER }.ifEmpty { listOf(events[index]) }

    /** The header of a [run] of two membership events or more; a click expands or folds it, then [onToggled] rebuilds. */
    fun create(run: List<TimelineEvent>, onToggled: () -> Unit): MergedMembershipEventsItem_? {
        // A single event is not a run, so null leaves it to be drawn as its own item. This
        // includes the one-event list that membershipRun returns for a non-member event.
        if (run.size < 2) return null
        // The list is newest first, so last() is the oldest event. Its id stays the same as newer
        // member events join the front, which keeps both the item id and the expanded state
        // stable.
        val key = run.last().eventId
        val newest = run.first().root
        // The member is looked up in the room of the summary on screen. With no summary, no active
        // session, an unknown room or an unknown member, known is null, and the event's own
        // displayname and avatar_url are used.
        val known = roomSummaryHolder.roomSummary?.let { activeSessionHolder.getSafeActiveSession()?.getRoom(it.roomId) }
                ?.getRoomMember(newest.stateKey.orEmpty())
        // An event without a state key gives an empty user id.
        val member = MatrixItem.UserItem(newest.stateKey.orEmpty(), known?.displayName ?: newest.content?.get("displayname") as? String,
                known?.avatarUrl ?: newest.content?.get("avatar_url") as? String)
        return MergedMembershipEventsItem_()
                .id("merged_$key")
                .leftGuideline(avatarSizeProvider.leftGuideline)
                .attributes(MergedMembershipEventsItem.Attributes(run.map { it.eventId }, key in expandedRuns, avatarRenderer, member) {
                    // remove returns false when the key was absent, so this single line folds an
                    // expanded run or expands a folded one.
                    if (!expandedRuns.remove(key)) expandedRuns.add(key)
                    onToggled()
                })
    }
}
