/*
 * Models a directory query, with its limit, since token, search filter and network choice, and the
 * page that comes back; everything but a room's id has a default.
 */
package org.gallarel.android.sdk.api.session.room.model.roomdirectory

/**
 * A query of the public room directory.
 */
data class PublicRoomsParams(
        val limit: Int? = null,
        val since: String? = null,
        val filter: PublicRoomsFilter? = null,
        val includeAllNetworks: Boolean = false,
        val thirdPartyInstanceId: String? = null
)

/**
 * A search term of a public room directory query.
 */
data class PublicRoomsFilter(val searchTerm: String? = null)

/**
 * A page of the public room directory.
 */
data class PublicRoomsResponse(
        val nextBatch: String? = null,
        val prevBatch: String? = null,
        val chunk: List<PublicRoom> = emptyList(),
        val totalRoomCountEstimate: Int? = null
)

/**
 * A room of the public room directory.
 */
data class PublicRoom(
        val roomId: String,
        val aliases: List<String>? = null,
        val canonicalAlias: String? = null,
        val name: String? = null,
        val numJoinedMembers: Int = 0,
        val worldReadable: Boolean = false,
        val guestCanJoin: Boolean = false,
        val topic: String? = null,
        val avatarUrl: String? = null
) {
    /**
     * Prefers the canonical alias, then the first listed alias, then null; for example, a null
     * canonicalAlias with aliases #a and #b gives #a.
     */
    fun getPrimaryAlias(): String? = canonicalAlias ?: aliases?.firstOrNull()
}
