/*
 * Binds a category header: the title, with the expanded flag as its activated state, and the
 * unread badge, whose activated state marks highlighted notifications. A tap calls the listener
 * without arguments.
 */
package im.vector.app.features.home.room.list

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * The header of a room category in the room list, with its unread count; a tap folds or unfolds the category.
 */
@EpoxyModelClass(layout = R.layout.item_room_category)
abstract class RoomCategoryItem : VectorEpoxyModel<RoomCategoryItem.Holder>() {

    @EpoxyAttribute lateinit var title: CharSequence
    @EpoxyAttribute var expanded: Boolean = false
    @EpoxyAttribute var unreadNotificationCount: Int = 0
    @EpoxyAttribute var showHighlighted: Boolean = false
    /**
     * Not hashed, so a new lambda alone doesn't trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = title
        holder.titleView.isActivated = expanded
        // A count of 0 or less gives null text, so the badge shows no number; a count of 3 shows
        // "3".
        holder.unreadCounterBadgeView.text = unreadNotificationCount.takeIf { it > 0 }?.toString()
        holder.unreadCounterBadgeView.isActivated = showHighlighted
        holder.view.setOnClickListener { listener?.invoke() }
    }

    class Holder : VectorEpoxyHolder() {
        val unreadCounterBadgeView by bind<TextView>(R.id.roomCategoryUnreadCounterBadgeView)
        val titleView by bind<TextView>(R.id.roomCategoryTitleView)
    }
}
