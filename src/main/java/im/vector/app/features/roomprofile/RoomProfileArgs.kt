package im.vector.app.features.roomprofile

import java.io.Serializable

/** The room a room profile screen shows, handed to it as its MvRx argument. */
data class RoomProfileArgs(val roomId: String) : Serializable
