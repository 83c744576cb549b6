/*
 * The slash commands the composer offers, and the list that shows them. The enum holds each
 * command's text, parameter pattern and description resource. On every query the presenter filters
 * the enum by prefix. The controller renders the matches with their descriptions resolved, and a
 * click reaches the presenter's listener as the Command picked.
 */
package im.vector.app.features.autocomplete.command

import android.content.Context
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import de.dvelop.communitychat.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.autocomplete.RecyclerViewPresenter

/**
 * The slash commands of the composer, with their parameters and what they do.
 */
enum class Command(val command: String, val parameters: String, @StringRes val description: Int) {
    /**
     * Every command text starts with a slash, which the prefix match in onQuery relies on. The
     * declaration order is the order shown.
     */
    EMOTE("/me", "<message>", R.string.command_description_emote),
    CHANGE_DISPLAY_NAME("/nick", "<display-name>", R.string.command_description_nick),
    CHANGE_TOPIC("/topic", "<topic>", R.string.command_description_topic),
    INVITE("/invite", "<user-id>", R.string.command_description_invite),
    JOIN_ROOM("/join", "<room-alias>", R.string.command_description_join_room),
    /**
     * The square brackets show the room alias as optional.
     */
    PART("/part", "[<room-alias>]", R.string.command_description_part_room)
}

/**
 * Lists the commands offered for what is typed after `/`.
 */
class AutocompleteCommandController(private val stringProvider: StringProvider) : TypedEpoxyController<List<Command>>() {

    var listener: ((Command) -> Unit)? = null

    override fun buildModels(data: List<Command>?) {
        data.orEmpty().forEach { command ->
            AutocompleteCommandItem_()
                    .id(command.command)
                    .name(command.command)
                    .parameters(command.parameters)
                    .description(stringProvider.getString(command.description))
                    .clickListener { _ -> listener?.invoke(command) }
                    .addTo(this)
        }
    }
}

/**
 * Offers the commands that start with what is typed (the `/` included).
 */
class AutocompleteCommandPresenter(
        context: Context,
        private val controller: AutocompleteCommandController
) : RecyclerViewPresenter<Command>(context) {

    init {
        controller.listener = { dispatchClick(it) }
    }

    override val adapter: RecyclerView.Adapter<*>
        get() = controller.adapter

    override fun onQuery(query: CharSequence?) {
        // The slash is restored whether or not the query had it, so jo and /jo both become /jo and
        // offer /join. An empty or null query becomes a lone slash and offers every command.
        val typed = "/" + query?.toString().orEmpty().removePrefix("/")
        // The match ignores case, so /NI still finds /nick.
        controller.setData(Command.values().filter { it.command.startsWith(typed, ignoreCase = true) })
    }
}
