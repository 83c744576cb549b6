/*
 * Holds the push rule scope strings; "global" is the default scope of PushRuleService.
 */
package org.gallarel.android.sdk.api.pushrules

/** The push rule scopes of the spec. */
object RuleScope {
    const val GLOBAL = "global"
}
