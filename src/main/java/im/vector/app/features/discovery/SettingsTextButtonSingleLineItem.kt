/*
 * A settings line whose end shows at most one control, chosen on each bind from buttonType and
 * buttonIndeterminate. The title, icon, button text, button colour and switch state are applied
 * from the attributes on the same bind. Strings come from resource ids through stringProvider and
 * colours through colorProvider. The button and the switch report back through buttonClickListener
 * and switchChangeListener.
 */
package im.vector.app.features.discovery

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.attributes.ButtonStyle
import im.vector.app.core.epoxy.attributes.ButtonType
import im.vector.app.core.epoxy.attributes.IconMode
import im.vector.app.core.epoxy.onClick
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider

/**
 * A settings line: a text, an optional info or error icon, and at its end a button, a switch, a
 * spinner while the button's request runs, or nothing.
 */
@EpoxyModelClass(layout = R.layout.item_settings_button_single_line)
abstract class SettingsTextButtonSingleLineItem : VectorEpoxyModel<SettingsTextButtonSingleLineItem.Holder>() {

    @EpoxyAttribute @JvmField var colorProvider: ColorProvider? = null
    @EpoxyAttribute @JvmField var stringProvider: StringProvider? = null
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var titleResId: Int? = null
    @EpoxyAttribute var iconMode: IconMode? = IconMode.NONE
    @EpoxyAttribute var buttonTitle: String? = null
    @EpoxyAttribute var buttonTitleId: Int? = null
    @EpoxyAttribute var buttonStyle: ButtonStyle? = ButtonStyle.POSITIVE
    @EpoxyAttribute var buttonType: ButtonType? = ButtonType.NORMAL
    @EpoxyAttribute var buttonIndeterminate: Boolean = false
    @EpoxyAttribute var checked: Boolean? = null
    @EpoxyAttribute var buttonClickListener: (() -> Unit)? = null
    @EpoxyAttribute var switchChangeListener: CompoundButton.OnCheckedChangeListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A resource id is used only when a stringProvider is also set; otherwise title is shown,
        // and the same rule picks buttonTitle on the next line.
        holder.textView.text = titleResId?.let { stringProvider?.getString(it) } ?: title
        val titleOfButton = buttonTitleId?.let { stringProvider?.getString(it) } ?: buttonTitle
        // A null buttonType counts as NO_BUTTON, and then the button, the progress bar and the
        // switch are all hidden.
        val type = buttonType ?: ButtonType.NO_BUTTON
        // With NORMAL, buttonIndeterminate swaps the button for the progress bar. NORMAL and true
        // shows only the progress bar, NORMAL and false only the button, and SWITCH only the
        // switch, whatever buttonIndeterminate is.
        holder.button.visibility = if (type == ButtonType.NORMAL && !buttonIndeterminate) View.VISIBLE else View.GONE
        holder.progress.visibility = if (type == ButtonType.NORMAL && buttonIndeterminate) View.VISIBLE else View.GONE
        holder.switchView.visibility = if (type == ButtonType.SWITCH) View.VISIBLE else View.GONE
        holder.button.text = titleOfButton
        val buttonColor = if (buttonStyle == ButtonStyle.DESTRUCTIVE) R.color.settings_error_text else R.color.uicore_text_primary
        colorProvider?.let { holder.button.setTextColor(it.getColor(buttonColor)) }
        holder.button.onClick(buttonClickListener)
        // The old listener is removed before isChecked is set, because setting it fires
        // OnCheckedChangeListener, and a recycled switch would otherwise report a change the user
        // never made.
        holder.switchView.setOnCheckedChangeListener(null)
        // A null checked shows the switch as off.
        holder.switchView.isChecked = checked == true
        holder.switchView.setOnCheckedChangeListener(switchChangeListener)
        // NONE or a null iconMode gives 0, which clears any icon left from an earlier bind.
        val icon = when (iconMode) {
            IconMode.INFO  -> R.drawable.uicore_ic_check
            IconMode.ERROR -> R.drawable.uicore_ic_error
            else           -> 0
        }
        holder.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }

    class Holder : VectorEpoxyHolder() {
        val textView by bind<TextView>(R.id.settings_item_text)
        val button by bind<Button>(R.id.settings_item_button)
        val switchView by bind<SwitchCompat>(R.id.settings_item_switch)
        val progress by bind<ProgressBar>(R.id.settings_item_progress)
    }
}
