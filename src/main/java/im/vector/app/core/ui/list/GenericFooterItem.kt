/*
 * Epoxy model that binds a footer's text, optional colour and alignment to one TextView.
 */
package im.vector.app.core.ui.list

import android.view.Gravity
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A footer line under a group of generic items: a note, in [textColor] when set, centred when [centered].
 */
@EpoxyModelClass(layout = R.layout.item_generic_footer)
abstract class GenericFooterItem : VectorEpoxyModel<GenericFooterItem.Holder>() {

    @EpoxyAttribute @JvmField var text: String? = null
    @EpoxyAttribute @JvmField var textColor: Int? = null
    @EpoxyAttribute @JvmField var centered: Boolean = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.text.text = text
        // With no colour set the text view keeps its current colour, also one left by a recycled
        // item.
        textColor?.let { holder.text.setTextColor(it) }
        // Centred is the default; false aligns the text to the start.
        holder.text.gravity = if (centered) Gravity.CENTER_HORIZONTAL else Gravity.START
    }

    class Holder : VectorEpoxyHolder() {
        val text by bind<TextView>(R.id.itemGenericFooterText)
    }
}
