package org.gallarel.android.sdk.api.session.user.model

/**
 * A Matrix user as the session knows it.
 */
data class User(
        val userId: String,
        val displayName: String? = null,
        val avatarUrl: String? = null
)
