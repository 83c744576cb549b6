package im.vector.app.features.home.room.detail.timeline.factory

import de.dvelop.communitychat.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import im.vector.app.features.home.room.detail.timeline.item.NoticeItem
import im.vector.app.features.home.room.detail.timeline.item.NoticeItem_
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * Builds the one-line items of a room's state changes: members, name, topic, encryption and the others.
 */
class NoticeItemFactory(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val informationDataFactory: MessageInformationDataFactory
) {

    fun create(event: TimelineEvent, highlight: Boolean, callback: TimelineEventController.Callback?): NoticeItem {
        val informationData = informationDataFactory.create(event, null)
        return NoticeItem_()
                .leftGuideline(0)
                .highlighted(highlight)
                .attributes(NoticeItem.Attributes(
                        avatarRenderer = avatarRenderer,
                        informationData = informationData,
                        noticeText = format(event),
                        itemLongClickListener = { view -> callback?.onEventLongClicked(informationData, view) ?: false }
                ))
    }

    private fun format(event: TimelineEvent): CharSequence {
        val sender = event.senderInfo.disambiguatedDisplayName
        val content = event.root.getClearContent()
        return when (event.root.getClearType()) {
            EventType.STATE_ROOM_MEMBER     -> when (content?.get("membership")) {
                "join"   -> stringProvider.getString(R.string.room_event_member_joined, content["displayname"] ?: event.root.stateKey)
                "invite" -> stringProvider.getString(R.string.room_event_member_invited, sender, content["displayname"] ?: event.root.stateKey)
                "ban"    -> stringProvider.getString(R.string.room_event_member_banned, sender, content["displayname"] ?: event.root.stateKey)
                // A member who leaves sends their own leave; one sent by someone else removes them
                else     -> if (event.root.senderId != event.root.stateKey) {
                    stringProvider.getString(R.string.room_event_member_kicked, sender, content?.get("displayname") ?: event.root.stateKey)
                } else {
                    stringProvider.getString(R.string.room_event_member_left, content?.get("displayname") ?: event.root.stateKey)
                }
            }
            EventType.STATE_ROOM_NAME       -> stringProvider.getString(R.string.room_event_name_changed, sender, content?.get("name"))
            EventType.STATE_ROOM_TOPIC      -> stringProvider.getString(R.string.room_event_topic_changed, sender, content?.get("topic"))
            EventType.STATE_ROOM_ENCRYPTION -> stringProvider.getString(R.string.room_event_encryption_enabled, sender)
            EventType.STATE_ROOM_CREATE     -> stringProvider.getString(R.string.room_event_created, sender)
            else                            -> if (event.root.getClearType().startsWith("m.key.verification")) {
                stringProvider.getString(R.string.room_event_verification, sender, event.root.getClearType())
            } else {
                stringProvider.getString(R.string.room_event_changed, sender, event.root.getClearType())
            }
        }
    }
}
