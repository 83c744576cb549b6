package im.vector.app.features.notifications

/**
 * A message of a room that the notification drawer shows, as the push rules asked for it.
 */
data class NotifiableMessageEvent(
        val eventId: String,
        val roomId: String,
        val roomName: String,
        val senderId: String,
        val senderName: String,
        val body: String,
        val timestamp: Long,
        val noisy: Boolean,
        /** The user's invite to the room, which opens the home screen, where it is answered. */
        val isInvite: Boolean
)
