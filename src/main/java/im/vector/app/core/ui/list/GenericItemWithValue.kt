/*
 * Epoxy model for a title and value row. bind copies both texts, colors the value only when a
 * color is given, and shows the title icon only for a positive resource id. It then hands the
 * click and long-click listeners to the whole row.
 */
package im.vector.app.core.ui.list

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

/**
 * A line with a title on its start and a value on its end (in [valueColorInt] when set).
 */
@EpoxyModelClass(layout = R.layout.item_generic_with_value)
abstract class GenericItemWithValue : VectorEpoxyModel<GenericItemWithValue.Holder>() {

    @EpoxyAttribute @JvmField var title: CharSequence? = null
    @EpoxyAttribute @JvmField var value: CharSequence? = null
    /**
     * When this is null, bind does not call setTextColor at all.
     */
    @EpoxyAttribute @JvmField @ColorInt var valueColorInt: Int? = null
    @EpoxyAttribute @JvmField @DrawableRes var titleIconResourceId: Int = -1
    /**
     * DoNotHash leaves the listener out of the model's equality, so a new lambda on each build
     * does not count as a change in Epoxy's diffing; null clears the row's listener.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var itemClickAction: View.OnClickListener? = null
    /**
     * Works like the click listener; a null value removes long-click handling from the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var itemLongClickAction: View.OnLongClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleText.text = title
        holder.valueText.text = value
        valueColorInt?.let { holder.valueText.setTextColor(it) }
        // 0 and the default -1 hide the icon; only a positive id is loaded.
        if (titleIconResourceId > 0) {
            holder.titleIcon.setImageResource(titleIconResourceId)
            holder.titleIcon.visibility = View.VISIBLE
        } else {
            holder.titleIcon.visibility = View.GONE
        }
        holder.view.setOnClickListener(itemClickAction)
        holder.view.setOnLongClickListener(itemLongClickAction)
    }

    class Holder : VectorEpoxyHolder() {
        val titleIcon by bind<ImageView>(R.id.itemGenericWithValueTitleImage)
        val titleText by bind<TextView>(R.id.itemGenericWithValueLabelText)
        val valueText by bind<TextView>(R.id.itemGenericWithValueValueText)
    }
}
