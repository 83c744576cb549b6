package im.vector.app.features.roomdirectory.createroom

import java.io.Serializable

/**
 * What the create room form opens with: the name the user searched the directory for.
 */
data class CreateRoomArgs(val initialName: String) : Serializable
