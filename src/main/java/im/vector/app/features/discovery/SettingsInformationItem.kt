/*
 * A message row whose text and colour are applied on every bind from message and textColorId.
 */
package im.vector.app.features.discovery

import android.widget.TextView
import androidx.annotation.ColorRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.resources.ColorProvider

/**
 * A message under a settings entry, in the colour it is given (an error, for instance).
 */
@EpoxyModelClass(layout = R.layout.item_settings_information)
abstract class SettingsInformationItem : VectorEpoxyModel<SettingsInformationItem.Holder>() {

    @EpoxyAttribute @JvmField var colorProvider: ColorProvider? = null
    @EpoxyAttribute @JvmField var message: String? = null
    /**
     * Must be a colour resource; it is resolved through colorProvider, not used as a colour value
     * itself.
     */
    @EpoxyAttribute @ColorRes var textColorId: Int = R.color.uicore_text_primary

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textView.text = message
        // With no colorProvider the colour step is skipped and the text keeps its current colour.
        colorProvider?.let { holder.textView.setTextColor(it.getColor(textColorId)) }
    }

    class Holder : VectorEpoxyHolder() {
        val textView by bind<TextView>(R.id.settings_item_information)
    }
}
