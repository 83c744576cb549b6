/*
 * Turns CreateRoomViewState into Epoxy form rows on each setData and forwards every edit and click
 * to listener, which the fragment sets while its view exists. The state of asyncCreateRoomRequest
 * drives the whole form: it locks the inputs, places a CreateRoomFailure under its field, or adds
 * a retry row for any other failure.
 */
package im.vector.app.features.roomdirectory.createroom

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.ErrorWithRetryItem_
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.form.FormEditTextItem_
import im.vector.app.features.form.FormSubmitButtonItem_
import im.vector.app.features.form.FormSwitchItem_

/**
 * The create room form: name, topic, the public switch and the alias of a public room, and the create button.
 */
class CreateRoomController(
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter
) : TypedEpoxyController<CreateRoomViewState>() {

    /**
     * Null while no fragment view is attached; every callback goes through it with ?., so events
     * that arrive then are dropped.
     */
    var listener: Listener? = null

    override fun buildModels(viewState: CreateRoomViewState) {
        val request = viewState.asyncCreateRoomRequest
        // Inputs stay locked while the request runs and after it succeeds, so nothing changes
        // between creating the room and opening it; Uninitialized and Fail leave them editable.
        val enableFormElement = request !is Loading && request !is Success
        val failure = (request as? Fail)?.error
        add(FormEditTextItem_()
                .id_2("name")
                .enabled(enableFormElement)
                .value(viewState.roomName)
                .hint(stringProvider.getString(R.string.create_room_name_hint))
                .errorMessage(if (failure == CreateRoomFailure.EmptyName) stringProvider.getString(R.string.create_room_name_empty) else null)
                .onTextChange { listener?.onNameChange(it) })
        add(FormEditTextItem_()
                .id_2("topic")
                .enabled(enableFormElement)
                .value(viewState.roomTopic)
                .hint(stringProvider.getString(R.string.create_room_topic_hint))
                .onTextChange { listener?.onTopicChange(it) })
        FormSwitchItem_()
                .id("public")
                .enabled(enableFormElement)
                .title(stringProvider.getString(R.string.create_room_public_title))
                .summary(stringProvider.getString(R.string.create_room_public_description))
                .switchChecked(viewState.isPublic)
                .listener { listener?.setIsPublic(it) }
                .addTo(this)
        // The alias row exists only for public rooms, which matches the view model: it asks for an
        // alias and sends one only in that case. A homeServerName of "server" is shown as
        // ":server".
        if (viewState.isPublic) {
            RoomAliasEditItem_()
                    .id("alias")
                    .enabled(enableFormElement)
                    .value(viewState.roomAliasLocalPart)
                    .homeServer(":" + viewState.homeServerName)
                    .errorMessage(if (failure == CreateRoomFailure.EmptyAlias) stringProvider.getString(R.string.create_room_alias_empty) else null)
                    .onTextChange { listener?.setAliasLocalPart(it) }
                    .addTo(this)
        }
        FormSubmitButtonItem_()
                .id("submit")
                .enabled(enableFormElement)
                .buttonTitleId(R.string.create_room_action_create)
                .buttonClickListener { listener?.submit() }
                .addTo(this)
        // Only failures from the homeserver call get this row, because EmptyName and EmptyAlias
        // are already shown as field errors above.
        if (failure != null && failure !is CreateRoomFailure) {
            add(ErrorWithRetryItem_().id("error").apply {
                text = errorFormatter.toHumanReadable(failure)
                // The qualified this is needed because, inside apply, a bare listener names the
                // item's own field.
                listener = { this@CreateRoomController.listener?.submit() }
            })
        }
    }

    interface Listener {
        fun onNameChange(newName: String)
        fun onTopicChange(newTopic: String)
        fun setIsPublic(isPublic: Boolean)
        fun setAliasLocalPart(aliasLocalPart: String)
        fun submit()
    }
}
