/*
 * Receives the reaction string of the emoji picked in the picker.
 */
package im.vector.app.features.reactions

/**
 * Told which emoji the user picked.
 */
interface ReactionClickListener {
    fun onReactionSelected(reaction: String)
}
