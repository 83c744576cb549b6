/*
 * A single-method contract: given one PushCondition and one Event, it says whether the condition
 * holds.
 */
package org.gallarel.android.sdk.api.pushrules

import org.gallarel.android.sdk.api.pushrules.rest.PushCondition
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * Decides whether an event meets a push rule condition.
 */
interface ConditionResolver {
    fun resolve(condition: PushCondition, event: Event): Boolean
}
