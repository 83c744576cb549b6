package org.gallarel.android.sdk.api.session.room

import org.gallarel.android.sdk.api.session.room.model.Membership

/**
 * Which room summaries a query returns; null fields don't filter. [displayName] matches a part, case-insensitive.
 */
data class RoomSummaryQueryParams(
        val roomId: String? = null,
        val displayName: String? = null,
        val memberships: List<Membership> = Membership.values().toList(),
        val isDirect: Boolean? = null,
        val tag: String? = null
)

/**
 * Which members a query returns; null fields don't filter.
 */
data class RoomMemberQueryParams(
        val userId: String? = null,
        val displayName: String? = null,
        val memberships: List<Membership> = Membership.values().toList(),
        val excludeSelf: Boolean = false
)
