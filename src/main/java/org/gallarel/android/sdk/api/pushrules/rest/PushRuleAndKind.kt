package org.gallarel.android.sdk.api.pushrules.rest

import org.gallarel.android.sdk.api.pushrules.RuleSetKey

/**
 * A push rule together with its kind
 */
data class PushRuleAndKind(val pushRule: PushRule, val kind: RuleSetKey)
