/*
 * Sealed result of a peek: Success carries room details, PeekingNotAllowed carries only the id,
 * alias and servers, and UnknownAlias carries nothing, so an exhaustive when over it must handle
 * all three.
 */
package org.gallarel.android.sdk.api.session.room.peeking

/**
 * What peeking at a room found.
 */
sealed class PeekResult {
    data class Success(
            val roomId: String,
            val alias: String?,
            val name: String?,
            val topic: String?,
            val avatarUrl: String?,
            val numJoinedMembers: Int?,
            val viaServers: List<String>
    ) : PeekResult()

    data class PeekingNotAllowed(val roomId: String, val alias: String?, val viaServers: List<String>) : PeekResult()

    object UnknownAlias : PeekResult()
}
