/*
 * Epoxy model for a header row that only writes text into the itemGenericHeaderText view of
 * item_generic_header.
 */
package im.vector.app.core.ui.list

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A header line above a group of generic items.
 */
@EpoxyModelClass(layout = R.layout.item_generic_header)
abstract class GenericItemHeader : VectorEpoxyModel<GenericItemHeader.Holder>() {

    /**
     * A null value gives an empty header rather than a hidden one, because bind never changes
     * visibility.
     */
    @EpoxyAttribute @JvmField var text: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.text.text = text
    }

    class Holder : VectorEpoxyHolder() {
        val text by bind<TextView>(R.id.itemGenericHeaderText)
    }
}
