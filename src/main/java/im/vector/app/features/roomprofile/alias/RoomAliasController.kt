/*
 * Turns the addresses page's state into rows: a header with the main address or a placeholder, a
 * header with one clickable row per local address, and a final row that adds one. Clicks go to the
 * Callback the fragment sets; while it is null, they do nothing.
 */
package im.vector.app.features.roomprofile.alias

import com.airbnb.epoxy.TypedEpoxyController
import de.dvelop.communitychat.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.roomprofile.profileAction
import im.vector.app.features.roomprofile.profileSection

/** The addresses page's list: the main address, the local addresses, and adding one. */
class RoomAliasController(
        private val stringProvider: StringProvider
) : TypedEpoxyController<RoomAliasViewState>() {

    /** What the page does when a line is clicked. */
    interface Callback {
        fun openAlias(alias: String, isMainAlias: Boolean)
        fun addLocalAlias()
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomAliasViewState?) {
        // Before any state arrives, no rows are built.
        data ?: return
        val canonical = data.canonicalAlias
        profileSection(stringProvider.getString(R.string.profile_alias_main))
        // The main address row has no click handler.
        profileAction("main", canonical ?: stringProvider.getString(R.string.profile_alias_none))
        profileSection(stringProvider.getString(R.string.profile_alias_local))
        // While the local addresses are not loaded, the section shows only its header and the add
        // row follows.
        data.localAliases()?.forEach { alias ->
            profileAction("alias_$alias", alias) { callback?.openAlias(alias, alias == canonical) }
        }
        profileAction("add", stringProvider.getString(R.string.profile_alias_add)) { callback?.addLocalAlias() }
    }
}
