/*
 * An Epoxy row for one email address or phone number: an optional icon, the text and an optional
 * delete button.
 */
package im.vector.app.features.settings.threepids

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick

/**
 * An email address or phone number of the account, with its icon and a button deleting it.
 */
@EpoxyModelClass(layout = R.layout.item_settings_three_pid)
abstract class ThreePidItem : VectorEpoxyModel<ThreePidItem.Holder>() {

    @EpoxyAttribute var iconResId: Int? = null
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var deleteClickListener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val icon = iconResId
        if (icon != null) holder.icon.setImageResource(icon)
        // Without an icon, the view is made INVISIBLE rather than GONE, so it keeps its space in
        // the row.
        holder.icon.visibility = if (icon != null) View.VISIBLE else View.INVISIBLE
        holder.title.text = title
        holder.delete.onClick(deleteClickListener)
        // The delete button is shown only when a listener is set; without one it is GONE and takes
        // no space.
        holder.delete.visibility = if (deleteClickListener != null) View.VISIBLE else View.GONE
    }

    class Holder : VectorEpoxyHolder() {
        val icon by bind<ImageView>(R.id.item_settings_three_pid_icon)
        val title by bind<TextView>(R.id.item_settings_three_pid_title)
        val delete by bind<View>(R.id.item_settings_three_pid_delete)
    }
}
