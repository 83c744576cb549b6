/*
 * Gathers what an item shows about its event into MessageInformationData. The previous event
 * decides whether the sender's header starts a new run. A new run starts when there is no previous
 * event, the sender or clear type differs, or the gap exceeds five minutes. Reactions are cleared
 * for redacted events, and the user's own read receipt is left out.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData
import im.vector.app.features.home.room.detail.timeline.item.ReactionInfoData
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptData
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * Builds what a timeline item shows about its event: the sender's name and avatar, shown only at the start of
 * a run of events from one sender, the time, the reactions of a message that is not redacted, and the other members' read receipts.
 */
class MessageInformationDataFactory(
        private val session: Session,
        private val roomSummaryHolder: RoomSummaryHolder,
        private val dateFormatter: VectorDateFormatter,
        private val vectorPreferences: VectorPreferences
) {

    /** [previousEvent] is the event shown just above [event] (the older one), if any. */
    fun create(event: TimelineEvent, previousEvent: TimelineEvent?): MessageInformationData {
        val ts = event.root.originServerTs
        val showInformation = previousEvent == null ||
                previousEvent.root.senderId != event.root.senderId ||
                previousEvent.root.getClearType() != event.root.getClearType() ||
                (ts ?: 0) - (previousEvent.root.originServerTs ?: 0) > RUN_GAP_MILLIS
        return MessageInformationData(
                eventId = event.eventId,
                senderId = event.senderInfo.userId,
                sendState = event.sendState,
                time = ts?.let { dateFormatter.formatMessageHour(it) },
                ageLocalTS = ts,
                avatarUrl = event.senderInfo.avatarUrl,
                memberName = event.senderInfo.disambiguatedDisplayName,
                showInformation = showInformation,
                sentByMe = event.root.senderId == session.myUserId,
                hasBeenEdited = event.isEdited(),
                orderedReactionList = event.annotations?.reactionsSummary.takeIf { !event.root.isRedacted() }.orEmpty()
                        .map { ReactionInfoData(it.key, it.count, it.addedBy(session.myUserId)) },
                readReceipts = event.readReceipts.filter { it.roomMember.userId != session.myUserId }
                        .map { ReadReceiptData(it.roomMember.userId, it.roomMember.avatarUrl, it.roomMember.displayName, it.originServerTs) }
        )
    }

    companion object {
        /**
         * 300000 ms, the largest gap that still keeps a run.
         */
        private const val RUN_GAP_MILLIS = 5 * 60 * 1000L
    }
}
