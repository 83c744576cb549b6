/*
 * Binds a group id to the group data task. The factory hands every group the same task, and
 * fetching a group runs that task with a one-element id list.
 */
package org.gallarel.android.sdk.internal.session.group

import org.gallarel.android.sdk.api.session.group.Group
import javax.inject.Inject

/** A group whose data is fetched by the group data task. */
internal class DefaultGroup(override val groupId: String, private val getGroupDataTask: GetGroupDataTask) : Group {
    /**
     * Suspends until the task has stored this group's data, or throws its failure.
     */
    override suspend fun fetchGroupData() = getGroupDataTask.execute(GetGroupDataTask.Params(listOf(groupId)))
}

/** Creates the groups of the group service. */
internal interface GroupFactory {
    fun create(groupId: String): Group
}

internal class DefaultGroupFactory @Inject constructor(private val getGroupDataTask: GetGroupDataTask) : GroupFactory {
    override fun create(groupId: String): Group = DefaultGroup(groupId, getGroupDataTask)
}
