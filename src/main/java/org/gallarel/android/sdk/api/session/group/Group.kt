/*
 * Names a group by its id and lets it be refreshed from the homeserver.
 */
package org.gallarel.android.sdk.api.session.group

/**
 * A group (community).
 */
interface Group {
    val groupId: String

    /** Fetches the group's summary, rooms and users from the homeserver into storage. */
    suspend fun fetchGroupData()
}
