package im.vector.app.features.autocomplete.member

/**
 * The presenter of the composer's room member completions (after an at sign).
 * It holds no completions yet: its list and items come with the autocomplete area; the room screen's
 * [im.vector.app.features.home.room.detail.AutoCompleter] creates one for its room.
 */
class AutocompleteMemberPresenter(val roomId: String) {

    interface Factory {
        fun create(roomId: String): AutocompleteMemberPresenter
    }
}
