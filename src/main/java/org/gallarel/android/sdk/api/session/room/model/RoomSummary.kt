/*
 * Holds what the room list needs about one room as an immutable data class. Every field but roomId
 * has a default, so a summary can be built from partial data and copy can change single fields.
 * The favorite and low-priority flags are computed from tags on each read rather than stored.
 */
package org.gallarel.android.sdk.api.session.room.model

import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * What the room list shows of a room.
 */
data class RoomSummary(
        val roomId: String,
        val displayName: String = "",
        val name: String = "",
        val topic: String = "",
        val avatarUrl: String = "",
        val canonicalAlias: String? = null,
        val aliases: List<String> = emptyList(),
        val isDirect: Boolean = false,
        val directUserId: String? = null,
        val joinedMembersCount: Int? = 0,
        val invitedMembersCount: Int? = 0,
        val latestPreviewableEvent: TimelineEvent? = null,
        val otherMemberIds: List<String> = emptyList(),
        val notificationCount: Int = 0,
        val highlightCount: Int = 0,
        val hasUnreadMessages: Boolean = false,
        val tags: List<RoomTag> = emptyList(),
        val membership: Membership = Membership.NONE,
        val readMarkerId: String? = null,
        val inviterId: String? = null,
        val hasFailedSending: Boolean = false,
        val isEncrypted: Boolean = false,
        /** In an encrypted room, whether all its members' devices are verified; null until known. */
        val roomEncryptionTrustLevel: RoomEncryptionTrustLevel? = null,
        val typingUsers: List<SenderInfo> = emptyList(),
        val breadcrumbsIndex: Int = NOT_IN_BREADCRUMBS,
        val versioningState: VersioningState = VersioningState.NONE
) {
    /**
     * True when any tag's name equals m.favourite, whatever its order; for example, tags
     * m.favourite and m.lowpriority make both flags true.
     */
    val isFavorite: Boolean get() = tags.any { it.name == RoomTag.ROOM_TAG_FAVOURITE }
    val isLowPriority: Boolean get() = tags.any { it.name == RoomTag.ROOM_TAG_LOW_PRIORITY }

    companion object {
        /**
         * This is the default of breadcrumbsIndex, so a summary built without an index counts as
         * outside the breadcrumbs.
         */
        const val NOT_IN_BREADCRUMBS = -1
    }
}

/**
 * A tag set on a room by the user.
 */
data class RoomTag(val name: String, val order: Double?) {
    companion object {
        /**
         * These are the tag names that isFavorite and isLowPriority compare against; the server
         * notice tag has no flag here.
         */
        const val ROOM_TAG_FAVOURITE = "m.favourite"
        const val ROOM_TAG_LOW_PRIORITY = "m.lowpriority"
        const val ROOM_TAG_SERVER_NOTICE = "m.server_notice"
    }
}
