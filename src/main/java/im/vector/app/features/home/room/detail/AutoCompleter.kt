package im.vector.app.features.home.room.detail

import android.widget.EditText
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter
import im.vector.app.features.autocomplete.command.CommandAutocompletePolicy
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiPresenter
import im.vector.app.features.autocomplete.group.AutocompleteGroupPresenter
import im.vector.app.features.autocomplete.member.AutocompleteMemberPresenter
import im.vector.app.features.autocomplete.room.AutocompleteRoomPresenter
import im.vector.app.features.home.AvatarRenderer

/**
 * The composer's completions of a room: commands after a leading slash, members after an at sign, rooms after
 * a hash, communities after a plus and emojis after a colon, each offered by its presenter. While the composer
 * edits or replies to a message (special mode), commands are not offered.
 */
class AutoCompleter @AssistedInject constructor(
        @Assisted val roomId: String,
        private val avatarRenderer: AvatarRenderer,
        private val commandAutocompletePolicy: CommandAutocompletePolicy,
        private val autocompleteCommandPresenter: AutocompleteCommandPresenter,
        private val autocompleteMemberPresenterFactory: AutocompleteMemberPresenter.Factory,
        private val autocompleteRoomPresenter: AutocompleteRoomPresenter,
        private val autocompleteGroupPresenter: AutocompleteGroupPresenter,
        private val autocompleteEmojiPresenter: AutocompleteEmojiPresenter
) {

    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): AutoCompleter
    }

    val autocompleteMemberPresenter: AutocompleteMemberPresenter by lazy { autocompleteMemberPresenterFactory.create(roomId) }

    var editText: EditText? = null
        private set

    var isInSpecialMode = false
        private set

    fun setup(editText: EditText) {
        this.editText = editText
    }

    fun enterSpecialMode() {
        isInSpecialMode = true
    }

    fun exitSpecialMode() {
        isInSpecialMode = false
    }

    fun clear() {
        editText = null
    }
}
