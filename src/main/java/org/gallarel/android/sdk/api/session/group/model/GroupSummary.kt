package org.gallarel.android.sdk.api.session.group.model

/**
 * A group as the room list shows it.
 */
data class GroupSummary(
        val groupId: String,
        val membership: String,
        val displayName: String = "",
        val shortDescription: String = "",
        val avatarUrl: String = "",
        val roomIds: List<String> = emptyList(),
        val userIds: List<String> = emptyList()
)
