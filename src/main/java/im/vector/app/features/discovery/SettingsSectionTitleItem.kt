/*
 * A section header row whose text is set on each bind.
 */
package im.vector.app.features.discovery

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * The title of a settings section, from a string or a string resource.
 */
@EpoxyModelClass(layout = R.layout.item_settings_section_title)
abstract class SettingsSectionTitleItem : VectorEpoxyModel<SettingsSectionTitleItem.Holder>() {

    @EpoxyAttribute var title: String? = null
    /**
     * Read only when non-null; set it back to null to let title show.
     */
    @EpoxyAttribute var titleResId: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val resId = titleResId
        // titleResId wins over title; if both are null, the text is set to null and the header
        // shows empty.
        if (resId != null) holder.textView.setText(resId) else holder.textView.text = title
    }

    class Holder : VectorEpoxyHolder() {
        val textView by bind<TextView>(R.id.settings_section_title_text)
    }
}
