package org.gallarel.android.sdk.api.pushrules

/**
 * The kind of a push rule.
 */
enum class RuleSetKey
