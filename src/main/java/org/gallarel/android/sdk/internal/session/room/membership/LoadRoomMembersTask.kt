package org.gallarel.android.sdk.internal.session.room.membership

import org.gallarel.android.sdk.internal.task.Task

/**
 * Loads the members of a room from the homeserver into the session store.
 */
internal interface LoadRoomMembersTask : Task<LoadRoomMembersTask.Params, Unit> {
    data class Params(val roomId: String)
}
