/*
 * Maps a room summary to the row model that the room list shows. create sends invited rooms to an
 * invitation item, which carries their pending membership change, and sends all other rooms to a
 * summary item built by createRoomItem. createRoomItem formats the latest previewable event and
 * its time and asks the typing helper for a typing line. Listener callbacks are captured in click
 * lambdas, so with a null listener every click does nothing.
 */
package im.vector.app.features.home.room.list

import android.view.View
import com.airbnb.epoxy.VisibilityState
import de.dvelop.communitychat.R
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import im.vector.app.features.home.room.typing.TypingHelper
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Builds the room list's item of a room: an invitation item for invites, a summary item for the others.
 */
class RoomSummaryItemFactory(
        private val displayableEventFormatter: DisplayableEventFormatter,
        private val dateFormatter: VectorDateFormatter,
        private val stringProvider: StringProvider,
        private val typingHelper: TypingHelper,
        private val avatarRenderer: AvatarRenderer
) {

    fun create(roomSummary: RoomSummary,
               roomChangeMembershipStates: Map<String, ChangeMembershipState>,
               selectedRoomIds: Set<String>,
               listener: RoomSummaryController.Listener?): VectorEpoxyModel<*> {
        return when (roomSummary.membership) {
            Membership.INVITE -> {
                // A room with no recorded change falls back to Unknown, so the invitation item
                // always receives a state.
                val changeMembershipState = roomChangeMembershipStates[roomSummary.roomId] ?: ChangeMembershipState.Unknown
                createInvitationItem(roomSummary, changeMembershipState, listener)
            }
            else -> createRoomItem(roomSummary, selectedRoomIds, listener?.let { it::onRoomClicked }, listener?.let { it::onRoomLongClicked })
        }
    }

    private fun createInvitationItem(roomSummary: RoomSummary,
                                     changeMembershipState: ChangeMembershipState,
                                     listener: RoomSummaryController.Listener?): VectorEpoxyModel<*> {
        // For a direct room the inviter's id is shown as it is. For other rooms it is wrapped in
        // the invited-by text. With no inviter, both cases give null.
        val secondLine = if (roomSummary.isDirect) {
            roomSummary.inviterId
        } else {
            roomSummary.inviterId?.let { stringProvider.getString(R.string.home_invited_by, it) }
        }
        return RoomInvitationItem_()
                .id(roomSummary.roomId)
                .avatarRenderer(avatarRenderer)
                .matrixItem(roomSummary.toMatrixItem())
                .secondLine(secondLine)
                .changeMembershipState(changeMembershipState)
                .acceptListener { listener?.onAcceptRoomInvitation(roomSummary) }
                .rejectListener { listener?.onRejectRoomInvitation(roomSummary) }
                .listener { listener?.onRoomClicked(roomSummary) }
    }

    /**
     * Can also be called directly with its own click callbacks. It does not check membership, so
     * an invited room passed here gets a plain summary row.
     */
    fun createRoomItem(roomSummary: RoomSummary,
                       selectedRoomIds: Set<String>,
                       onClick: ((RoomSummary) -> Unit)?,
                       onLongClick: ((RoomSummary) -> Boolean)?): VectorEpoxyModel<*> {
        val unreadCount = roomSummary.notificationCount
        val showHighlighted = roomSummary.highlightCount > 0
        // Selection is matched by room id: a room whose id is in selectedRoomIds is drawn as
        // activated.
        val showSelected = selectedRoomIds.contains(roomSummary.roomId)
        // Both texts stay empty when the room has no previewable event. The time also stays empty
        // when the event has no server timestamp.
        var latestFormattedEvent: CharSequence = ""
        var latestEventTime: CharSequence = ""
        val latestEvent = roomSummary.latestPreviewableEvent
        if (latestEvent != null) {
            // The flag passed is the inverse of isDirect: true for group rooms and false for
            // direct chats.
            latestFormattedEvent = displayableEventFormatter.format(latestEvent, roomSummary.isDirect.not())
            latestEventTime = latestEvent.root.originServerTs?.let { dateFormatter.formatRoomListTime(it) } ?: ""
        }
        val typingMessage = typingHelper.getTypingMessage(roomSummary.typingUsers)
        return RoomSummaryItem_()
                .id(roomSummary.roomId)
                .avatarRenderer(avatarRenderer)
                .encryptionTrustLevel(roomSummary.roomEncryptionTrustLevel)
                .matrixItem(roomSummary.toMatrixItem())
                .lastEventTime(latestEventTime)
                .typingMessage(typingMessage)
                .lastEvent(latestFormattedEvent.toString())
                .lastFormattedEvent(latestFormattedEvent)
                .showHighlighted(showHighlighted)
                .showSelected(showSelected)
                .hasFailedSending(roomSummary.hasFailedSending)
                .unreadNotificationCount(unreadCount)
                .hasUnreadMessage(roomSummary.hasUnreadMessages)
                .hasDraft(false)
                .itemLongClickListener { _ -> onLongClick?.invoke(roomSummary) ?: false }
                .itemClickListener(View.OnClickListener { onClick?.invoke(roomSummary) })
    }
}

/**
 * The room as the list's items show it: its id, display name and avatar.
 */
fun RoomSummary.toMatrixItem() = MatrixItem.RoomItem(roomId, displayName, avatarUrl)
