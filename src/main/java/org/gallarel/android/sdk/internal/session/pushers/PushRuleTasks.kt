/*
 * Syncs push rules with the homeserver. One task fetches all rules and keeps the rule set of the
 * requested scope, a second task stores it, and the rest send single-rule changes. None of the
 * write tasks here touches the stored rules; they only call the server.
 */
package org.gallarel.android.sdk.internal.session.pushers

import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.pushrules.RuleSetKey
import org.gallarel.android.sdk.api.pushrules.rest.PushRule
import org.gallarel.android.sdk.api.pushrules.rest.RuleSet
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.mapper.PushRulesMapper
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Fetches the push rules of a scope and stores them. */
internal interface GetPushRulesTask : Task<GetPushRulesTask.Params, RuleSet> {
    data class Params(val scope: String)
}

internal class DefaultGetPushRulesTask @Inject constructor(
        private val pushRulesApi: PushRulesApi,
        private val savePushRulesTask: SavePushRulesTask,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetPushRulesTask {

    override suspend fun execute(params: GetPushRulesTask.Params): RuleSet {
        // Fetches the rules of every scope in one call, then keeps only the requested one.
        val response = executeRequest(globalErrorReceiver) { pushRulesApi.getAllRules() }
        // A missing scope, or one that is not an object, gives an empty RuleSet, which is still
        // saved and returned.
        val ruleSet = (response[params.scope] as? Map<*, *>)?.let { PushRulesMapper.ruleSet(it) } ?: RuleSet()
        // Called directly rather than through the executor, so the save finishes before the rule
        // set is returned; a failing save fails the whole task.
        savePushRulesTask.execute(SavePushRulesTask.Params(params.scope, ruleSet))
        return ruleSet
    }
}

/** Replaces the stored push rules of a scope. */
internal interface SavePushRulesTask : Task<SavePushRulesTask.Params, Unit> {
    data class Params(val scope: String, val ruleSet: RuleSet)
}

internal class DefaultSavePushRulesTask @Inject constructor(private val monarchy: Monarchy) : SavePushRulesTask {

    override suspend fun execute(params: SavePushRulesTask.Params) {
        // Runs PushRulesMapper.save inside one transaction, so the write for the scope commits as
        // a whole or not at all.
        awaitTransaction(monarchy.realmConfiguration) { realm -> PushRulesMapper.save(realm, params.scope, params.ruleSet) }
    }
}

/** Turns a push rule on or off at the homeserver. */
internal interface UpdatePushRuleEnableStatusTask : Task<UpdatePushRuleEnableStatusTask.Params, Unit> {
    data class Params(val kind: RuleSetKey, val pushRule: PushRule, val enabled: Boolean)
}

internal class DefaultUpdatePushRuleEnableStatusTask @Inject constructor(
        private val pushRulesApi: PushRulesApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : UpdatePushRuleEnableStatusTask {
    override suspend fun execute(params: UpdatePushRuleEnableStatusTask.Params) {
        executeRequest(globalErrorReceiver) {
            // kind.value and ruleId form the path; the body carries only the new enabled flag.
            pushRulesApi.updateEnableRuleStatus(params.kind.value, params.pushRule.ruleId, mapOf("enabled" to params.enabled))
        }
    }
}

/** Adds a push rule at the homeserver. */
internal interface AddPushRuleTask : Task<AddPushRuleTask.Params, Unit> {
    data class Params(val kind: RuleSetKey, val pushRule: PushRule)
}

internal class DefaultAddPushRuleTask @Inject constructor(
        private val pushRulesApi: PushRulesApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : AddPushRuleTask {
    override suspend fun execute(params: AddPushRuleTask.Params) {
        @Suppress("UNCHECKED_CAST")
        val body = MoshiProvider.providesMoshi().adapter(PushRule::class.java).toJsonValue(params.pushRule) as Map<String, Any>
        executeRequest(globalErrorReceiver) { pushRulesApi.addRule(params.kind.value, params.pushRule.ruleId, body) }
    }
}

/** Changes the actions (and the enabled state) of a push rule at the homeserver. */
internal interface UpdatePushRuleActionsTask : Task<UpdatePushRuleActionsTask.Params, Unit> {
    data class Params(val kind: RuleSetKey, val oldPushRule: PushRule, val newPushRule: PushRule)
}

internal class DefaultUpdatePushRuleActionsTask @Inject constructor(
        private val pushRulesApi: PushRulesApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : UpdatePushRuleActionsTask {
    override suspend fun execute(params: UpdatePushRuleActionsTask.Params) {
        // The path uses the new rule's id; the old rule only supplies its enabled flag for the
        // comparison.
        val ruleId = params.newPushRule.ruleId
        // The enabled flag is sent only when it changed.
        if (params.oldPushRule.enabled != params.newPushRule.enabled) {
            executeRequest(globalErrorReceiver) {
                pushRulesApi.updateEnableRuleStatus(params.kind.value, ruleId, mapOf("enabled" to params.newPushRule.enabled))
            }
        }
        // Actions are sent only for an enabled rule. Example: old enabled and new disabled gives
        // one request with enabled false, and the server keeps its old actions. Old disabled and
        // new enabled sends enabled true, then the actions. If the first request throws, the
        // second is not sent.
        if (params.newPushRule.enabled) {
            executeRequest(globalErrorReceiver) {
                pushRulesApi.updateRuleActions(params.kind.value, ruleId, mapOf("actions" to params.newPushRule.actions))
            }
        }
    }
}

/** Deletes a push rule at the homeserver. */
internal interface RemovePushRuleTask : Task<RemovePushRuleTask.Params, Unit> {
    data class Params(val kind: RuleSetKey, val pushRule: PushRule)
}

internal class DefaultRemovePushRuleTask @Inject constructor(
        private val pushRulesApi: PushRulesApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : RemovePushRuleTask {
    override suspend fun execute(params: RemovePushRuleTask.Params) {
        // Only the kind and the id are used; the rest of the rule is ignored.
        executeRequest(globalErrorReceiver) { pushRulesApi.deleteRule(params.kind.value, params.pushRule.ruleId) }
    }
}
