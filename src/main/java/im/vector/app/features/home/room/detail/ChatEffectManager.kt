package im.vector.app.features.home.room.detail

/**
 * Chat effects (confetti and the like) a message can trigger in the room screen; the app has none, so it holds nothing.
 */
class ChatEffectManager
