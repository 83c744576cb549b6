/*
 * Names the five push rule kinds with their spec strings. RuleSet.getAllRules walks values() in
 * declaration order, so reordering these entries changes the evaluation order.
 */
package org.gallarel.android.sdk.api.pushrules

/**
 * The kind of a push rule, in the order the kinds are evaluated.
 */
enum class RuleSetKey(val value: String) {
    OVERRIDE("override"),
    CONTENT("content"),
    ROOM("room"),
    SENDER("sender"),
    UNDERRIDE("underride")
}
