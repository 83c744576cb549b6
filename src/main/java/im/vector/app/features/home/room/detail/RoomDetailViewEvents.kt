/*
 * One-time events the room view model posts for its screen to handle once: a message went out, a
 * text to show, an error to report, or a chat effect to play.
 */
package im.vector.app.features.home.room.detail

import im.vector.app.core.platform.VectorViewEvents

/**
 * One-time events of the room screen.
 */
sealed class RoomDetailViewEvents : VectorViewEvents {
    object MessageSent : RoomDetailViewEvents()
    data class ShowMessage(val message: String) : RoomDetailViewEvents()
    data class Failure(val throwable: Throwable) : RoomDetailViewEvents()
    data class PlayChatEffect(val chatEffect: ChatEffect) : RoomDetailViewEvents()
}
