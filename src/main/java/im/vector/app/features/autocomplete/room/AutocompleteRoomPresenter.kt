/*
 * Supplies the room suggestions for the autocomplete popup: every room summary the session returns
 * under default query parameters becomes a room item, which the inherited presenter and its
 * controller render with avatars.
 */
package im.vector.app.features.autocomplete.room

import android.content.Context
import im.vector.app.features.autocomplete.AutocompleteMatrixItemController
import im.vector.app.features.autocomplete.AutocompleteMatrixItemPresenter
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.util.MatrixItem

/** The rooms of the session, offered after `#`. */
class AutocompleteRoomPresenter(context: Context, private val session: Session, avatarRenderer: AvatarRenderer) :
        AutocompleteMatrixItemPresenter(context, AutocompleteMatrixItemController(avatarRenderer)) {

    /**
     * Rooms without a canonical alias fall back to their room id as the item's id.
     */
    override fun items(): List<MatrixItem> = session.getRoomSummaries(RoomSummaryQueryParams())
            .map { MatrixItem.RoomItem(it.canonicalAlias ?: it.roomId, it.displayName, it.avatarUrl) }
}
