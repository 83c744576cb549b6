package org.gallarel.android.sdk.internal.session.sync

import de.dvelop.communitychat.R
import io.realm.Realm
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.database.model.GroupEntity
import org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity
import org.gallarel.android.sdk.internal.session.DefaultInitialSyncProgressService
import org.gallarel.android.sdk.internal.session.mapWithProgress
import org.gallarel.android.sdk.internal.session.sync.model.GroupsSyncResponse
import javax.inject.Inject

/**
 * Stores the groups of a sync response with the user's membership in each.
 */
internal class GroupSyncHandler @Inject constructor() {

    fun handle(realm: Realm, groupsSyncResponse: GroupsSyncResponse, reporter: DefaultInitialSyncProgressService? = null) {
        handleGroupSync(realm, groupsSyncResponse.join, Membership.JOIN, 0.6f, reporter)
        handleGroupSync(realm, groupsSyncResponse.invite, Membership.INVITE, 0.3f, reporter)
        handleGroupSync(realm, groupsSyncResponse.leave, Membership.LEAVE, 0.1f, reporter)
    }

    private fun handleGroupSync(realm: Realm, groups: Map<String, Any>, membership: Membership, weight: Float,
                                reporter: DefaultInitialSyncProgressService?) {
        groups.mapWithProgress(reporter, R.string.initial_sync_start_importing_account_groups, weight) { (groupId, _) ->
            val groupEntity = realm.where(GroupEntity::class.java).equalTo(GROUP_ID, groupId).findFirst()
                    ?: realm.createObject(GroupEntity::class.java, groupId)
            groupEntity.`realmSet$membershipStr`(membership.value)
            val groupSummaryEntity = realm.where(GroupSummaryEntity::class.java).equalTo(GROUP_ID, groupId).findFirst()
                    ?: realm.createObject(GroupSummaryEntity::class.java, groupId)
            groupSummaryEntity.`realmSet$membershipStr`(membership.value)
        }
    }

    companion object {
        private const val GROUP_ID = "groupId"
    }
}
