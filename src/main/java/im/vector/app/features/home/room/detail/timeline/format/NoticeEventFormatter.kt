/*
 * Turns a room event into text, one line or two for a profile change, for wherever events are
 * shown as notices. The timeline overload passes the root event and the sender's disambiguated
 * display name to the main format. The main format switches on the event's clear type. Member
 * events go to formatMember, which hands a join that follows a join to formatProfileChange.
 * Power-level events go to formatPowerLevels, which looks up member names in the active session's
 * room. Every text is a string resource filled by the StringProvider, most with the sender's name
 * first.
 */
package im.vector.app.features.home.room.detail.timeline.format

import de.dvelop.communitychat.R
import im.vector.app.ActiveSessionDataSource
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * Tells a room's state change in words (members, name, topic, avatar, who may read or join, guests, power levels,
 * encryption, creation), for the timeline's notices, the room list and the notifications.
 */
class NoticeEventFormatter(
        private val sessionDataSource: ActiveSessionDataSource,
        private val roomHistoryVisibilityFormatter: RoomHistoryVisibilityFormatter,
        private val vectorPreferences: VectorPreferences,
        private val stringProvider: StringProvider
) {

    fun format(timelineEvent: TimelineEvent): CharSequence? = format(timelineEvent.root, timelineEvent.senderInfo.disambiguatedDisplayName)

    /** [event] told with [senderName] as who made the change; null for a member event that changes nothing shown. */
    fun format(event: Event, senderName: String?): CharSequence? {
        val content = event.getClearContent()
        // The previous content may be at the top level or in unsigned data; the top-level one wins
        // when both are there.
        val prevContent = event.prevContent ?: event.unsignedData?.prevContent
        return when (val type = event.getClearType()) {
            EventType.STATE_ROOM_MEMBER             -> formatMember(event, senderName)
            // A missing, non-string or empty name is told as a removal, so a name of "" gives
            // room_event_name_removed. The topic and avatar branches below work the same way.
            EventType.STATE_ROOM_NAME               -> (content?.get("name") as? String).takeUnless { it.isNullOrEmpty() }
                    ?.let { stringProvider.getString(R.string.room_event_name_changed, senderName, it) }
                    ?: stringProvider.getString(R.string.room_event_name_removed, senderName)
            EventType.STATE_ROOM_TOPIC              -> (content?.get("topic") as? String).takeUnless { it.isNullOrEmpty() }
                    ?.let { stringProvider.getString(R.string.room_event_topic_changed, senderName, it) }
                    ?: stringProvider.getString(R.string.room_event_topic_removed, senderName)
            EventType.STATE_ROOM_AVATAR             -> stringProvider.getString(if ((content?.get("url") as? String).isNullOrEmpty()) {
                R.string.room_event_avatar_removed
            } else {
                R.string.room_event_avatar_changed
            }, senderName)
            EventType.STATE_ROOM_HISTORY_VISIBILITY -> stringProvider.getString(R.string.room_event_history_visibility, senderName,
                    roomHistoryVisibilityFormatter.format(content?.get("history_visibility") as? String))
            // Only the exact value "public" gives the public string; any other join rule, or none,
            // gets the invite string. Guest access below does the same with "can_join".
            EventType.STATE_ROOM_JOIN_RULES         -> stringProvider.getString(if (content?.get("join_rule") == "public") {
                R.string.room_event_join_rules_public
            } else {
                R.string.room_event_join_rules_invite
            }, senderName)
            EventType.STATE_ROOM_GUEST_ACCESS       -> stringProvider.getString(if (content?.get("guest_access") == "can_join") {
                R.string.room_event_guest_access_can_join
            } else {
                R.string.room_event_guest_access_forbidden
            }, senderName)
            EventType.STATE_ROOM_POWER_LEVELS       -> formatPowerLevels(event.roomId, content, prevContent, senderName)
            EventType.STATE_ROOM_ENCRYPTION         -> stringProvider.getString(R.string.room_event_encryption_enabled, senderName)
            EventType.STATE_ROOM_CREATE             -> stringProvider.getString(R.string.room_event_created, senderName)
            else                                    -> if (type.startsWith("m.key.verification")) {
                stringProvider.getString(R.string.room_event_verification, senderName, type)
            } else {
                stringProvider.getString(if (event.isStateEvent()) R.string.room_event_changed else R.string.room_event_unknown, senderName, type)
            }
        }
    }

    private fun formatMember(event: Event, senderName: String?): CharSequence? {
        val content = event.getClearContent()
        val prevContent = event.prevContent ?: event.unsignedData?.prevContent
        // Names the user the event is about: the new display name, else the old one, else the
        // state key. A kick with no displayname in its content but "Ann" in the previous content
        // names Ann.
        val target = content?.get("displayname") ?: prevContent?.get("displayname") ?: event.stateKey
        return when (content?.get("membership")) {
            "join"   -> if (prevContent?.get("membership") == "join") {
                formatProfileChange(senderName, content, prevContent)
            } else {
                stringProvider.getString(R.string.room_event_member_joined, target)
            }
            "invite" -> stringProvider.getString(R.string.room_event_member_invited, senderName, target)
            "ban"    -> stringProvider.getString(R.string.room_event_member_banned, senderName, target)
            // A member who leaves sends their own leave; one sent by someone else removes them, or lifts their ban
            else     -> when {
                // This branch takes every membership other than join, invite and ban, a missing
                // one included. The self check comes first; after it, the previous membership
                // decides between unban and kick.
                event.senderId == event.stateKey        -> stringProvider.getString(R.string.room_event_member_left, target)
                prevContent?.get("membership") == "ban" -> stringProvider.getString(R.string.room_event_member_unbanned, senderName, target)
                else                                    -> stringProvider.getString(R.string.room_event_member_kicked, senderName, target)
            }
        }
    }

    /** A joined member's new display name or avatar, a line each; null when neither changed. */
    private fun formatProfileChange(senderName: String?, content: Map<String, Any>, prevContent: Map<String, Any>): CharSequence? {
        val name = content["displayname"] as? String
        val prevName = prevContent["displayname"] as? String
        // Equal names, both null included, give no line. Going from null to "Ann" is set, from
        // "Ann" to null is removed, and from "Ann" to "Bob" is changed, with both names shown.
        val nameChange = when {
            name == prevName -> null
            prevName == null -> stringProvider.getString(R.string.room_event_member_display_name_set, senderName, name)
            name == null     -> stringProvider.getString(R.string.room_event_member_display_name_removed, senderName, prevName)
            else             -> stringProvider.getString(R.string.room_event_member_display_name_changed, senderName, prevName, name)
        }
        // The raw avatar values are compared, so setting, changing or removing an avatar all give
        // this same line.
        val avatarChange = stringProvider.getString(R.string.room_event_member_avatar_changed, senderName)
                .takeIf { content["avatar_url"] != prevContent["avatar_url"] }
        // When both changed, the two lines are joined by a newline. When neither did, the empty
        // string becomes null, which format then returns.
        return listOfNotNull(nameChange, avatarChange).joinToString("\n").ifEmpty { null }
    }

    /** Each member whose level changed, with their old and new level; the room's permissions when no member's did. */
    private fun formatPowerLevels(roomId: String?, content: Map<String, Any>?, prevContent: Map<String, Any>?, senderName: String?): CharSequence {
        fun levels(powerLevels: Map<String, Any>?) = (powerLevels?.get("users") as? Map<*, *>).orEmpty()
        // A user's level is their own entry, else users_default, else 0, from any Number. With
        // users_default 0, a user at 50 before and absent after goes from 50 to 0.
        fun level(powerLevels: Map<String, Any>?, userId: Any?) =
                ((levels(powerLevels)[userId] ?: powerLevels?.get("users_default")) as? Number)?.toInt() ?: 0
        // Null with no active session or an unknown room; the raw user ids are then shown.
        val room = roomId?.let { sessionDataSource.currentValue?.getOrNull()?.getRoom(it) }
        // The ids from both maps go into one set, so a user listed in only one map is still
        // compared, and never twice. A user at 50 in both maps is filtered out.
        val changes = (levels(prevContent).keys + levels(content).keys)
                .filter { level(prevContent, it) != level(content, it) }
                .map { userId ->
                    val name = room?.getRoomMember(userId.toString())?.displayName ?: userId
                    stringProvider.getString(R.string.room_event_power_level_change, name, level(prevContent, userId), level(content, userId))
                }
        // No listed member's level changed, for example when only users_default changed, so the
        // general permissions line is used.
        return if (changes.isEmpty()) {
            stringProvider.getString(R.string.room_event_permissions_changed, senderName)
        } else {
            stringProvider.getString(R.string.room_event_power_levels_changed, senderName, changes.joinToString())
        }
    }
}
