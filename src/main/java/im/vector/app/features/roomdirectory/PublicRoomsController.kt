/*
 * Rebuilds the directory list from each PublicRoomsViewState. It adds an optional entry for a room
 * id or alias typed in the filter, then one PublicRoomItem per room fetched so far, then a single
 * trailing item chosen from the request's status. User actions go back through Callback, which the
 * fragment sets while its view exists.
 */
package im.vector.app.features.roomdirectory

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Incomplete
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.ErrorWithRetryItem_
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.epoxy.NoResultItem_
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoom
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The public rooms list: one item per room, a room id or alias typed in the filter, loading, no result or the error.
 */
class PublicRoomsController(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val errorFormatter: ErrorFormatter
) : TypedEpoxyController<PublicRoomsViewState>() {

    var callback: Callback? = null

    override fun buildModels(viewState: PublicRoomsViewState) {
        val roomIdOrAlias = viewState.currentFilter.trim()
        // Text counts as a room id or alias when it is longer than two characters, starts with #
        // or ! and contains a colon: "#a:b" qualifies, "#ab" does not. The filter text serves as
        // both the Epoxy id and the display name.
        if (roomIdOrAlias.length > 2 && roomIdOrAlias[0] in "#!" && ':' in roomIdOrAlias) {
            UnknownRoomItem_()
                    .id(roomIdOrAlias)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(MatrixItem.RoomItem(roomIdOrAlias, roomIdOrAlias))
                    .globalListener { callback?.onUnknownRoomClicked(roomIdOrAlias) }
                    .addTo(this)
        }
        viewState.publicRooms.forEach { buildPublicRoom(it, viewState) }
        // Incomplete covers both Uninitialized and Loading, so a spinner shows until the first
        // response. A failure shows its formatted message, with a retry that goes through
        // loadMore.
        when (val request = viewState.asyncPublicRoomsRequest) {
            is Incomplete -> add(LoadingItem_().id("loading"))
            is Fail       -> add(ErrorWithRetryItem_().id("error").apply {
                text = errorFormatter.toHumanReadable(request.error)
                listener = { callback?.loadMore() }
            })
            else          -> if (viewState.publicRooms.isEmpty()) {
                // Only a finished request with no rooms shows the empty message. With rooms and a
                // next batch, a second loading item with its own id marks the end of the list.
                add(NoResultItem_().id("noResult").apply { text = stringProvider.getString(R.string.directory_no_public_room) })
            } else if (viewState.hasMore) {
                // The fragment asks for the next page when the list is scrolled to this item
                add(LoadingItem_().id("more"))
            }
        }
    }

    private fun buildPublicRoom(publicRoom: PublicRoom, viewState: PublicRoomsViewState) {
        // Order matters: a room id found in more than one set takes the first match, so joined
        // wins over joining and joining wins over the error.
        val joinState = when (publicRoom.roomId) {
            in viewState.joinedRoomsIds       -> JoinState.JOINED
            in viewState.joiningRoomsIds      -> JoinState.JOINING
            in viewState.joiningErrorRoomsIds -> JoinState.JOINING_ERROR
            else                              -> JoinState.NOT_JOINED
        }
        // The room id is the Epoxy id. The display name falls back to the primary alias when the
        // room has no name.
        PublicRoomItem_()
                .id(publicRoom.roomId)
                .avatarRenderer(avatarRenderer)
                .matrixItem(MatrixItem.RoomItem(publicRoom.roomId, publicRoom.name ?: publicRoom.getPrimaryAlias(), publicRoom.avatarUrl))
                .roomAlias(publicRoom.getPrimaryAlias())
                .roomTopic(publicRoom.topic)
                .nbOfMembers(publicRoom.numJoinedMembers)
                .joinState(joinState)
                .joinListener { callback?.onPublicRoomJoin(publicRoom) }
                .globalListener { callback?.onPublicRoomClicked(publicRoom, joinState) }
                .addTo(this)
    }

    interface Callback {
        fun onUnknownRoomClicked(roomIdOrAlias: String)
        fun onPublicRoomClicked(publicRoom: PublicRoom, joinState: JoinState)
        fun onPublicRoomJoin(publicRoom: PublicRoom)
        fun loadMore()
    }
}
