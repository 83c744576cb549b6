/*
 * Defines the sheet's arguments and state, and the view model that fills that state from a live
 * timeline event. The view model observes the event from init until onCleared. On each non-empty
 * update it sets the event, its allowed actions and the user's own reactions in one setState. It
 * handles no actions, and the sheet only reads its state.
 */
package im.vector.app.features.home.room.detail.timeline.action

import androidx.lifecycle.Observer
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.util.Optional
import java.io.Serializable

/**
 * The arguments of a bottom sheet about one event of a room.
 */
data class TimelineEventFragmentArgs(val eventId: String, val roomId: String) : Serializable

/**
 * The state of the message actions bottom sheet: the event, from the room's storage, and the actions it allows.
 */
data class MessageActionState(
        val roomId: String,
        val eventId: String,
        val timelineEvent: Async<TimelineEvent> = Uninitialized,
        val actions: List<EventSharedAction> = emptyList(),
        val myReactions: Set<String> = emptySet()
) : MvRxState {

    constructor(args: TimelineEventFragmentArgs) : this(roomId = args.roomId, eventId = args.eventId)
}

/**
 * Follows the event of the sheet in the room and works out what the user may do with it: react, reply, copy;
 * edit and delete their own messages, resend (unless a file never uploaded) or remove those that failed to send; report
 * the others'; see the reactions and edits it has.
 */
class MessageActionsViewModel(
        initialState: MessageActionState,
        private val session: Session
) : VectorViewModel<MessageActionState, EmptyAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: MessageActionState): MessageActionsViewModel
    }

    companion object : MvRxViewModelFactory<MessageActionsViewModel, MessageActionState> {

        /**
         * The emoji offered in the quick reactions row, in display order; the controller marks
         * those found in myReactions.
         */
        val QUICK_REACTIONS = listOf("👍", "👎", "😄", "🎉", "😕", "❤️", "🚀", "👀")

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: MessageActionState): MessageActionsViewModel? {
            val fragment: MessageActionsBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.messageActionViewModelFactory.create(state)
        }
    }

    /**
     * Null when the session has no such room; the state then keeps its empty defaults.
     */
    private val eventLive = session.getRoom(initialState.roomId)?.getTimeLineEventLive(initialState.eventId)
    private val eventObserver = Observer<Optional<TimelineEvent>> { event ->
        event.getOrNull()?.let {
            setState { copy(timelineEvent = Success(it), actions = actionsFor(it), myReactions = myReactionsTo(it)) }
        }
    }

    init {
        // observeForever has no lifecycle, so onCleared has to remove the observer.
        eventLive?.observeForever(eventObserver)
    }

    /**
     * Keys of the reactions the current user has added; the set is empty when the event has no
     * reactions.
     */
    private fun myReactionsTo(event: TimelineEvent): Set<String> =
            event.annotations?.reactionsSummary.orEmpty().filter { it.addedBy(session.myUserId) }.map { it.key }.toSet()

    private fun actionsFor(event: TimelineEvent): List<EventSharedAction> {
        val root = event.root
        // Only message events that are not redacted get actions; a state event or a deleted
        // message gets an empty list, and the controller then shows no quick reactions either.
        if (root.getClearType() != EventType.MESSAGE || root.isRedacted()) return emptyList()
        val content = event.getLastMessageContent()
        val isText = content?.get("msgtype") in listOf(MessageType.MSGTYPE_TEXT, MessageType.MSGTYPE_EMOTE, MessageType.MSGTYPE_NOTICE)
        val sentByMe = root.senderId == session.myUserId
        // Sent means the state is SYNCED or SENT; a message still sending gets no reaction, reply,
        // edit, redact or report.
        val sent = event.sendState == SendState.SYNCED || event.sendState == SendState.SENT
        // A media message can be resent only when its content already holds a url or a file, while
        // any non-media message can be; for example, a failed image with no url gets only
        // RemoveFailed.
        val resendable = content?.get("url") != null || content?.get("file") != null || content?.get("msgtype") !in
                listOf(MessageType.MSGTYPE_IMAGE, MessageType.MSGTYPE_VIDEO, MessageType.MSGTYPE_AUDIO, MessageType.MSGTYPE_FILE)
        // listOfNotNull drops each action whose takeIf is false, and this order is the order of
        // the sheet's lines. For example, someone else's synced text message with reactions gets
        // AddReaction, Reply, Copy, ViewReactions and ReportContent.
        return listOfNotNull(
                EventSharedAction.AddReaction(event.eventId).takeIf { sent },
                EventSharedAction.Reply(event.eventId).takeIf { sent },
                EventSharedAction.Edit(event.eventId).takeIf { sent && sentByMe && isText },
                EventSharedAction.Copy(event.eventId, content?.get("body") as? String ?: "").takeIf { isText },
                EventSharedAction.ViewReactions(event.eventId).takeIf { !event.annotations?.reactionsSummary.isNullOrEmpty() },
                EventSharedAction.ViewEditHistory(event.eventId).takeIf { event.isEdited() },
                EventSharedAction.Resend(event.eventId).takeIf { event.sendState.hasFailed() && resendable },
                EventSharedAction.RemoveFailed(event.eventId).takeIf { event.sendState.hasFailed() },
                EventSharedAction.Redact(event.eventId).takeIf { sent && sentByMe },
                EventSharedAction.ReportContent(event.eventId).takeIf { sent && !sentByMe }
        )
    }

    override fun handle(action: EmptyAction) = Unit

    override fun onCleared() {
        eventLive?.removeObserver(eventObserver)
        super.onCleared()
    }
}
