/*
 * Keeps the reactions bottom sheet's state in step with one timeline event. The view model
 * observes the event for its whole life. On every change it flattens the event's reaction
 * summaries into one ReactionInfo per reacting event, with the sender's room display name and a
 * formatted server time, and replaces the whole list in the state. The companion factory takes the
 * injected factory from the hosting ViewReactionsBottomSheet.
 */
package im.vector.app.features.home.room.detail.timeline.reactions

import androidx.lifecycle.Observer
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.home.room.detail.timeline.action.TimelineEventFragmentArgs
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.util.Optional

/**
 * One reaction to the event: its key, who reacted and when.
 */
data class ReactionInfo(
        val eventId: String,
        val reactionKey: String,
        val authorId: String,
        val authorName: String,
        val timestamp: String?
)

/**
 * The state of the reactions bottom sheet: the event and its reactions, oldest first by key.
 */
data class DisplayReactionsViewState(
        val eventId: String,
        val roomId: String,
        val mapReactionKeyToMemberList: Async<List<ReactionInfo>> = Uninitialized
) : MvRxState {

    /**
     * Seeds the state from the fragment arguments, with the reactions not loaded yet.
     */
    constructor(args: TimelineEventFragmentArgs) : this(args.eventId, args.roomId)
}

/**
 * Follows the reactions to an event in the room's storage, with each reacting member's name.
 */
class ViewReactionsViewModel(
        initialState: DisplayReactionsViewState,
        private val session: Session,
        private val dateFormatter: VectorDateFormatter
) : VectorViewModel<DisplayReactionsViewState, EmptyAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: DisplayReactionsViewState): ViewReactionsViewModel
    }

    companion object : MvRxViewModelFactory<ViewReactionsViewModel, DisplayReactionsViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: DisplayReactionsViewState): ViewReactionsViewModel? {
            val fragment: ViewReactionsBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewReactionsViewModelFactory.create(state)
        }
    }

    /**
     * Null when the session doesn't know the room; then nothing is observed and the list stays
     * Uninitialized.
     */
    private val room = session.getRoom(initialState.roomId)
    private val eventLive = room?.getTimeLineEventLive(initialState.eventId)
    /**
     * For one key with three reactions and another with one, the list gets four entries, grouped
     * by key in summary order; an absent event gives an empty Success.
     */
    private val eventObserver = Observer<Optional<TimelineEvent>> { event ->
        val summaries = event.getOrNull()?.annotations?.reactionsSummary.orEmpty()
        val infos = summaries.flatMap { summary ->
            summary.sourceEvents.map { reaction ->
                val sender = reaction.senderId.orEmpty()
                // Falls back to the sender id when no member name is found; the time stays null
                // when the reaction has no server timestamp.
                ReactionInfo(reaction.eventId.orEmpty(), summary.key, sender, room?.getRoomMember(sender)?.displayName ?: sender,
                        reaction.originServerTs?.let { dateFormatter.formatRoomListTime(it) })
            }
        }
        setState { copy(mapReactionKeyToMemberList = Success(infos)) }
    }

    init {
        // Not tied to a lifecycle, so onCleared removes the observer.
        eventLive?.observeForever(eventObserver)
    }

    override fun handle(action: EmptyAction) = Unit

    override fun onCleared() {
        eventLive?.removeObserver(eventObserver)
        super.onCleared()
    }
}
