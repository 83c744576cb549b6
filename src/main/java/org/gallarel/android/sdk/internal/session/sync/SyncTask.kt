package org.gallarel.android.sdk.internal.session.sync

import org.gallarel.android.sdk.internal.task.Task

/**
 * One sync with the homeserver: the changes since the last one land in the session store.
 */
internal interface SyncTask : Task<SyncTask.Params, Unit> {

    /**
     * @param timeout how long (ms) the homeserver may wait for a change before it answers
     */
    data class Params(val timeout: Long)
}
