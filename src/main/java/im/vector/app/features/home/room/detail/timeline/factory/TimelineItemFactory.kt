/*
 * Dispatches each timeline event to the factory for its type and returns the resulting Epoxy
 * model. Highlighting is decided once here, by comparing the event id with eventIdToHighlight, and
 * passed to the factories that draw it. previousEvent reaches only the message factory. The when
 * is checked top to bottom, so the order of its branches decides which factory wins when several
 * conditions would match.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.resources.UserPreferencesProvider
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummaryHolder
import im.vector.app.features.home.room.detail.timeline.item.BlankItem_
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * Builds the item of each event of a room's timeline, by its type; events the timeline does not show (reactions,
 * redactions, receipts) get a blank item.
 */
class TimelineItemFactory(
        private val messageItemFactory: MessageItemFactory,
        private val encryptedItemFactory: EncryptedItemFactory,
        private val noticeItemFactory: NoticeItemFactory,
        private val defaultItemFactory: DefaultItemFactory,
        private val encryptionItemFactory: EncryptionItemFactory,
        private val roomCreateItemFactory: RoomCreateItemFactory,
        private val roomSummaryHolder: RoomSummaryHolder,
        private val verificationConclusionItemFactory: VerificationItemFactory,
        private val userPreferencesProvider: UserPreferencesProvider
) {

    /** [previousEvent] is the event shown just above [event], if any. */
    fun create(event: TimelineEvent, previousEvent: TimelineEvent?, eventIdToHighlight: String?,
               callback: TimelineEventController.Callback?): VectorEpoxyModel<*> {
        // Only the event whose id equals eventIdToHighlight is highlighted.
        val highlight = event.eventId == eventIdToHighlight
        // Events are routed by their clear type; an event whose clear type is still ENCRYPTED goes
        // to the encrypted factory.
        val type = event.root.getClearType()
        return when {
            type == EventType.MESSAGE || type == EventType.STICKER -> messageItemFactory.create(event, previousEvent, highlight, callback)
            // Room creation and encryption are state events too. They are matched before the
            // generic isStateEvent branch, so each gets its own item.
            type == EventType.STATE_ROOM_CREATE                    -> roomCreateItemFactory.create(event)
            type == EventType.STATE_ROOM_ENCRYPTION                -> encryptionItemFactory.create(event, highlight, callback)
            type == EventType.ENCRYPTED                            -> encryptedItemFactory.create(event, highlight, callback)
            // Any type starting with this prefix becomes a notice through VerificationItemFactory,
            // whether or not it is a state event.
            type.startsWith("m.key.verification")                  -> verificationConclusionItemFactory.create(event, highlight, callback)
            // Reactions, redactions and receipts get a blank placeholder, so every event still
            // yields a model.
            type == EventType.REACTION || type == EventType.REDACTION || type == EventType.RECEIPT
                                                                   -> BlankItem_()
            // Remaining state events become notices; anything else gets the default item.
            event.root.isStateEvent()                              -> noticeItemFactory.create(event, highlight, callback)
            else                                                   -> defaultItemFactory.create(event, highlight, callback)
        }
    }
}
