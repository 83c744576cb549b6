/*
 * Exposes just the mentioned user's display name and id.
 */
package org.gallarel.android.sdk.api.session.room.send

/**
 * A span of the composer's text that mentions a user (a pill).
 */
interface UserMentionSpan {
    val displayName: String
    val userId: String
}
