package im.vector.app.features.roommemberprofile

import java.io.Serializable

/** The user a member profile shows, and the room it is shown in (null: no room). */
data class RoomMemberProfileArgs(val userId: String, val roomId: String? = null) : Serializable
