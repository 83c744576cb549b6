package org.gallarel.android.sdk.internal.session.notification

import org.gallarel.android.sdk.api.pushrules.ConditionResolver
import org.gallarel.android.sdk.api.pushrules.rest.PushRule
import org.gallarel.android.sdk.api.pushrules.toActions
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.session.sync.model.RoomsSyncResponse
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Matches the new timeline events of a sync against the push rules and tells the push rule listeners.
 */
internal interface ProcessEventForPushTask : Task<ProcessEventForPushTask.Params, Unit> {
    data class Params(val syncResponse: RoomsSyncResponse, val rules: List<PushRule>)
}

internal class DefaultProcessEventForPushTask @Inject constructor(
        private val defaultPushRuleService: DefaultPushRuleService,
        private val defaultConditionResolver: ConditionResolver,
        private val userId: String
) : ProcessEventForPushTask {

    override suspend fun execute(params: ProcessEventForPushTask.Params) {
        params.syncResponse.join.keys.forEach { defaultPushRuleService.dispatchRoomJoined(it) }
        params.syncResponse.leave.keys.forEach { defaultPushRuleService.dispatchRoomLeft(it) }
        val newJoinEvents = params.syncResponse.join.flatMap { (roomId, room) ->
            room.timeline?.events.orEmpty().map { it.copy(roomId = roomId) }
        }
        val inviteEvents = params.syncResponse.invite.flatMap { (roomId, room) ->
            room.inviteState?.events.orEmpty().map { it.copy(roomId = roomId) }
        }
        (newJoinEvents + inviteEvents)
                .filter { it.senderId != userId }
                .forEach { event ->
                    if (event.getClearType() == EventType.REDACTION) {
                        event.redacts?.let { defaultPushRuleService.dispatchRedactedEventId(it) }
                    }
                    fulfilledRule(event, params.rules)?.let { rule ->
                        defaultPushRuleService.dispatchBing(event, rule.actions.toActions())
                    }
                }
        defaultPushRuleService.dispatchFinish()
    }

    private fun fulfilledRule(event: Event, rules: List<PushRule>): PushRule? =
            rules.firstOrNull { rule -> rule.enabled && rule.conditions.orEmpty().all { defaultConditionResolver.resolve(it, event) } }
}
