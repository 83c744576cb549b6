/*
 * Builds one row per room member for completion after an at sign. It reuses the shared matrix-item
 * row, with the user id as the second line, and reports the clicked member through its listener.
 */
package im.vector.app.features.autocomplete.member

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.features.autocomplete.AutocompleteClickListener
import im.vector.app.features.autocomplete.AutocompleteMatrixItem_
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The room members offered by the auto-completion of `@`, one line each.
 */
class AutocompleteMemberController : TypedEpoxyController<List<RoomMemberSummary>>() {

    /**
     * buildModels reads this, so it must be injected before the first setData, or reading the
     * lateinit throws.
     */
    lateinit var avatarRenderer: AvatarRenderer

    var listener: AutocompleteClickListener<RoomMemberSummary>? = null

    override fun buildModels(data: List<RoomMemberSummary>?) {
        data.orEmpty().forEach { member ->
            AutocompleteMatrixItem_()
                    .id(member.userId)
                    .matrixItem(MatrixItem.UserItem(member.userId, member.displayName, member.avatarUrl))
                    .subName(member.userId)
                    .avatarRenderer(avatarRenderer)
                    .clickListener { _ -> listener?.onItemClick(member) }
                    .addTo(this)
        }
    }
}
