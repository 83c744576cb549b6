package im.vector.app.features.autocomplete.group

/**
 * The presenter of the composer's community completions (after a plus).
 * It holds no completions yet: its list and items come with the autocomplete area; the room screen's [im.vector.app.features.home.room.detail.AutoCompleter] holds it.
 */
class AutocompleteGroupPresenter
