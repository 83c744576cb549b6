/*
 * Writes the user's account data from a sync into Realm inside the caller's transaction. Every
 * event is first kept as JSON under its type. Four types are then mapped to the shapes the session
 * reads: direct chats onto room summaries, the ignored users list, breadcrumbs onto summaries, and
 * the global push rules. synchronizeWithServerIfNeeded runs after the transaction and sends an
 * updated direct chats map to the homeserver when an invite marked as direct is missing from it.
 */
package org.gallarel.android.sdk.internal.session.sync

import com.squareup.moshi.Moshi
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.pushrules.RuleScope
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.internal.database.mapper.PushRulesMapper
import org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity
import org.gallarel.android.sdk.internal.session.sync.model.InvitedRoomSync
import org.gallarel.android.sdk.internal.session.sync.model.accountdata.BreadcrumbsContent
import org.gallarel.android.sdk.internal.session.sync.model.accountdata.IgnoredUsersContent
import org.gallarel.android.sdk.internal.session.sync.model.accountdata.UserAccountDataEvent
import org.gallarel.android.sdk.internal.session.sync.model.accountdata.UserAccountDataSync
import org.gallarel.android.sdk.internal.session.sync.model.accountdata.UserAccountDataTypes
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask
import timber.log.Timber
import javax.inject.Inject

/**
 * Stores the user's account data of a sync: every event as it is, and the direct chats, ignored
 * users, breadcrumbs and push rules where the session reads them.
 */
