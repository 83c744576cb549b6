/*
 * Looks up groups and their summaries by id, or lists all summaries, either once or as LiveData
 * that observers follow; the single lookups may return null.
 */
package org.gallarel.android.sdk.api.session.group

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.session.group.model.GroupSummary

/**
 * The groups (communities) the user is in.
 */
interface GroupService {
    fun getGroup(groupId: String): Group?
    fun getGroupSummary(groupId: String): GroupSummary?
    fun getGroupSummaries(): List<GroupSummary>
    fun getGroupSummariesLive(): LiveData<List<GroupSummary>>
}
