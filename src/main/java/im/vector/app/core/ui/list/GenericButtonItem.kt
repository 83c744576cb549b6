/*
 * Epoxy model that binds text, an optional colour and icon and a click listener to one
 * MaterialButton.
 */
package im.vector.app.core.ui.list

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.button.MaterialButton
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A full-width button line, with an optional text colour and icon.
 */
@EpoxyModelClass(layout = R.layout.item_generic_button)
abstract class GenericButtonItem : VectorEpoxyModel<GenericButtonItem.Holder>() {

    @EpoxyAttribute @JvmField var text: String? = null
    /**
     * DoNotHash keeps the listener out of the model's equality, so a new lambda on each build does
     * not rebind the item.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var buttonClickAction: View.OnClickListener? = null
    @EpoxyAttribute @JvmField @ColorInt var textColor: Int? = null
    @EpoxyAttribute @JvmField @DrawableRes var iconRes: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.button.text = text
        // A null colour leaves the button's current colour, which a recycled view may carry over
        // from another item.
        textColor?.let { holder.button.setTextColor(it) }
        // A null icon clears the icon, so a recycled button never shows the previous item's icon.
        iconRes?.let { holder.button.setIconResource(it) } ?: run { holder.button.icon = null }
        holder.button.setOnClickListener(buttonClickAction)
    }

    class Holder : VectorEpoxyHolder() {
        val button by bind<MaterialButton>(R.id.itemGenericButton)
    }
}
