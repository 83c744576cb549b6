/*
 * Lets command completion open only while enabled and only when the command starts the text, so a
 * slash in mid-sentence offers nothing.
 */
package im.vector.app.features.autocomplete.command

/**
 * Whether the command auto-completion applies: only when the composer's text starts with the command.
 */
class CommandAutocompletePolicy {

    var enabled = true

    /** Whether a command typed from [start] of the text is offered. */
    fun isValid(start: Int) = enabled && start == 0
}
