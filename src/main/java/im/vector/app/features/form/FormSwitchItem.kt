/*
 * An Epoxy model for a titled switch row with an optional summary and a divider. bind sets the
 * switch to the model's checked value while the listener is removed, then reattaches the listener,
 * so only user changes reach it. Row taps toggle the switch and so go through that same listener.
 */
package im.vector.app.features.form

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A switch of a form, with its title and summary; tapping the row toggles it.
 */
@EpoxyModelClass(layout = R.layout.item_form_switch)
abstract class FormSwitchItem : VectorEpoxyModel<FormSwitchItem.Holder>() {

    /**
     * Not hashed, so a new lambda on each build does not rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ((Boolean) -> Unit)? = null

    @EpoxyAttribute var enabled: Boolean = true

    @EpoxyAttribute var switchChecked: Boolean = false

    @EpoxyAttribute var title: String? = null

    @EpoxyAttribute var summary: String? = null

    @EpoxyAttribute var showDivider: Boolean = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A tap anywhere on the row toggles the switch when it is enabled, and the toggle fires
        // the checked-change listener set below.
        holder.view.setOnClickListener { if (enabled) holder.switchView.toggle() }
        holder.titleView.text = title
        holder.summaryView.text = summary
        // Hidden when the summary is null or empty.
        holder.summaryView.isVisible = !summary.isNullOrEmpty()
        holder.dividerView.isVisible = showDivider
        holder.switchView.isEnabled = enabled
        // Cleared before setting isChecked, so neither the bound value nor a recycled view's old
        // listener is reported as a user change.
        holder.switchView.setOnCheckedChangeListener(null)
        holder.switchView.isChecked = switchChecked
        holder.switchView.setOnCheckedChangeListener { _, isChecked -> listener?.invoke(isChecked) }
    }

    override fun unbind(holder: Holder) {
        // Cleared on unbind so the recycled switch no longer calls this model's listener.
        holder.switchView.setOnCheckedChangeListener(null)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.formSwitchTitle)
        val summaryView by bind<TextView>(R.id.formSwitchSummary)
        val switchView by bind<SwitchCompat>(R.id.formSwitchSwitch)
        val dividerView by bind<View>(R.id.formSwitchDivider)
    }
}
