package org.gallarel.android.sdk.internal.session.pushers

import org.gallarel.android.sdk.api.pushrules.ConditionResolver
import org.gallarel.android.sdk.api.pushrules.rest.PushCondition
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.session.room.RoomGetter
import javax.inject.Inject

/**
 * Resolves the push rule conditions event_match and contains_display_name (against the user id's local part); any
 * other condition, such as room_member_count or sender_notification_permission, does not hold.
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
            // The display name is the user's own; without a room member lookup the user id's local part stands for it
            val name = userId.removePrefix("@").substringBefore(':')
            body != null && Regex("(^|\\W)${Regex.escape(name)}(\\W|$)", RegexOption.IGNORE_CASE).containsMatchIn(body)
        }
        else -> false
    }

    private fun valueAt(event: Event, key: String): String? {
        val parts = key.split('.')
        var current: Any? = mapOf("type" to event.getClearType(), "content" to event.getClearContent(),
                "sender" to event.senderId, "room_id" to event.roomId, "state_key" to event.stateKey)
        for (part in parts) current = (current as? Map<*, *>)?.get(part)
        return current as? String
    }

    /** A glob of the spec: * and ?; on the body it matches whole words. */
    private fun globMatch(glob: String, value: String, words: Boolean): Boolean {
        val regex = glob.split('*').joinToString(".*") { it.split('?').joinToString(".") { part -> Regex.escape(part) } }
        return if (words) Regex("(^|\\W)$regex(\\W|$)", RegexOption.IGNORE_CASE).containsMatchIn(value)
        else Regex("^$regex$", RegexOption.IGNORE_CASE).matches(value)
    }
}
