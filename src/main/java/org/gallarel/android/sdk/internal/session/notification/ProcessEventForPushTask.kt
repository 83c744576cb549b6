/*
 * Runs once per sync response. It reports joined and left rooms, then scans every joined room's
 * timeline events and every invite's state events, skipping events sent by the user. Redactions
 * are reported by the id they redact, and each event that meets a rule is reported with that
 * rule's actions. All reports go to DefaultPushRuleService, which fans them out, and the batch
 * always closes with dispatchFinish.
 */
package org.gallarel.android.sdk.internal.session.notification

import org.gallarel.android.sdk.api.pushrules.ConditionResolver
import org.gallarel.android.sdk.api.pushrules.RuleSetKey
import org.gallarel.android.sdk.api.pushrules.rest.PushCondition
import org.gallarel.android.sdk.api.pushrules.rest.PushRule
import org.gallarel.android.sdk.api.pushrules.rest.PushRuleAndKind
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
    /**
     * The order of rules matters because the first enabled match wins.
     */
    data class Params(val syncResponse: RoomsSyncResponse, val rules: List<PushRuleAndKind>)
}

internal class DefaultProcessEventForPushTask @Inject constructor(
        private val defaultPushRuleService: DefaultPushRuleService,
        private val defaultConditionResolver: ConditionResolver,
        private val userId: String
) : ProcessEventForPushTask {

    override suspend fun execute(params: ProcessEventForPushTask.Params) {
        // Room join and leave notices go out before any event of the same sync.
        params.syncResponse.join.keys.forEach { defaultPushRuleService.dispatchRoomJoined(it) }
        params.syncResponse.leave.keys.forEach { defaultPushRuleService.dispatchRoomLeft(it) }
        // Each event is copied with the room id taken from its map key, which the room rule check
        // and the listeners then see.
        val newJoinEvents = params.syncResponse.join.flatMap { (roomId, room) ->
            room.timeline?.events.orEmpty().map { it.copy(roomId = roomId) }
        }
        // Invited rooms contribute their invite state events, since they have no timeline here.
        val inviteEvents = params.syncResponse.invite.flatMap { (roomId, room) ->
            room.inviteState?.events.orEmpty().map { it.copy(roomId = roomId) }
        }
        (newJoinEvents + inviteEvents)
                .filter { it.senderId != userId }
                .forEach { event ->
                    if (event.getClearType() == EventType.REDACTION) {
                        // A redaction also goes through rule matching below, like any other event.
                        event.redacts?.let { defaultPushRuleService.dispatchRedactedEventId(it) }
                    }
                    // At most one rule applies per event. For example, an enabled override listed
                    // before a matching content rule decides the actions.
                    fulfilledRule(event, params.rules)?.let { rule ->
                        defaultPushRuleService.dispatchBing(event, rule.actions.toActions())
                    }
                }
        // Called even when no event matched or the sync held no rooms.
        defaultPushRuleService.dispatchFinish()
    }

    /** The first enabled rule, in evaluation order, that the event meets: content, room and sender rules match implicitly. */
    private fun fulfilledRule(event: Event, rules: List<PushRuleAndKind>): PushRule? = rules.firstOrNull { (rule, kind) ->
        rule.enabled && when (kind) {
            // A content rule without a pattern never matches. With a pattern, it is checked as an
            // event_match on content.body.
            RuleSetKey.CONTENT -> rule.pattern != null &&
                    defaultConditionResolver.resolve(PushCondition("event_match", "content.body", rule.pattern), event)
            // The rule id is compared as a room id. For example, ruleId "!r:s" matches only events
            // in room "!r:s".
            RuleSetKey.ROOM -> event.roomId == rule.ruleId
            // Sender rules compare the rule id with the sender. Override and underride rules check
            // every condition, and one with no conditions matches every event, since all() on an
            // empty list is true.
            RuleSetKey.SENDER -> event.senderId == rule.ruleId
            else -> rule.conditions.orEmpty().all { defaultConditionResolver.resolve(it, event) }
        }
    }?.pushRule
}
