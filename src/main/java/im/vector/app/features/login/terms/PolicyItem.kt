/*
 * Epoxy row model for one policy: the controller sets the attributes, and bind copies them into
 * the views that Holder finds in the item_policy layout.
 */
package im.vector.app.features.login.terms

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
 * One policy of the terms screen: its title and address, and a box to accept it.
 */
@EpoxyModelClass(layout = R.layout.item_policy)
abstract class PolicyItem : VectorEpoxyModel<PolicyItem.Holder>() {

    @EpoxyAttribute var checked: Boolean = false
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var subtitle: String? = null
    /**
     * Listeners are left out of the model's hash, so a fresh lambda on every rebuild does not by
     * itself make the row count as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var checkChangeListener: CompoundButton.OnCheckedChangeListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The old listener is removed before isChecked is set, so restoring this row's state on a
        // recycled view does not report a tick the user never made; only then is this row's
        // listener attached.
        holder.checkbox.setOnCheckedChangeListener(null)
        holder.checkbox.isChecked = checked
        holder.checkbox.setOnCheckedChangeListener(checkChangeListener)
        holder.title.text = title
        holder.subtitle.text = subtitle
        // A click anywhere on the row goes to clickListener, which opens the policy rather than
        // ticking it.
        holder.view.setOnClickListener(clickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val checkbox by bind<CheckBox>(R.id.itemPolicyCheckbox)
        val title by bind<TextView>(R.id.itemPolicyTitle)
        val subtitle by bind<TextView>(R.id.itemPolicySubtitle)
    }
}
