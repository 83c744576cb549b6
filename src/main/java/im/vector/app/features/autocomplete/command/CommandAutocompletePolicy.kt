package im.vector.app.features.autocomplete.command

/**
 * The rule of when the composer's text is a slash command to complete.
 * It holds no completions yet: its list and items come with the autocomplete area; the room screen's [im.vector.app.features.home.room.detail.AutoCompleter] holds it.
 */
class CommandAutocompletePolicy
