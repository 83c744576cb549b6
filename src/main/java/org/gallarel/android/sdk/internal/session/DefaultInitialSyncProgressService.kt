/*
 * Tracks initial-sync progress as a chain of tasks in which only the deepest task, the leaf, is
 * ever started, updated or ended. startTask hangs a new task under the current leaf, and
 * reportProgress and endTask act on that leaf. Each progress change climbs the parent links,
 * scaled into each parent's units, until the root posts Progressing to the status LiveData. Calls
 * must nest like a stack, since a task is closed only when its name matches the leaf's, and
 * reportSubtask and mapWithProgress wrap a block or a map in such a start/end pair.
 */
package org.gallarel.android.sdk.internal.session

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.gallarel.android.sdk.api.session.InitialSyncProgressService
import javax.inject.Inject

/**
 * Follows the initial sync as nested tasks, each a weighted share of its parent's progress, and
 * posts the root task's progress.
 */
class DefaultInitialSyncProgressService @Inject constructor() : InitialSyncProgressService {

    private val status = MutableLiveData<InitialSyncProgressService.Status>()

    private var rootTask: TaskInfo? = null

    override fun getInitialSyncProgressStatus(): LiveData<InitialSyncProgressService.Status> = status

    /**
     * Starts a task: the root one, or a child of the current leaf taking parentWeight of its progress.
     */
    fun startTask(@StringRes nameRes: Int, totalProgress: Int, parentWeight: Float = 1f) {
        // With no root yet the new task becomes the root; otherwise it nests under the deepest
        // open task.
        val currentLeaf = rootTask?.leaf()
        if (currentLeaf == null) {
            rootTask = TaskInfo(nameRes, totalProgress)
        } else {
            currentLeaf.child = TaskInfo(nameRes, totalProgress, currentLeaf, parentWeight)
        }
        // The new task reports 0, which a child turns into its offset in the parent, so the root
        // value does not jump.
        reportProgress(0)
    }

    fun reportProgress(progress: Int) {
        rootTask?.leaf()?.setProgress(progress)
    }

    fun endTask(@StringRes nameRes: Int) {
        val endedTask = rootTask?.leaf()
        // A name that does not match the leaf leaves the chain untouched; a match pins the leaf at
        // its total and then unhooks it, and its parent keeps the progress that 100% gave it.
        if (endedTask?.nameRes == nameRes) {
            // Ensure the task progress is 100%
            endedTask.setProgress(endedTask.totalProgress)
            // And close it
            endedTask.parent?.child = null
        }
        // Idle is posted when the leaf was the root (matched or not) or when there is no task at
        // all; rootTask itself is dropped only by endAll.
        if (endedTask?.parent == null) {
            status.postValue(InitialSyncProgressService.Status.Idle)
        }
    }

    fun endAll() {
        rootTask = null
        status.postValue(InitialSyncProgressService.Status.Idle)
    }

    /**
     * offset is the parent's progress at the moment this task is created, so the child's range
     * starts where the parent stood.
     */
    private inner class TaskInfo(@StringRes val nameRes: Int,
                                 val totalProgress: Int,
                                 val parent: TaskInfo? = null,
                                 val parentWeight: Float = 1f,
                                 val offset: Int = parent?.currentProgress ?: 0) {
        var child: TaskInfo? = null
        var currentProgress: Int = 0

        fun leaf(): TaskInfo {
            var last = this
            while (last.child != null) {
                last = last.child!!
            }
            return last
        }

        fun setProgress(progress: Int) {
            currentProgress = progress
            if (parent != null) {
                // Example: a child with totalProgress 10 and parentWeight 50 started while its
                // parent was at 20; progress 4 gives 4 * (50 / 10) = 20, so the parent gets 40.
                // parentWeight is in the parent's units, and toInt truncates.
                val parentProgress = (currentProgress.toFloat() * (parentWeight / totalProgress.toFloat())).toInt()
                parent.setProgress(offset + parentProgress)
            } else {
                // postValue delivers on the main thread, and several posts made before it runs
                // leave only the last value.
                status.postValue(InitialSyncProgressService.Status.Progressing(nameRes, currentProgress))
            }
        }
    }
}

/**
 * Runs block as a sub task of the reporter's current task, if there is a reporter.
 */
internal inline fun <T> reportSubtask(reporter: DefaultInitialSyncProgressService?,
                                      @StringRes nameRes: Int,
                                      totalProgress: Int,
                                      parentWeight: Float,
                                      block: () -> T): T {
    reporter?.startTask(nameRes, totalProgress, parentWeight)
    return block().also {
        reporter?.endTask(nameRes)
    }
}

/**
 * Maps the entries, reporting each one done as a share of the task.
 */
internal inline fun <K, V, R> Map<out K, V>.mapWithProgress(reporter: DefaultInitialSyncProgressService?,
                                                            @StringRes taskId: Int,
                                                            weight: Float,
                                                            transform: (Map.Entry<K, V>) -> R): List<R> {
    val total = count().toFloat()
    var current = 0
    // The task always runs on a 0..100 scale, whatever the number of entries.
    reporter?.startTask(taskId, 100, weight)
    return map {
        // Progress is reported before each entry, so 4 entries give 0, 25, 50, 75 and endTask then
        // sets 100; an empty map never enters the lambda, so the division by a zero total never
        // runs.
        reporter?.reportProgress((current / total * 100).toInt())
        current++
        transform.invoke(it)
    }.also {
        reporter?.endTask(taskId)
    }
}
