/*
 * Turns each UserListViewState into the list's rows, rebuilt in full whenever the fragment calls
 * setData. Rows only report clicks through callback, which the fragment sets and clears. Whether a
 * user shows as picked comes from the state's pending invitees, matched by user id, so the same
 * person is checked in both sections. A known user can appear again among the directory results,
 * and the id prefixes keep those two rows apart.
 */
package im.vector.app.features.userdirectory

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Incomplete
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.ErrorWithRetryItem_
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.epoxy.NoResultItem_
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The user list: the contacts book and QR code actions, then the known users matching the search (by first
 * letter), then the user directory's results for it.
 */
class UserListController(
        private val session: Session,
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter
) : TypedEpoxyController<UserListViewState>() {

    /**
     * Null while no view is attached; every listener calls it with ?., so clicks are dropped then.
     */
    var callback: Callback? = null

    override fun buildModels(state: UserListViewState) {
        // Comes from UserListFragmentArgs.showInviteActions; when false the list starts at the
        // known users.
        if (state.showInviteActions) {
            ActionItem_()
                    .id("contactBook")
                    .title(stringProvider.getString(R.string.directs_contacts_book))
                    .actionIconRes(R.drawable.directs_ic_contacts)
                    .clickAction { callback?.onContactBookClick() }
                    .addTo(this)
            ActionItem_()
                    .id("qrCode")
                    .title(stringProvider.getString(R.string.directs_qr_code))
                    .actionIconRes(R.drawable.directs_ic_qr_code)
                    .clickAction { callback?.onUseQRCode() }
                    .addTo(this)
        }
        buildKnownUsers(state)
        buildDirectoryUsers(state)
    }

    private fun buildKnownUsers(state: UserListViewState) {
        val term = state.searchTerm
        // The match ignores case and looks at the id or the display name; an empty term keeps
        // every known user. Sorting on the lowercased best name puts names with the same first
        // letter next to each other, which the letter headers below rely on.
        val users = state.knownUsers
                .filter { term.isEmpty() || it.userId.contains(term, true) || it.displayName?.contains(term, true) == true }
                .sortedBy { MatrixItem.UserItem(it.userId, it.displayName).getBestName().lowercase() }
        // With no match, not even the section header is shown.
        if (users.isEmpty()) return
        UserListHeaderItem_().id("knownHeader").header(stringProvider.getString(R.string.directs_known_users)).addTo(this)
        // A header goes in only where the letter changes from the previous user's: for first
        // letters A, B, B just two headers appear, and the letter also makes the header's id.
        var lastLetter: String? = null
        users.forEach { user ->
            val letter = MatrixItem.UserItem(user.userId, user.displayName).firstLetterOfDisplayName()
            if (letter != lastLetter) {
                UserDirectoryLetterHeaderItem_().id("letter_$letter").letter(letter).addTo(this)
                lastLetter = letter
            }
            buildUser(user, state, "known_")
        }
    }

    private fun buildDirectoryUsers(state: UserListViewState) {
        val request = state.directoryUsers
        // Uninitialized means the search term is empty, so the whole directory section, header
        // included, is left out.
        if (request is Uninitialized) return
        UserListHeaderItem_().id("directoryHeader").header(stringProvider.getString(R.string.directs_user_directory)).addTo(this)
        when (request) {
            is Incomplete -> add(LoadingItem_().id("loading"))
            is Fail       -> add(ErrorWithRetryItem_().id("error").apply {
                text = errorFormatter.toHumanReadable(request.error)
                listener = { callback?.onRetrySearch() }
            })
            is Success    -> if (request().isEmpty()) {
                add(NoResultItem_().id("noResult").apply { text = stringProvider.getString(R.string.directs_no_result) })
            } else {
                request().forEach { buildUser(it, state, "directory_") }
            }
            else          -> Unit
        }
    }

    private fun buildUser(user: User, state: UserListViewState, idPrefix: String) {
        // Compared by user id, not by User equality, so a directory result counts as picked even
        // if its User object differs from the stored one.
        val selected = state.pendingInvitees.any { it.userId == user.userId }
        // The click passes the selection as it was at this build; the fragment turns it into an
        // add or a remove.
        UserDirectoryUserItem_()
                .id(idPrefix + user.userId)
                .avatarRenderer(avatarRenderer)
                .matrixItem(MatrixItem.UserItem(user.userId, user.displayName, user.avatarUrl))
                .selected(selected)
                .clickListener { callback?.onItemClick(user, selected) }
                .addTo(this)
    }

    /**
     * Implemented by UserListFragment, which turns each click into a view model action or a call
     * to its host activity.
     */
    interface Callback {
        fun onItemClick(user: User, selected: Boolean)
        fun onContactBookClick()
        fun onUseQRCode()
        fun onRetrySearch()
    }
}
