/*
 * Maps push rule actions between their raw JSON form, a list of strings and tweak maps, and the
 * sealed Action type. toActions drops any entry it doesn't recognise, so converting with toActions
 * and then toJson can give a shorter list than the original.
 */
package org.gallarel.android.sdk.api.pushrules

/**
 * What a matching push rule asks for: notify (maybe with a sound or a highlight) or not.
 */
sealed class Action {
    object Notify : Action()
    object DoNotNotify : Action()
    /**
     * When a sound tweak's value is not a string, toActions also uses "default".
     */
    data class Sound(val sound: String = "default") : Action()
    /**
     * toActions gives true when a highlight tweak has no Boolean value, so a bare {set_tweak:
     * highlight} turns highlighting on.
     */
    data class Highlight(val highlight: Boolean) : Action()
}

/** The actions of a push rule's raw "actions" list. */
fun List<Any>.toActions(): List<Action> = mapNotNull { raw ->
    when (raw) {
        "notify" -> Action.Notify
        "dont_notify" -> Action.DoNotNotify
        is Map<*, *> -> when (raw["set_tweak"]) {
            "sound" -> Action.Sound(raw["value"] as? String ?: "default")
            "highlight" -> Action.Highlight(raw["value"] as? Boolean ?: true)
            else -> null
        }
        else -> null
    }
}

/** The raw "actions" list of the spec for these actions. */
fun List<Action>.toJson(): List<Any> = map { action ->
    when (action) {
        // The when is an expression over a sealed class, so a new Action subclass will not compile
        // until it gets a branch here.
        Action.Notify -> "notify"
        Action.DoNotNotify -> "dont_notify"
        is Action.Sound -> mapOf("set_tweak" to "sound", "value" to action.sound)
        is Action.Highlight -> mapOf("set_tweak" to "highlight", "value" to action.highlight)
    }
}
