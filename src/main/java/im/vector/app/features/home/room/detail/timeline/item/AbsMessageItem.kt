/*
 * Binds what all message items share, the subclasses adding their content after calling
 * super.bind. When showInformation is true the header is shown, sized and filled; otherwise it is
 * hidden. Then the clicks, a freshly rebuilt reaction row and up to five read-receipt avatars are
 * bound. unbind clears the item's click listeners. Holder binds the views by id, and its base
 * inflates the subclass's content stub.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import com.airbnb.epoxy.EpoxyAttribute
import de.dvelop.communitychat.R
import im.vector.app.databinding.ViewReadReceiptsBinding
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.reactions.widget.ReactionButton
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Base of the timeline's message items: the sender's avatar and name and the time (shown at the start of a
 * run of messages from one sender), the clicks, the send state, and the message's reactions and read receipts under it.
 */
abstract class AbsMessageItem<H : AbsMessageItem.Holder> : BaseEventItem<H>() {

    /**
     * Must be set before bind; reading it unset throws.
     */
    @EpoxyAttribute lateinit var attributes: Attributes

    override fun bind(holder: H) {
        // The base bind comes first, so the highlight and guideline padding are set before the
        // header.
        super.bind(holder)
        val data = attributes.informationData
        if (data.showInformation) {
            // The avatar is sized from the attributes on every bind, so it follows
            // AvatarSizeProvider and not the layout.
            holder.avatarImageView.layoutParams = holder.avatarImageView.layoutParams.apply {
                height = attributes.avatarSize
                width = attributes.avatarSize
            }
            holder.avatarImageView.visibility = View.VISIBLE
            holder.memberNameView.visibility = View.VISIBLE
            holder.timeView.visibility = View.VISIBLE
            attributes.avatarRenderer.render(data.matrixItem, holder.avatarImageView)
            holder.memberNameView.text = data.memberName
            holder.memberNameView.setTextColor(attributes.messageColorProvider.getMemberNameTextColor(data.senderId))
            holder.timeView.text = data.time
            holder.avatarImageView.setOnClickListener(attributes.memberClickListener)
            holder.memberNameView.setOnClickListener(attributes.memberClickListener)
        } else {
            // GONE, not INVISIBLE, so grouped messages take no header space.
            holder.avatarImageView.visibility = View.GONE
            holder.memberNameView.visibility = View.GONE
            holder.timeView.visibility = View.GONE
        }
        holder.view.setOnClickListener(attributes.itemClickListener)
        holder.view.setOnLongClickListener(attributes.itemLongClickListener)
        renderReactions(holder.reactionsContainer, data)
        renderReadReceipts(holder.readReceipts, data)
    }

    /** The avatars of the first readers, and how many more there are; a click lists them all. */
    private fun renderReadReceipts(views: ViewReadReceiptsBinding, data: MessageInformationData) {
        // The whole row is hidden when nobody else has read the message.
        views.root.visibility = if (data.readReceipts.isEmpty()) View.GONE else View.VISIBLE
        val avatars = listOf(views.receiptAvatar1, views.receiptAvatar2, views.receiptAvatar3, views.receiptAvatar4, views.receiptAvatar5)
        avatars.forEachIndexed { index, avatar ->
            val receipt = data.readReceipts.getOrNull(index)
            avatar.visibility = if (receipt == null) View.GONE else View.VISIBLE
            receipt?.let { attributes.avatarRenderer.render(MatrixItem.UserItem(it.userId, it.displayName, it.avatarUrl), avatar) }
        }
        // 8 readers give five avatars and "+3"; five or fewer give no count.
        views.receiptMore.text = if (data.readReceipts.size > 5) "+${data.readReceipts.size - 5}" else ""
        views.root.setOnClickListener(attributes.readReceiptsClickListener)
    }

    /** One [ReactionButton] per reaction; a click toggles the user's reaction, a long click asks who reacted. */
    private fun renderReactions(container: ViewGroup, data: MessageInformationData) {
        // A recycled container still holds the last message's buttons, so they are removed before
        // the new ones are added.
        container.removeAllViews()
        container.visibility = if (data.orderedReactionList.isEmpty()) View.GONE else View.VISIBLE
        data.orderedReactionList.forEach { reaction ->
            container.addView(ReactionButton(container.context).apply {
                reactionString = reaction.key
                reactionCount = reaction.count
                setChecked(reaction.addedByMe)
                reactedListener = object : ReactionButton.ReactedListener {
                    override fun onReacted(reactionButton: ReactionButton) {
                        // true asks to add the reaction and false to remove it, both for this
                        // message's data.
                        attributes.reactionPillCallback?.onClickOnReactionPill(data, reaction.key, true)
                    }

                    override fun onUnReacted(reactionButton: ReactionButton) {
                        attributes.reactionPillCallback?.onClickOnReactionPill(data, reaction.key, false)
                    }

                    override fun onLongClick(reactionButton: ReactionButton) {
                        attributes.reactionPillCallback?.onLongClickOnReactionPill(data, reaction.key)
                    }
                }
            })
        }
    }

    override fun unbind(holder: H) {
        // Clears the listeners so a recycled view does not fire the previous item's callbacks.
        holder.view.setOnClickListener(null)
        holder.view.setOnLongClickListener(null)
        super.unbind(holder)
    }

    /**
     * A message item shows exactly one event.
     */
    override fun getEventIds(): List<String> = listOf(attributes.informationData.eventId)

    /** A message text view's colour for its send state. */
    protected fun renderSendState(textView: TextView) {
        textView.setTextColor(attributes.messageColorProvider.getMessageTextColor(attributes.informationData.sendState))
    }

    /** What every message item gets from its factory. */
    data class Attributes(
            val avatarSize: Int,
            val informationData: MessageInformationData,
            val avatarRenderer: AvatarRenderer,
            val messageColorProvider: MessageColorProvider,
            val itemLongClickListener: View.OnLongClickListener? = null,
            val itemClickListener: View.OnClickListener? = null,
            val memberClickListener: View.OnClickListener? = null,
            val reactionPillCallback: TimelineEventController.Callback? = null,
            val readReceiptsClickListener: View.OnClickListener? = null
    )

    abstract class Holder(@IdRes stubId: Int) : BaseHolder(stubId) {
        val avatarImageView by bind<ImageView>(R.id.messageAvatarImageView)
        val memberNameView by bind<TextView>(R.id.messageMemberNameView)
        val timeView by bind<TextView>(R.id.messageTimeView)
        val reactionsContainer by bind<ViewGroup>(R.id.reactionsContainer)
        /**
         * Looked up once, on first use after the view is bound.
         */
        val readReceipts by lazy {
            val root = view.findViewById<View>(R.id.readReceiptsView)
            ViewReadReceiptsBinding(root, root.findViewById(R.id.receiptAvatar1), root.findViewById(R.id.receiptAvatar2),
                    root.findViewById(R.id.receiptAvatar3), root.findViewById(R.id.receiptAvatar4), root.findViewById(R.id.receiptAvatar5),
                    root.findViewById(R.id.receiptMore))
        }
    }
}
