/*
 * Binds one room row of the list to its views. The item factory sets the model's attributes, and
 * Epoxy compares them to decide whether a row must be bound again. bind copies the attributes into
 * the views that the holder looks up, choosing each view's visibility from counts and flags. The
 * shield extension picks the trust icon used for the avatar decoration.
 */
package im.vector.app.features.home.room.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A room of the room list: avatar, name, last message (or who is typing), its time and the unread count.
 */
@EpoxyModelClass(layout = R.layout.item_room)
abstract class RoomSummaryItem : VectorEpoxyModel<RoomSummaryItem.Holder>() {

    /**
     * When this is not blank, it takes the place of the last message on screen.
     */
    @EpoxyAttribute @JvmField var typingMessage: CharSequence? = null
    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    // Used only for diff calculation
    @EpoxyAttribute @JvmField var lastEvent: String? = null
    // We use DoNotHash here as Spans are not implementing equals/hashcode
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var lastFormattedEvent: CharSequence? = null
    @EpoxyAttribute @JvmField var lastEventTime: CharSequence? = null
    @EpoxyAttribute var encryptionTrustLevel: RoomEncryptionTrustLevel? = null
    /**
     * Shown as a badge only when it is above zero.
     */
    @EpoxyAttribute var unreadNotificationCount: Int = 0
    @EpoxyAttribute var hasUnreadMessage: Boolean = false
    @EpoxyAttribute var hasDraft: Boolean = false
    @EpoxyAttribute var showHighlighted: Boolean = false
    @EpoxyAttribute var hasFailedSending: Boolean = false
    /**
     * Listeners are left out of hashing, so a new lambda on its own does not count as a change to
     * the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemLongClickListener: View.OnLongClickListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemClickListener: View.OnClickListener? = null
    @EpoxyAttribute var showSelected: Boolean = false

    override fun createNewHolder() = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Listeners are set on every bind, so a recycled row never keeps the previous room's
        // handlers; a null listener removes the old one.
        holder.rootView.setOnClickListener(itemClickListener)
        holder.rootView.setOnLongClickListener(itemLongClickListener)
        holder.titleView.text = matrixItem.getBestName()
        holder.lastEventTimeView.text = lastEventTime
        holder.lastEventView.text = lastFormattedEvent
        // A count of zero gives no text and a gone badge; a count of 3 shows "3".
        holder.unreadCounterBadgeView.text = unreadNotificationCount.takeIf { it > 0 }?.toString()
        holder.unreadCounterBadgeView.visibility = if (unreadNotificationCount > 0) View.VISIBLE else View.GONE
        // The activated state marks a badge that contains highlights, so the view's state styling
        // can set it apart.
        holder.unreadCounterBadgeView.isActivated = showHighlighted
        // The unread marker becomes INVISIBLE rather than GONE, so it keeps its space and the
        // row's layout does not shift.
        holder.unreadIndentIndicator.visibility = if (hasUnreadMessage) View.VISIBLE else View.INVISIBLE
        holder.draftView.visibility = if (hasDraft) View.VISIBLE else View.GONE
        holder.failedSendingView.visibility = if (hasFailedSending) View.VISIBLE else View.GONE
        holder.typingView.text = typingMessage
        // The typing text and the last message share one spot. When someone is typing, the last
        // message is hidden but keeps its space (INVISIBLE); when typingMessage is null or blank,
        // the typing view is gone.
        holder.typingView.visibility = if (typingMessage.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.lastEventView.visibility = if (typingMessage.isNullOrBlank()) View.VISIBLE else View.INVISIBLE
        // A null trust level hides the shield.
        holder.encryptionShieldView.renderShield(encryptionTrustLevel)
        // A selected row is marked through the activated state of its root view.
        holder.rootView.isActivated = showSelected
        avatarRenderer.render(matrixItem, holder.avatarImageView)
    }

    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.roomNameView)
        val unreadCounterBadgeView by bind<TextView>(R.id.roomUnreadCounterBadgeView)
        val unreadIndentIndicator by bind<View>(R.id.roomUnreadIndicator)
        val lastEventView by bind<TextView>(R.id.roomLastEventView)
        val typingView by bind<TextView>(R.id.roomTypingView)
        val draftView by bind<ImageView>(R.id.roomDraftBadge)
        val lastEventTimeView by bind<TextView>(R.id.roomLastEventTimeView)
        val avatarImageView by bind<ImageView>(R.id.roomAvatarImageView)
        val encryptionShieldView by bind<ImageView>(R.id.roomAvatarDecorationImageView)
        val failedSendingView by bind<ImageView>(R.id.roomAvatarFailSendingImageView)
        val rootView by bind<View>(R.id.itemRoomLayout)
    }
}

/** Shows the shield of a room's trust level; none while it is not known. */
fun ImageView.renderShield(trustLevel: RoomEncryptionTrustLevel?) {
    // Only a null level hides the icon; any known level shows one.
    visibility = if (trustLevel == null) View.GONE else View.VISIBLE
    // Trusted and Warning have their own shields, and every other level falls back to the black
    // shield.
    setImageResource(when (trustLevel) {
        RoomEncryptionTrustLevel.Trusted -> R.drawable.uicore_ic_shield_trusted
        RoomEncryptionTrustLevel.Warning -> R.drawable.uicore_ic_shield_warning
        else -> R.drawable.uicore_ic_shield_black
    })
}
