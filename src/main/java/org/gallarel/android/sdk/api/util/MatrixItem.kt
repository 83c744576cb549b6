/*
 * Each subclass overrides the same three fields, so equality and copy work per kind; the helpers
 * derive display text from them.
 */
package org.gallarel.android.sdk.api.util

/**
 * Something the app shows with a name and an avatar: a user, a room or a community.
 */
sealed class MatrixItem(
        open val id: String,
        open val displayName: String?,
        open val avatarUrl: String?
) {
    data class UserItem(override val id: String,
                        override val displayName: String? = null,
                        override val avatarUrl: String? = null) : MatrixItem(id, displayName, avatarUrl)

    data class RoomItem(override val id: String,
                        override val displayName: String? = null,
                        override val avatarUrl: String? = null) : MatrixItem(id, displayName, avatarUrl)

    data class GroupItem(override val id: String,
                         override val displayName: String? = null,
                         override val avatarUrl: String? = null) : MatrixItem(id, displayName, avatarUrl)

    /** The display name, or the id when there is none. */
    fun getBestName(): String = displayName?.takeIf { it.isNotBlank() } ?: id

    /** The first letter of the best name, skipping the sigil of an id (@user, !room, #alias). */
    fun firstLetterOfDisplayName(): String {
        // Goes through getBestName, so a blank display name yields the first letter of the id
        // after its sigil.
        val name = getBestName()
        // Example: "@bob:host" is longer than one character and starts with '@', so start is 1 and
        // the result is "B"; a lone "#" keeps start at 0 and gives "#".
        val start = if (name.length > 1 && name[0] in "@!#+") 1 else 0
        return name.substring(start, start + 1).uppercase()
    }
}
