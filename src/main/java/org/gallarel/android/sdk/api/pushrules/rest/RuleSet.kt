/*
 * Holds one scope's push rules as five nullable lists, one per kind. getAllRules flattens them
 * into PushRuleAndKind pairs by iterating RuleSetKey.values(), so override rules come first and
 * underride rules last, and a null list adds nothing.
 */
package org.gallarel.android.sdk.api.pushrules.rest

import org.gallarel.android.sdk.api.pushrules.RuleSetKey

/**
 * The push rules of one scope, per kind.
 */
data class RuleSet(
        val content: List<PushRule>? = null,
        val override: List<PushRule>? = null,
        val room: List<PushRule>? = null,
        val sender: List<PushRule>? = null,
        val underride: List<PushRule>? = null
) {
    /** All rules with their kind, in evaluation order. */
    fun getAllRules(): List<PushRuleAndKind> =
            RuleSetKey.values().flatMap { kind -> rulesOf(kind).orEmpty().map { PushRuleAndKind(it, kind) } }

    /**
     * The when is exhaustive over the enum, so a new RuleSetKey entry needs a branch here.
     * Example: with override = null and content = [r1] and the rest null, getAllRules() yields
     * [(r1, CONTENT)].
     */
    fun rulesOf(kind: RuleSetKey): List<PushRule>? = when (kind) {
        RuleSetKey.OVERRIDE -> override
        RuleSetKey.CONTENT -> content
        RuleSetKey.ROOM -> room
        RuleSetKey.SENDER -> sender
        RuleSetKey.UNDERRIDE -> underride
    }
}
