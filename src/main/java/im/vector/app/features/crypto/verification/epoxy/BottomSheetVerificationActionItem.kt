/*
 * A tappable row of the verification sheet. bind sets the click listener, the title and its
 * colour. It shows the subtitle only when that has text, and shows and tints the icon only when a
 * resource is given.
 */
package im.vector.app.features.crypto.verification.epoxy

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick

/**
 * A clickable action (icon, title, subtitle) of the verification bottom sheet.
 */
@EpoxyModelClass(layout = R.layout.item_verification_action)
abstract class BottomSheetVerificationActionItem : VectorEpoxyModel<BottomSheetVerificationActionItem.Holder>() {

    /**
     * Any value not above zero, such as the default -1, hides the icon.
     */
    @DrawableRes
    var iconRes: Int = -1

    var title: CharSequence? = null

    var subTitle: CharSequence? = null

    /**
     * 0 keeps the layout's own text colour.
     */
    @ColorInt
    var titleColor: Int = 0

    /**
     * -1 leaves the icon untinted.
     */
    @ColorInt
    var iconColor: Int = -1

    @EpoxyAttribute @JvmField var listener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(listener)
        holder.title.text = title
        if (titleColor != 0) holder.title.setTextColor(titleColor)
        holder.subTitle.text = subTitle
        // Null or empty text removes the subtitle from the layout instead of leaving a blank line.
        holder.subTitle.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (iconRes > 0) {
            holder.icon.setImageResource(iconRes)
            holder.icon.visibility = View.VISIBLE
            if (iconColor != -1) holder.icon.imageTintList = ColorStateList.valueOf(iconColor)
        } else {
            holder.icon.visibility = View.GONE
        }
    }

    /**
     * Views are found by id within this row's layout.
     */
    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.itemVerificationActionTitle)
        val subTitle by bind<TextView>(R.id.itemVerificationActionSubTitle)
        val icon by bind<ImageView>(R.id.itemVerificationActionIcon)
    }
}
