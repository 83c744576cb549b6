/*
 * A helper-text row: each bind writes the text, the leading icon and the click listener from the
 * attributes.
 */
package im.vector.app.features.discovery

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A helper text of a settings section, with an optional icon before it.
 */
@EpoxyModelClass(layout = R.layout.item_settings_helper_info)
abstract class SettingsInfoItem : VectorEpoxyModel<SettingsInfoItem.Holder>() {

    @EpoxyAttribute var helperText: String? = null
    @EpoxyAttribute var helperTextResId: Int? = null
    @EpoxyAttribute var itemClickListener: View.OnClickListener? = null
    @EpoxyAttribute var compoundDrawable: Int = R.drawable.uicore_ic_error
    @EpoxyAttribute var showCompoundDrawable = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        val resId = helperTextResId
        // A resource id wins over helperText; with neither set, the text becomes null.
        if (resId != null) holder.text.setText(resId) else holder.text.text = helperText
        // compoundDrawable is drawn only when showCompoundDrawable is true; otherwise 0 clears any
        // icon, so setting the drawable alone shows nothing.
        holder.text.setCompoundDrawablesRelativeWithIntrinsicBounds(if (showCompoundDrawable) compoundDrawable else 0, 0, 0, 0)
        // A null listener removes any listener left on the recycled row.
        holder.view.setOnClickListener(itemClickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val text by bind<TextView>(R.id.settings_helper_info_text)
    }
}
