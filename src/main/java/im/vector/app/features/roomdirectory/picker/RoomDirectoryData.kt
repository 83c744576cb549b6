package im.vector.app.features.roomdirectory.picker

import java.io.Serializable

/**
 * A room directory to browse: a homeserver's (null: the user's own), possibly with all its networks, or one
 * third-party network instance of it.
 */
data class RoomDirectoryData(
        val homeServer: String? = null,
        val displayName: String,
        val avatarUrl: String? = null,
        val includeAllNetworks: Boolean = false,
        val thirdPartyInstanceId: String? = null
) : Serializable
