/*
 * Binds one term row from its attributes: the two texts, the check box state and the two
 * listeners. The listeners are left out of the model's equality, so fresh lambdas on each rebuild
 * do not force a rebind.
 */
package im.vector.app.features.terms

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * One policy to review: its name and description, a check box to accept it, and a tap to read it.
 */
@EpoxyModelClass(layout = R.layout.item_tos)
abstract class TermItem : VectorEpoxyModel<TermItem.Holder>() {

    @EpoxyAttribute var checked: Boolean = false
    @EpoxyAttribute var name: String? = null
    @EpoxyAttribute var description: String? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var checkChangeListener: CompoundButton.OnCheckedChangeListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = name
        holder.description.text = description
        // Detaching the listener first stops the isChecked assignment from reporting a change the
        // user did not make. This matters because the holder may be recycled from another row.
        holder.checkbox.setOnCheckedChangeListener(null)
        holder.checkbox.isChecked = checked
        holder.checkbox.setOnCheckedChangeListener(checkChangeListener)
        // A null listener clears any click handler left from a previous binding.
        holder.view.setOnClickListener(clickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val checkbox by bind<CheckBox>(R.id.term_accept_checkbox)
        val title by bind<TextView>(R.id.term_name)
        val description by bind<TextView>(R.id.term_description)
    }
}
