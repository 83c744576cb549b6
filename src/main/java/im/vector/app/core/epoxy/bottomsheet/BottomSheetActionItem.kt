/*
 * Epoxy item for one action of a bottom sheet menu. Each bind sets the click listener, the text
 * and its colour, the icon, the start indent, the selection marker and the expand arrow from the
 * attributes. Every view is reset on every bind, so a recycled view keeps nothing from its
 * previous item.
 */
package im.vector.app.core.epoxy.bottomsheet

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * An action line of a bottom sheet menu: icon, text, and an arrow when it opens a sub-menu.
 */
@EpoxyModelClass(layout = R.layout.item_bottom_sheet_action)
abstract class BottomSheetActionItem : VectorEpoxyModel<BottomSheetActionItem.Holder>() {

    /**
     * A value of 0 means no icon. Drawing one needs both showIcon and a non-zero id.
     */
    @EpoxyAttribute @JvmField @DrawableRes var iconRes: Int = 0
    @EpoxyAttribute @JvmField var showIcon: Boolean = true
    @EpoxyAttribute @JvmField var text: String? = null
    @EpoxyAttribute @JvmField @StringRes var textRes: Int = 0
    @EpoxyAttribute @JvmField var showExpand: Boolean = false
    @EpoxyAttribute @JvmField var expanded: Boolean = false
    @EpoxyAttribute @JvmField var selected: Boolean = false
    @EpoxyAttribute @JvmField var subMenuItem: Boolean = false
    @EpoxyAttribute @JvmField var destructive: Boolean = false
    /**
     * DoNotHash keeps the listener out of Epoxy's change check, so a fresh lambda on each build
     * does not count as a change to the item.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var listener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener(listener)
        val context = holder.view.context
        // A non-zero textRes wins, and text is then ignored; with textRes 0, text is shown even
        // when null.
        holder.text.text = if (textRes != 0) context.getString(textRes) else text
        // Destructive actions take the destructive colour; all others take the primary text
        // colour.
        val textColor = ContextCompat.getColor(context, if (destructive) R.color.uicore_destructive else R.color.uicore_text_primary)
        holder.text.setTextColor(textColor)
        holder.icon.visibility = if (showIcon && iconRes != 0) View.VISIBLE else View.GONE
        // The image is set whenever iconRes is non-zero, even when showIcon false has hidden the
        // view.
        if (iconRes != 0) {
            holder.icon.setImageResource(iconRes)
        }
        // Sub-menu items get a start padding of twice the end padding, e.g. 16 at the end gives 32
        // at the start; other items get a start padding equal to the end. It is computed from
        // paddingEnd, which is never changed, so rebinding does not make the indent grow.
        holder.view.setPaddingRelative(if (subMenuItem) 2 * holder.view.paddingEnd else holder.view.paddingEnd,
                holder.view.paddingTop, holder.view.paddingEnd, holder.view.paddingBottom)
        // INVISIBLE rather than GONE keeps the marker's space when the item is not selected.
        holder.selected.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        holder.expand.visibility = if (showExpand) View.VISIBLE else View.GONE
        // The arrow is turned 180 degrees when expanded and reset to 0 otherwise, so a recycled
        // view does not keep the turn.
        holder.expand.rotation = if (expanded) 180f else 0f
    }

    class Holder : VectorEpoxyHolder() {
        val icon by bind<ImageView>(R.id.actionIcon)
        val text by bind<TextView>(R.id.actionTitle)
        val selected by bind<ImageView>(R.id.actionSelected)
        val expand by bind<ImageView>(R.id.actionExpand)
    }
}
