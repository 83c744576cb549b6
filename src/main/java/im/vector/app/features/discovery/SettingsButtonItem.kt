/*
 * A settings button row: each bind sets the button's title, picks its text colour from buttonStyle
 * and attaches the click callback.
 */
package im.vector.app.features.discovery

import android.widget.Button
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.attributes.ButtonStyle
import im.vector.app.core.epoxy.onClick
import im.vector.app.core.resources.ColorProvider

/**
 * A settings action button; a destructive one is drawn in the error colour.
 */
@EpoxyModelClass(layout = R.layout.item_settings_button)
abstract class SettingsButtonItem : VectorEpoxyModel<SettingsButtonItem.Holder>() {

    @EpoxyAttribute @JvmField var colorProvider: ColorProvider? = null
    @EpoxyAttribute var buttonTitle: String? = null
    @EpoxyAttribute var buttonTitleId: Int? = null
    @EpoxyAttribute var buttonStyle: ButtonStyle? = ButtonStyle.POSITIVE
    @EpoxyAttribute var buttonClickListener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val titleId = buttonTitleId
        // A title resource wins over buttonTitle; with neither set, the text is set to null.
        if (titleId != null) holder.button.setText(titleId) else holder.button.text = buttonTitle
        // Only DESTRUCTIVE gets the error colour; POSITIVE, any other style and null use the
        // primary text colour.
        val color = if (buttonStyle == ButtonStyle.DESTRUCTIVE) R.color.settings_error_text else R.color.uicore_text_primary
        // Without a colorProvider the colour is not touched, so the button keeps whatever colour
        // it already had.
        colorProvider?.let { holder.button.setTextColor(it.getColor(color)) }
        holder.button.onClick(buttonClickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val button by bind<Button>(R.id.settings_item_button)
    }
}
