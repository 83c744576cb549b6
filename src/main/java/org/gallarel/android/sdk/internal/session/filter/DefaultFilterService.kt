/*
 * Maps a filter preset to a SaveFilterTask run by the TaskExecutor. setFilter returns at once,
 * without waiting for the save or reporting its result.
 */
package org.gallarel.android.sdk.internal.session.filter

import org.gallarel.android.sdk.api.session.sync.FilterService
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith
import javax.inject.Inject

/** Sets the sync filter through the save filter task. */
internal class DefaultFilterService @Inject constructor(
        private val saveFilterTask: SaveFilterTask,
        private val taskExecutor: TaskExecutor
) : FilterService {

    override fun setFilter(filterPreset: FilterService.FilterPreset) {
        saveFilterTask.configureWith(SaveFilterTask.Params(filterPreset)).executeBy(taskExecutor)
    }
}
