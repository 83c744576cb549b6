/*
 * Turns the reactions state into one list row per reaction: buildModels reads the loaded list from
 * the state, and a click on a row reports that reaction's author id to the listener set by the
 * screen. While the list is still Uninitialized, no rows are built.
 */
package im.vector.app.features.home.room.detail.timeline.reactions

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.EmojiCompatWrapper
import im.vector.app.core.resources.StringProvider

/**
 * Lists the reactions to an event, one line per reacting member and key.
 */
class ViewReactionsEpoxyController(
        private val stringProvider: StringProvider,
        private val emojiCompatWrapper: EmojiCompatWrapper
) : TypedEpoxyController<DisplayReactionsViewState>() {

    /**
     * Set by the screen; while it is null, clicks on a row do nothing.
     */
    var listener: Listener? = null

    override fun buildModels(state: DisplayReactionsViewState) {
        state.mapReactionKeyToMemberList()?.forEach { info ->
            ReactionInfoSimpleItem_()
                    .id(info.eventId)
                    .reactionKey(info.reactionKey)
                    .authorDisplayName(info.authorName)
                    .timeStamp(info.timestamp)
                    .userClicked { listener?.didSelectUser(info.authorId) }
                    .addTo(this)
        }
    }

    /** Told which member's line was clicked. */
    interface Listener {
        fun didSelectUser(userId: String)
    }
}
