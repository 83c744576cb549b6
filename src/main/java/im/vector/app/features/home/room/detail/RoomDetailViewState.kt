/*
 * Holds the room screen's immutable MvRx state, which the view model replaces through copy, and
 * the composer's send mode.
 */
package im.vector.app.features.home.room.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.widgets.model.Widget

/**
 * What the composer does with its text: send it, send it as a reply to an event, or as an edit of one.
 */
sealed class SendMode(open val text: String) {
    /**
     * Every mode carries the composer's text, so the draft survives a mode change; REPLY and EDIT
     * also hold the event they are about.
     */
    data class REGULAR(override val text: String) : SendMode(text)
    data class REPLY(val timelineEvent: TimelineEvent, override val text: String) : SendMode(text)
    data class EDIT(val timelineEvent: TimelineEvent, override val text: String) : SendMode(text)
}

/**
 * The room screen's state: the room, its summary and widgets from the session, the composer's mode, where the user's
 * join or leave of the room stands, whether the room's power levels let the user post, and who is typing.
 */
data class RoomDetailViewState(
        val roomId: String,
        val eventId: String?,
        val asyncRoomSummary: Async<RoomSummary> = Uninitialized,
        val sendMode: SendMode = SendMode.REGULAR(""),
        val activeRoomWidgets: List<Widget> = emptyList(),
        val changeMembershipState: ChangeMembershipState = ChangeMembershipState.Unknown,
        val canSendMessage: Boolean = true,
        val typingMessage: String = ""
) : MvRxState {

    /**
     * Builds the first state from the screen's arguments; the rest start at their defaults: no
     * summary yet, regular mode with empty text, no widgets, membership Unknown, and posting
     * allowed until the power levels are read.
     */
    constructor(args: RoomDetailArgs) : this(roomId = args.roomId, eventId = args.eventId)
}
