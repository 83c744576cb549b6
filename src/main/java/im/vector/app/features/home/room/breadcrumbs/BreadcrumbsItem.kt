/*
 * Epoxy model of one breadcrumb. The controller sets its attributes, Epoxy compares them to decide
 * on rebinding, and bind copies them onto the views the Holder looks up by id. Avatar drawing is
 * handed to AvatarRenderer.
 */
package im.vector.app.features.home.room.breadcrumbs

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A recently opened room in the breadcrumbs bar: its avatar with the unread count, draft and typing marks.
 */
@EpoxyModelClass(layout = R.layout.item_breadcrumbs)
abstract class BreadcrumbsItem : VectorEpoxyModel<BreadcrumbsItem.Holder>() {

    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    @EpoxyAttribute var unreadNotificationCount: Int = 0
    @EpoxyAttribute var showHighlighted: Boolean = false
    @EpoxyAttribute var hasUnreadMessage: Boolean = false
    @EpoxyAttribute var hasDraft: Boolean = false
    @EpoxyAttribute var hasTypingUsers: Boolean = false
    /**
     * Left out of the model's hash, so a fresh click lambda on each build does not by itself count
     * as a change and force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemClickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.rootView.setOnClickListener(itemClickListener)
        // Each visibility is set both ways on every bind, since a recycled holder keeps whatever
        // the previous room left.
        holder.unreadIndentIndicator.visibility = if (hasUnreadMessage) View.VISIBLE else View.GONE
        avatarRenderer.render(matrixItem, holder.avatarImageView)
        // A count of 0 or less clears the text and hides the badge: 3 shows "3", while 0 shows
        // nothing.
        holder.unreadCounterBadgeView.text = unreadNotificationCount.takeIf { it > 0 }?.toString()
        holder.unreadCounterBadgeView.visibility = if (unreadNotificationCount > 0) View.VISIBLE else View.GONE
        // Highlighting shows only through the badge's activated state.
        holder.unreadCounterBadgeView.isActivated = showHighlighted
        holder.draftIndentIndicator.visibility = if (hasDraft) View.VISIBLE else View.GONE
        holder.typingIndicator.visibility = if (hasTypingUsers) View.VISIBLE else View.GONE
    }

    class Holder : VectorEpoxyHolder() {
        val unreadCounterBadgeView by bind<TextView>(R.id.breadcrumbsUnreadCounterBadgeView)
        val unreadIndentIndicator by bind<View>(R.id.breadcrumbsUnreadIndicator)
        val draftIndentIndicator by bind<View>(R.id.breadcrumbsDraftBadge)
        val typingIndicator by bind<View>(R.id.breadcrumbsTypingView)
        val avatarImageView by bind<ImageView>(R.id.breadcrumbsImageView)
        val rootView by bind<View>(R.id.breadcrumbsRoot)
    }
}
