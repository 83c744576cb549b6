package org.gallarel.android.sdk.api.session.room.model

/**
 * A room member's read receipt: the member, and when they read the event it is on.
 */
data class ReadReceipt(
        val roomMember: RoomMemberSummary,
        val originServerTs: Long
)
