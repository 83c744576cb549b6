/*
 * Member completion after an at sign in one room. Every query asks the session's room for its
 * joined members filtered by display name, sorts them and gives them to the controller. A clicked
 * member comes back through onItemClick to dispatchClick.
 */
package im.vector.app.features.autocomplete.member

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import im.vector.app.features.autocomplete.AutocompleteClickListener
import im.vector.app.features.autocomplete.RecyclerViewPresenter
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.RoomMemberQueryParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary

/**
 * Offers the room's joined members whose name (or id) contains what is typed after `@`.
 */
class AutocompleteMemberPresenter(
        context: Context,
        private val roomId: String,
        private val session: Session,
        private val controller: AutocompleteMemberController
) : RecyclerViewPresenter<RoomMemberSummary>(context), AutocompleteClickListener<RoomMemberSummary> {

    /**
     * Lets a caller that knows only the room id get a presenter, with the other parameters
     * supplied for it.
     */
    interface Factory {
        fun create(roomId: String): AutocompleteMemberPresenter
    }

    init {
        controller.listener = this
    }

    override val adapter: RecyclerView.Adapter<*>
        get() = controller.adapter

    override fun onItemClick(t: RoomMemberSummary) = dispatchClick(t)

    override fun onQuery(query: CharSequence?) {
        // A null or blank query sends no name filter, so every joined member comes back. How a
        // non-blank name matches is left to the member query.
        val params = RoomMemberQueryParams(displayName = query?.toString()?.takeIf { it.isNotBlank() }, memberships = listOf(Membership.JOIN))
        // A room the session does not know gives an empty list. A member without a display name
        // sorts by its user id. The comparison is case-sensitive, so Bob sorts before alice.
        val members = session.getRoom(roomId)?.getRoomMembers(params).orEmpty().sortedBy { it.displayName ?: it.userId }
        controller.setData(members)
    }
}
