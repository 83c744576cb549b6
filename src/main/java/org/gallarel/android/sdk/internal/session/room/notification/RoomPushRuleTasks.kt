/*
 * Sets and reads a room's notification level, using push rules whose rule id is the room id to
 * link the two sides. The task first deletes any such rule of kind ROOM or OVERRIDE. It then adds
 * the one rule that matches the requested level, if that level needs one. The service sends
 * changes through that task and derives the live level from the stored global push rules, looking
 * only at enabled rules that carry the room's id.
 */
package org.gallarel.android.sdk.internal.session.room.notification

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState
import org.gallarel.android.sdk.api.session.room.notification.RoomPushRuleService
import org.gallarel.android.sdk.api.pushrules.RuleScope
import org.gallarel.android.sdk.api.pushrules.RuleSetKey
import org.gallarel.android.sdk.api.pushrules.rest.PushCondition
import org.gallarel.android.sdk.api.pushrules.rest.PushRule
import org.gallarel.android.sdk.internal.database.mapper.PushRulesMapper
import org.gallarel.android.sdk.internal.database.model.PushRulesEntity
import org.gallarel.android.sdk.internal.session.pushers.AddPushRuleTask
import org.gallarel.android.sdk.internal.session.pushers.RemovePushRuleTask
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Sets how the user is notified of a room, through the room's push rules.
 */
internal interface SetRoomNotificationStateTask : Task<SetRoomNotificationStateTask.Params, Unit> {
    data class Params(val roomId: String, val roomNotificationState: RoomNotificationState)
}

internal class DefaultSetRoomNotificationStateTask @Inject constructor(
        private val monarchy: Monarchy,
        private val removePushRuleTask: RemovePushRuleTask,
        private val addPushRuleTask: AddPushRuleTask
) : SetRoomNotificationStateTask {

    override suspend fun execute(params: SetRoomNotificationStateTask.Params) {
        val roomId = params.roomId
        // The room's own rules, if any, go first; a missing one (the homeserver's 404) is no error.
        listOf(RuleSetKey.ROOM, RuleSetKey.OVERRIDE).forEach { kind ->
            try {
                removePushRuleTask.execute(RemovePushRuleTask.Params(kind, PushRule(emptyList(), enabled = true, ruleId = roomId)))
            } catch (failure: Failure.ServerError) {
                // Any other server error, and any failure that is not a server error, stops the
                // task before a new rule is added, so the room may be left with no rule of its
                // own.
                if (failure.httpCode != 404) throw failure
            }
        }
        val (kind, rule) = when (params.roomNotificationState) {
            // Returns after the removals; with no room rule left, the reading side maps the room
            // back to ALL_MESSAGES.
            RoomNotificationState.ALL_MESSAGES -> return
            // A ROOM rule that notifies with the default sound, read back as ALL_MESSAGES_NOISY.
            RoomNotificationState.ALL_MESSAGES_NOISY -> RuleSetKey.ROOM to
                    PushRule(listOf("notify", mapOf("set_tweak" to "sound", "value" to "default")), enabled = true, ruleId = roomId)
            RoomNotificationState.MENTIONS_ONLY -> RuleSetKey.ROOM to PushRule(listOf("dont_notify"), enabled = true, ruleId = roomId)
            // MUTE uses an OVERRIDE rule whose condition matches the room id, and the service
            // checks this rule first when reading.
            RoomNotificationState.MUTE -> RuleSetKey.OVERRIDE to PushRule(listOf("dont_notify"), enabled = true, ruleId = roomId,
                    conditions = listOf(PushCondition(kind = "event_match", key = "room_id", pattern = roomId)))
        }
        addPushRuleTask.execute(AddPushRuleTask.Params(kind, rule))
    }
}

/**
 * The notification level of a room.
 */
internal class DefaultRoomPushRuleService @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val setRoomNotificationStateTask: SetRoomNotificationStateTask,
        private val monarchy: Monarchy
) : RoomPushRuleService {

    override suspend fun setRoomNotificationState(roomNotificationState: RoomNotificationState) =
            setRoomNotificationStateTask.execute(SetRoomNotificationStateTask.Params(roomId, roomNotificationState))

    /** The room's own rules: a muting override rule, or a room rule that notifies (noisily) or not. */
    override fun getLiveRoomNotificationState(): LiveData<RoomNotificationState> = Transformations.map(monarchy.findAllMappedWithChanges(
            { realm -> realm.where(PushRulesEntity::class.java).equalTo("scope", RuleScope.GLOBAL) },
            { rules -> rules.`realmGet$kindStr`() to rules.`realmGet$pushRules`().firstOrNull { it.`realmGet$ruleId`() == roomId } }
    )) { kinds ->
        val rules = kinds.mapNotNull { (kind, rule) ->
            rule?.takeIf { it.`realmGet$enabled`() }?.let { kind to PushRulesMapper.map(it).actions }
        }.toMap()
        // Example: an enabled OVERRIDE rule with actions [dont_notify] gives MUTE even if a ROOM
        // rule notifies. A ROOM rule with [notify, sound tweak] on its own gives
        // ALL_MESSAGES_NOISY. A disabled rule counts as absent.
        when {
            // The map keys are the stored kind strings, so they must equal the RuleSetKey names
            // for a rule to be found.
            rules[RuleSetKey.OVERRIDE.name]?.contains("dont_notify") == true -> RoomNotificationState.MUTE
            rules[RuleSetKey.ROOM.name]?.contains("dont_notify") == true -> RoomNotificationState.MENTIONS_ONLY
            rules[RuleSetKey.ROOM.name]?.contains("notify") == true -> RoomNotificationState.ALL_MESSAGES_NOISY
            else -> RoomNotificationState.ALL_MESSAGES
        }
    }

    @AssistedInject.Factory
    interface Factory {
        /**
         * roomId is supplied on each call, while the task and Monarchy come from injection.
         */
        fun create(roomId: String): RoomPushRuleService
    }
}
