/*
 * Decides whether one push rule condition holds for an event, reading room data through RoomGetter
 * for the kinds that depend on the room. A missing room, member, summary or bound makes the
 * condition false rather than throwing. sender_notification_permission instead falls back to level
 * 0 against a required 50.
 */
package org.gallarel.android.sdk.internal.session.pushers

import org.gallarel.android.sdk.api.pushrules.ConditionResolver
import org.gallarel.android.sdk.api.pushrules.rest.PushCondition
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.session.room.RoomGetter
import javax.inject.Inject

/**
 * Resolves the push rule conditions of the spec: event_match, contains_display_name (the user's display name in
 * the room), room_member_count (the room's joined members) and sender_notification_permission (the sender's power
 * level against the room's notification levels); a condition of another kind is not met.
 */
internal class DefaultConditionResolver @Inject constructor(
        private val roomGetter: RoomGetter,
        private val userId: String
) : ConditionResolver {

    override fun resolve(condition: PushCondition, event: Event): Boolean = when (condition.kind) {
        "event_match" -> {
            val value = condition.key?.let { valueAt(event, it) }
            value != null && condition.pattern != null && globMatch(condition.pattern, value, condition.key == "content.body")
        }
        "contains_display_name" -> {
            val body = event.getClearContent()?.get("body") as? String
            val name = event.roomId?.let { roomGetter.getRoom(it)?.getRoomMember(userId)?.displayName }
            // The display name is escaped and must stand as a whole word, ignoring case; an empty
            // or unknown name never matches.
            body != null && !name.isNullOrEmpty() &&
                    Regex("(^|\\W)${Regex.escape(name)}(\\W|$)", RegexOption.IGNORE_CASE).containsMatchIn(body)
        }
        "room_member_count" -> {
            val count = event.roomId?.let { roomGetter.getRoom(it)?.roomSummary()?.joinedMembersCount }
            // Example: is >=2 gives operator >= and bound 2, so a room with 3 joined members
            // matches. is 5 has no operator and means equality. A bound too large for an Int makes
            // toIntOrNull return null, so the condition is false.
            val match = condition.iz?.let { Regex("^(==|<=|>=|<|>)?([0-9]+)$").find(it) }
            val bound = match?.groupValues?.get(2)?.toIntOrNull()
            count != null && bound != null && when (match.groupValues[1]) {
                "<" -> count < bound
                ">" -> count > bound
                "<=" -> count <= bound
                ">=" -> count >= bound
                else -> count == bound
            }
        }
        "sender_notification_permission" -> {
            val levels = event.roomId?.let { roomGetter.getRoom(it)?.getStateEvent(EventType.STATE_ROOM_POWER_LEVELS)?.content }.orEmpty()
            // A level in the users map wins, otherwise users_default; an absent or non-numeric
            // level counts as 0.
            val senderLevel = (levels["users"] as? Map<*, *>)?.get(event.senderId) ?: levels["users_default"]
            // The level needed for this key defaults to 50. Example: users_default 0 and no users
            // entry gives 0 < 50, so false; a sender at 100 passes.
            val needed = (levels["notifications"] as? Map<*, *>)?.get(condition.key) ?: 50
            condition.key != null && ((senderLevel as? Number)?.toInt() ?: 0) >= ((needed as? Number)?.toInt() ?: 50)
        }
        else -> false
    }

    /**
     * Walks dotted keys through a map of the event's clear type, content, sender, room id and
     * state key. A key outside these, or a leaf that is not a string, returns null and event_match
     * fails. Example: content.msgtype reads the msgtype string of the clear content.
     */
    private fun valueAt(event: Event, key: String): String? {
        val parts = key.split('.')
        var current: Any? = mapOf("type" to event.getClearType(), "content" to event.getClearContent(),
                "sender" to event.senderId, "room_id" to event.roomId, "state_key" to event.stateKey)
        for (part in parts) current = (current as? Map<*, *>)?.get(part)
        return current as? String
    }

    /** A glob of the spec: * and ?; on the body it matches whole words. */
    private fun globMatch(glob: String, value: String, words: Boolean): Boolean {
        // Splits on * and then on ?, escapes each literal piece, and joins them with .* and ., so
        // no other pattern character has effect. Example: a?c* becomes escaped a, then ., then
        // escaped c, then .*.
        val regex = glob.split('*').joinToString(".*") { it.split('?').joinToString(".") { part -> Regex.escape(part) } }
        return if (words) Regex("(^|\\W)$regex(\\W|$)", RegexOption.IGNORE_CASE).containsMatchIn(value)
        else Regex("^$regex$", RegexOption.IGNORE_CASE).matches(value)
    }
}
