/*
 * An Epoxy row model that binds a title, turns its arrow by 180 degrees when expanded and forwards
 * taps on the whole row to a listener. The model keeps no toggle state of its own. The arrow
 * changes only when a model with a different expanded value is bound.
 */
package im.vector.app.features.form

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick

/**
 * The row that shows or hides a form's advanced options; its arrow points the way it will go.
 */
@EpoxyModelClass(layout = R.layout.item_form_advanced_toggle)
abstract class FormAdvancedToggleItem : VectorEpoxyModel<FormAdvancedToggleItem.Holder>() {

    @EpoxyAttribute @JvmField var title: CharSequence? = null
    @EpoxyAttribute var expanded: Boolean = false
    /**
     * This listener is hashed with the model, so a new lambda instance counts as a change and
     * rebinds the row.
     */
    @EpoxyAttribute var listener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = title
        // Zero degrees when collapsed and 180 when expanded; the drawable's own direction decides
        // which way each one points.
        holder.arrowView.rotation = if (expanded) 180f else 0f
        // A null listener is passed through to onClick unchanged.
        holder.view.onClick(listener)
    }

    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.itemAdvancedToggleTitle)
        val arrowView by bind<ImageView>(R.id.itemAdvancedToggleArrow)
    }
}
