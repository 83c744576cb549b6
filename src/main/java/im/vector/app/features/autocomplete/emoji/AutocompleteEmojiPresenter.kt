package im.vector.app.features.autocomplete.emoji

/**
 * The presenter of the composer's emoji completions (after a colon).
 * It holds no completions yet: its list and items come with the autocomplete area; the room screen's [im.vector.app.features.home.room.detail.AutoCompleter] holds it.
 */
class AutocompleteEmojiPresenter