internal class UserAccountDataSyncHandler @Inject constructor(
        private val monarchy: Monarchy,
        private val userId: String,
        private val directChatsHelper: DirectChatsHelper,
        private val moshi: Moshi,
        private val defaultUpdateUserAccountDataTask: UpdateUserAccountDataTask
) {

    fun handle(realm: Realm, accountData: UserAccountDataSync?) {
        accountData?.list?.forEach { event ->
            // Generic handling, just save in base
            handleGenericAccountData(realm, event.type, event.content)
            // Types other than these four are only kept generically.
            when (event.type) {
                UserAccountDataTypes.TYPE_DIRECT_MESSAGES -> handleDirectChatRooms(realm, event)
                UserAccountDataTypes.TYPE_PUSH_RULES -> handlePushRules(realm, event)
                UserAccountDataTypes.TYPE_IGNORED_USER_LIST -> handleIgnoredUsers(realm, event)
                UserAccountDataTypes.TYPE_BREADCRUMBS -> handleBreadcrumbs(realm, event)
            }
        }
    }

    /** Stores an account data event of any type, replacing the one of its type. */
    fun handleGenericAccountData(realm: Realm, type: String, content: Content?) {
        // There is one entity per type: it is created on first sight, and later events overwrite
        // its content.
        val entity = realm.where(UserAccountDataEntity::class.java).equalTo("type", type).findFirst()
                ?: realm.createObject(UserAccountDataEntity::class.java).apply { `realmSet$type`(type) }
        // Null content is stored as an empty JSON object.
        entity.`realmSet$contentStr`(moshi.adapter(Map::class.java).toJson(content.orEmpty()))
    }

    /**
     * An invite to a direct chat that the m.direct account data lacks is added to it at the homeserver.
     */
    fun synchronizeWithServerIfNeeded(invites: Map<String, InvitedRoomSync>) {
        // A sync without invites reads nothing and sends nothing.
        if (invites.isEmpty()) return
        // The locally stored direct chats map is changed in place and sent whole.
        val directChats = directChatsHelper.getLocalUserAccount()
        var hasUpdate = false
        invites.forEach { (roomId, invitedRoomSync) ->
            val myMemberEvent = invitedRoomSync.inviteState?.events.orEmpty()
                    .lastOrNull { it.type == EventType.STATE_ROOM_MEMBER && it.stateKey == userId }
            val inviterId = myMemberEvent?.senderId
            // Only an invite from someone else with is_direct exactly true counts. An invite
            // without a sender, one sent by the user, or any other is_direct value is skipped.
            if (inviterId != null && inviterId != userId && myMemberEvent.content?.get("is_direct") == true) {
                // Example: inviter @a already lists [!x]; an invite to !y gives [!x, !y] and an
                // update, while another invite to !x changes nothing.
                val roomIds = directChats.getOrPut(inviterId) { arrayListOf() }
                if (!roomIds.contains(roomId)) {
                    roomIds.add(roomId)
                    hasUpdate = true
                }
            }
        }
        // The map is sent at most once per sync, and only when a room was added to it.
        if (hasUpdate) {
            // The upload runs in GlobalScope, so the caller does not wait for it, and a failure is
            // only logged.
            GlobalScope.launch {
                runCatching {
                    defaultUpdateUserAccountDataTask.execute(UpdateUserAccountDataTask.Params(UserAccountDataTypes.TYPE_DIRECT_MESSAGES, directChats))
                }.onFailure { Timber.e(it, "Failed to update the direct chats") }
            }
        }
    }

    /**
     * Marks the rooms of m.direct as direct chats with their user, and the others as not.
     */
    private fun handleDirectChatRooms(realm: Realm, event: UserAccountDataEvent) {
        // Inverts the user-to-rooms content into a room-to-user map. Example: {@a: [!x, !y]} gives
        // {!x: @a, !y: @a}. A room listed under two users keeps the user iterated later.
        val directRooms = event.content.entries.flatMap { (directUserId, roomIds) ->
            (roomIds as? List<*>).orEmpty().filterIsInstance<String>().map { it to directUserId }
        }.toMap()
        // Every stored summary is rewritten, so rooms absent from the map lose their direct status
        // and direct user.
        realm.where(RoomSummaryEntity::class.java).findAll().forEach { summary ->
            val directUserId = directRooms[summary.`realmGet$roomId`()]
            summary.`realmSet$isDirect`(directUserId != null)
            summary.`realmSet$directUserId`(directUserId)
        }
    }

    private fun handleIgnoredUsers(realm: Realm, event: UserAccountDataEvent) {
        // Content that yields no ignored users leaves the stored list unchanged; otherwise the new
        // list replaces the old one completely.
        val userIds = event.content.toModel<IgnoredUsersContent>()?.ignoredUsers?.keys ?: return
        realm.where(IgnoredUserEntity::class.java).findAll().deleteAllFromRealm()
        userIds.forEach { realm.createObject(IgnoredUserEntity::class.java).`realmSet$userId`(it) }
    }

    /**
     * Stores the breadcrumbs and gives each room summary its place in them (-1: not in them).
     */
    private fun handleBreadcrumbs(realm: Realm, event: UserAccountDataEvent) {
        // Content that yields no room ids leaves the stored breadcrumbs and indexes unchanged.
        val recentRoomIds = event.content.toModel<BreadcrumbsContent>()?.recentRoomIds ?: return
        val entity = realm.where(BreadcrumbsEntity::class.java).findFirst() ?: realm.createObject(BreadcrumbsEntity::class.java)
        // The stored list is replaced in place and keeps the given order.
        entity.`realmGet$recentRoomIds`().apply {
            clear()
            addAll(recentRoomIds)
        }
        // Example: recent [!b, !a] gives !b index 0 and !a index 1, and indexOf gives -1 to every
        // other room.
        realm.where(RoomSummaryEntity::class.java).findAll().forEach { summary ->
            summary.`realmSet$breadcrumbsIndex`(recentRoomIds.indexOf(summary.`realmGet$roomId`()))
        }
    }

    /**
     * Replaces the stored global push rules with those of the event, per kind.
     */
    private fun handlePushRules(realm: Realm, event: UserAccountDataEvent) {
        // Only the global scope is read; without it, the stored rules stay unchanged.
        val global = event.content[RuleScope.GLOBAL] as? Map<*, *> ?: return
        PushRulesMapper.save(realm, RuleScope.GLOBAL, PushRulesMapper.ruleSet(global))
    }
}
