/*
 * Answers group queries from the local Realm database. Single lookups and the summary list each
 * open a Realm instance, query it and map entities to plain models inside the block; the live list
 * instead lets Monarchy rerun the query and remap it on each change. A Group is built by the
 * injected factory only for ids that have a GroupEntity.
 */
package org.gallarel.android.sdk.internal.session.group

import org.gallarel.android.sdk.internal.database.use
import androidx.lifecycle.LiveData
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import org.gallarel.android.sdk.api.session.group.Group
import org.gallarel.android.sdk.api.session.group.GroupService
import org.gallarel.android.sdk.api.session.group.model.GroupSummary
import org.gallarel.android.sdk.internal.database.model.GroupEntity
import org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity
import javax.inject.Inject

/** The groups of the session, read from GroupEntity and GroupSummaryEntity. */
internal class DefaultGroupService @Inject constructor(
        private val monarchy: Monarchy,
        private val groupFactory: GroupFactory
) : GroupService {

    /**
     * Null when no GroupEntity has the id; the entity only proves the group exists, and the Group
     * built holds just the id.
     */
    override fun getGroup(groupId: String): Group? = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
        realm.where(GroupEntity::class.java).equalTo("groupId", groupId).findFirst()?.let { groupFactory.create(groupId) }
    }

    override fun getGroupSummary(groupId: String): GroupSummary? = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
        realm.where(GroupSummaryEntity::class.java).equalTo("groupId", groupId).findFirst()?.toGroupSummary()
    }

    /**
     * Mapping happens inside the block, while the instance is still open.
     */
    override fun getGroupSummaries(): List<GroupSummary> = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
        realm.where(GroupSummaryEntity::class.java).findAll().map { it.toGroupSummary() }
    }

    override fun getGroupSummariesLive(): LiveData<List<GroupSummary>> =
            monarchy.findAllMappedWithChanges({ realm -> realm.where(GroupSummaryEntity::class.java) }, { it.toGroupSummary() })
}

/**
 * Null text fields become empty strings, and toList copies both id lists into new Kotlin lists
 * detached from the entity.
 */
internal fun GroupSummaryEntity.toGroupSummary() = GroupSummary(
        groupId = `realmGet$groupId`(),
        membership = `realmGet$membershipStr`() ?: "",
        displayName = `realmGet$displayName`() ?: "",
        shortDescription = `realmGet$shortDescription`() ?: "",
        avatarUrl = `realmGet$avatarUrl`() ?: "",
        roomIds = `realmGet$roomIds`().toList(),
        userIds = `realmGet$userIds`().toList()
)
