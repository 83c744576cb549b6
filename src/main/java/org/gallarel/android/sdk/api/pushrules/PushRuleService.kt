/*
 * The push rule API of a session. It covers fetching and reading the rules of a scope, four
 * asynchronous edits that each report through a MatrixCallback and return a Cancelable, and
 * registering listeners. Listeners get each matched event with a List<Action>, plus room joins and
 * leaves, redactions and a batchFinish signal.
 */
package org.gallarel.android.sdk.api.pushrules

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.pushrules.rest.PushRule
import org.gallarel.android.sdk.api.pushrules.rest.RuleSet
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * The user's push rules: fetched from the homeserver, stored, changed, and matched against synced events.
 */
interface PushRuleService {
    /**
     * Both fetchPushRules and getPushRules default to RuleScope.GLOBAL, the only scope constant
     * defined.
     */
    fun fetchPushRules(scope: String = RuleScope.GLOBAL)
    fun getPushRules(scope: String = RuleScope.GLOBAL): RuleSet
    /**
     * The RuleSetKey picks which of RuleSet's five lists the rule belongs to; the same key type is
     * used by all four edits.
     */
    fun updatePushRuleEnableStatus(kind: RuleSetKey, pushRule: PushRule, enabled: Boolean, callback: MatrixCallback<Unit>): Cancelable
    fun addPushRule(kind: RuleSetKey, pushRule: PushRule, callback: MatrixCallback<Unit>): Cancelable
    /**
     * Takes both the old and the new rule, and the two are distinct parameters.
     */
    fun updatePushRuleActions(kind: RuleSetKey, oldPushRule: PushRule, newPushRule: PushRule, callback: MatrixCallback<Unit>): Cancelable
    fun removePushRule(kind: RuleSetKey, pushRule: PushRule, callback: MatrixCallback<Unit>): Cancelable
    fun addPushRuleListener(listener: PushRuleListener)
    fun removePushRuleListener(listener: PushRuleListener)

    /** Told of the events that matched a push rule, of joined and left rooms, and of redactions. */
    interface PushRuleListener {
        // actions arrive already typed as Action, not as the raw list stored in PushRule.actions.
        fun onMatchRule(event: Event, actions: List<Action>)
        fun onRoomJoined(roomId: String)
        fun onRoomLeft(roomId: String)
        fun onEventRedacted(redactedEventId: String)
        fun batchFinish()
    }
}
