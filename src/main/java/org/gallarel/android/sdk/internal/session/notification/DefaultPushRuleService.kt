/*
 * Serves push rules to the app and routes rule matches to listeners. Reads come straight from
 * PushRulesEntity rows in Realm, one row per scope and kind. Each change runs its own task on the
 * TaskExecutor and, on success, starts a fresh fetch before the caller's onSuccess.
 * DefaultProcessEventForPushTask calls the dispatch methods while handling a sync, and ends each
 * batch with dispatchFinish. Listeners live in a set that is copied under its lock before each
 * dispatch.
 */
package org.gallarel.android.sdk.internal.session.notification

import org.gallarel.android.sdk.internal.database.use
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.pushrules.Action
import org.gallarel.android.sdk.api.pushrules.PushRuleService
import org.gallarel.android.sdk.api.pushrules.RuleSetKey
import org.gallarel.android.sdk.api.pushrules.rest.PushRule
import org.gallarel.android.sdk.api.pushrules.rest.RuleSet
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.database.mapper.PushRulesMapper
import org.gallarel.android.sdk.internal.database.model.PushRulesEntity
import org.gallarel.android.sdk.internal.session.pushers.AddPushRuleTask
import org.gallarel.android.sdk.internal.session.pushers.GetPushRulesTask
import org.gallarel.android.sdk.internal.session.pushers.RemovePushRuleTask
import org.gallarel.android.sdk.internal.session.pushers.UpdatePushRuleActionsTask
import org.gallarel.android.sdk.internal.session.pushers.UpdatePushRuleEnableStatusTask
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith
import javax.inject.Inject

/**
 * The push rule service: rules fetched from the homeserver and stored, changes sent to it, and the
 * dispatch of matched events to the listeners.
 */
internal class DefaultPushRuleService @Inject constructor(
        private val getPushRulesTask: GetPushRulesTask,
        private val updatePushRuleEnableStatusTask: UpdatePushRuleEnableStatusTask,
        private val addPushRuleTask: AddPushRuleTask,
        private val updatePushRuleActionsTask: UpdatePushRuleActionsTask,
        private val removePushRuleTask: RemovePushRuleTask,
        private val taskExecutor: TaskExecutor,
        private val monarchy: Monarchy
) : PushRuleService {

    /**
     * Guarded by its own monitor. Dispatch iterates over a copy, so a listener may unregister
     * while being called.
     */
    private val listeners = mutableSetOf<PushRuleService.PushRuleListener>()

    override fun fetchPushRules(scope: String) {
        // No callback is attached, so a failed fetch is not reported to the caller.
        getPushRulesTask.configureWith(GetPushRulesTask.Params(scope)).executeBy(taskExecutor)
    }

    /** The stored rules: fetched, or as the last sync brought them. */
    override fun getPushRules(scope: String): RuleSet = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
        fun rules(kind: RuleSetKey): List<PushRule> = realm.where(PushRulesEntity::class.java)
                .equalTo("scope", scope).equalTo("kindStr", kind.name).findFirst()
                ?.`realmGet$pushRules`()?.map { PushRulesMapper.map(it) }.orEmpty()
        // A kind with no stored row gives an empty list, so an unknown scope yields a RuleSet of
        // five empty lists rather than null.
        RuleSet(content = rules(RuleSetKey.CONTENT), override = rules(RuleSetKey.OVERRIDE), room = rules(RuleSetKey.ROOM),
                sender = rules(RuleSetKey.SENDER), underride = rules(RuleSetKey.UNDERRIDE))
    }

    override fun updatePushRuleEnableStatus(kind: RuleSetKey, pushRule: PushRule, enabled: Boolean, callback: MatrixCallback<Unit>): Cancelable =
            thenRefetch(updatePushRuleEnableStatusTask.configureWith(UpdatePushRuleEnableStatusTask.Params(kind, pushRule, enabled)), callback)

    override fun addPushRule(kind: RuleSetKey, pushRule: PushRule, callback: MatrixCallback<Unit>): Cancelable =
            thenRefetch(addPushRuleTask.configureWith(AddPushRuleTask.Params(kind, pushRule)), callback)

    override fun updatePushRuleActions(kind: RuleSetKey, oldPushRule: PushRule, newPushRule: PushRule, callback: MatrixCallback<Unit>): Cancelable =
            thenRefetch(updatePushRuleActionsTask.configureWith(UpdatePushRuleActionsTask.Params(kind, oldPushRule, newPushRule)), callback)

    override fun removePushRule(kind: RuleSetKey, pushRule: PushRule, callback: MatrixCallback<Unit>): Cancelable =
            thenRefetch(removePushRuleTask.configureWith(RemovePushRuleTask.Params(kind, pushRule)), callback)

    /** Runs a change, then fetches the rules again so that storage follows the homeserver. */
    private fun <P> thenRefetch(builder: org.gallarel.android.sdk.internal.task.ConfigurableTask.Builder<P, Unit>, callback: MatrixCallback<Unit>): Cancelable {
        // This wrapper replaces any callback the builder had, and the caller's callback is reached
        // only through it.
        builder.callback = object : MatrixCallback<Unit> {
            override fun onSuccess(data: Unit) {
                // The refetch carries no callback, so its failure never reaches the caller; only
                // the change's own failure does.
                fetchPushRules()
                callback.onSuccess(data)
            }

            override fun onFailure(failure: Throwable) = callback.onFailure(failure)
        }
        // The returned Cancelable controls the change task, not the refetch it may start.
        return builder.executeBy(taskExecutor)
    }

    override fun addPushRuleListener(listener: PushRuleService.PushRuleListener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    override fun removePushRuleListener(listener: PushRuleService.PushRuleListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    private fun forEachListener(block: (PushRuleService.PushRuleListener) -> Unit) {
        // runCatching swallows a listener's exception, so the remaining listeners are still called
        // and the error is dropped.
        synchronized(listeners) { listeners.toList() }.forEach { runCatching { block(it) } }
    }

    /**
     * Sent for each event that met a rule, with the rule's actions already converted.
     */
    fun dispatchBing(event: Event, actions: List<Action>) = forEachListener { it.onMatchRule(event, actions) }

    fun dispatchRoomJoined(roomId: String) = forEachListener { it.onRoomJoined(roomId) }

    fun dispatchRoomLeft(roomId: String) = forEachListener { it.onRoomLeft(roomId) }

    fun dispatchRedactedEventId(redactedEventId: String) = forEachListener { it.onEventRedacted(redactedEventId) }

    /**
     * Sent once per processed sync response, after all room and event dispatches.
     */
    fun dispatchFinish() = forEachListener { it.batchFinish() }
}
