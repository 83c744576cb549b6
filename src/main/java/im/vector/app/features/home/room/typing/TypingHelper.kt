package im.vector.app.features.home.room.typing

/**
 * Formats who is typing in a room, for the room screen's toolbar.
 */
class TypingHelper
