/*
 * Looks only at message events, reading the body of their last message content as text; anything
 * else yields no effect.
 */
package im.vector.app.features.home.room.detail

import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/** The effects the room screen plays over its timeline. */
enum class ChatEffect {
    CONFETTI,
    SNOW
}

/**
 * Chat effects (confetti and the like) a message can trigger in the room screen: a message whose text holds a party
 * popper or confetti ball asks for confetti, one with a snowflake for snow.
 */
class ChatEffectManager {

    /** The effect [event] asks for, if it is a message that asks for one. */
    fun checkForEffect(event: TimelineEvent): ChatEffect? {
        if (event.root.getClearType() != EventType.MESSAGE) return null
        // A missing body, or one that is not a string, gives null.
        val body = event.getLastMessageContent()?.get("body") as? String ?: return null
        return when {
            "🎉" in body || "🎊" in body -> ChatEffect.CONFETTI
            "❄" in body                  -> ChatEffect.SNOW
            else                          -> null
        }
    }
}
