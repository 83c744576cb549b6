package im.vector.app.features.autocomplete.room

/**
 * The presenter of the composer's room completions (after a hash).
 * It holds no completions yet: its list and items come with the autocomplete area; the room screen's [im.vector.app.features.home.room.detail.AutoCompleter] holds it.
 */
class AutocompleteRoomPresenter
