/*
 * Builds the sheet's rows from MessageActionState each time the sheet sets new data. Every row's
 * click reaches the listener as an EventSharedAction: the quick reactions as QuickReact, and the
 * other rows as the action shown. The sheet sets and clears the listener, so clicks made while it
 * is null are dropped.
 */
package im.vector.app.features.home.room.detail.timeline.action

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import de.dvelop.communitychat.R
import im.vector.app.EmojiCompatFontProvider
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.epoxy.bottomsheet.BottomSheetActionItem_
import im.vector.app.core.epoxy.bottomsheet.BottomSheetMessagePreviewItem_
import im.vector.app.core.epoxy.bottomsheet.BottomSheetQuickReactionsItem
import im.vector.app.core.epoxy.bottomsheet.BottomSheetQuickReactionsItem_
import im.vector.app.core.epoxy.bottomsheet.BottomSheetSendStateItem_
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Builds the message actions bottom sheet: the message's preview, its send state while it is sending or has failed, the
 * quick reactions, then one line per action.
 */
class MessageActionsEpoxyController(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val fontProvider: EmojiCompatFontProvider,
        private val dateFormatter: VectorDateFormatter
) : TypedEpoxyController<MessageActionState>() {

    var listener: MessageActionsEpoxyControllerListener? = null

    override fun buildModels(state: MessageActionState) {
        // No rows at all while the event is not available yet.
        val event = state.timelineEvent() ?: return
        val sender = event.senderInfo
        BottomSheetMessagePreviewItem_().apply {
            id("preview")
            avatarRenderer = this@MessageActionsEpoxyController.avatarRenderer
            matrixItem = MatrixItem.UserItem(sender.userId, sender.displayName, sender.avatarUrl)
            body = event.getLastMessageContent()?.get("body") as? String
            time = event.root.originServerTs?.let { dateFormatter.formatRoomListTime(it) }
        }.addTo(this)
        // Only a message that is still sending or has failed gets the status row: one still
        // sending shows a spinner with the sending text, and a failed one shows the failed text
        // with no spinner.
        if (event.sendState.isSending() || event.sendState.hasFailed()) {
            BottomSheetSendStateItem_().apply {
                id("send_state")
                showProgress = event.sendState.isSending()
                text = stringProvider.getString(if (showProgress) R.string.message_sending else R.string.message_failed_to_send)
                drawableStart = R.drawable.uicore_ic_error
            }.addTo(this)
        }
        // The quick reactions row appears only when the actions include AddReaction.
        if (state.actions.any { it is EventSharedAction.AddReaction }) {
            val quickReactions = MessageActionsViewModel.QUICK_REACTIONS
            // Each emoji is marked selected when the user's own reactions contain it; for example,
            // with myReactions holding only the list's first emoji, selecteds is true followed by
            // seven false.
            BottomSheetQuickReactionsItem_()
                    .id("quick_reaction")
                    .fontProvider(fontProvider)
                    .texts(quickReactions)
                    .selecteds(quickReactions.map { it in state.myReactions })
                    .listener(BottomSheetQuickReactionsItem.Listener { emoji, selected ->
                        listener?.didSelectMenuAction(EventSharedAction.QuickReact(event.eventId, emoji, selected))
                    })
                    .let { (it as BottomSheetQuickReactionsItem_).addTo(this) }
        }
        state.actions.forEachIndexed { index, action ->
            BottomSheetActionItem_().apply {
                // Ids come from the index, so a position keeps its id across rebuilds even when
                // the action at that position changes.
                id("action_$index")
                iconRes = action.iconResId
                text = stringProvider.getString(action.titleRes)
                destructive = action.destructive
                // The qualified listener is the controller's; inside apply, a bare listener would
                // be the item's own.
                listener = View.OnClickListener { this@MessageActionsEpoxyController.listener?.didSelectMenuAction(action) }
            }.addTo(this)
        }
    }

    /** Where a picked action goes. */
    interface MessageActionsEpoxyControllerListener {
        fun didSelectMenuAction(eventAction: EventSharedAction)
    }
}
