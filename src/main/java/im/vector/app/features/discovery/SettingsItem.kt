/*
 * A simple settings row: each bind picks the title and the description, each from a resource id
 * when one is set and from plain text otherwise, and attaches the row's click listener.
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
 * A settings row: a title (text or resource) and an optional description, clickable when given a listener.
 */
@EpoxyModelClass(layout = R.layout.item_settings_simple_item)
abstract class SettingsItem : VectorEpoxyModel<SettingsItem.Holder>() {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var titleResId: Int? = null
    @EpoxyAttribute var descriptionResId: Int? = null
    @EpoxyAttribute var description: CharSequence? = null
    @EpoxyAttribute var itemClickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        titleResId?.let { holder.titleText.setText(it) } ?: run { holder.titleText.text = title }
        // The description resource is read through the view's context and wins over description;
        // if both are null, the description line is hidden.
        val descriptionText = descriptionResId?.let { holder.view.context.getString(it) } ?: description
        holder.descriptionText.text = descriptionText
        // An empty string hides the line too, whichever source gave it.
        holder.descriptionText.visibility = if (descriptionText.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.view.setOnClickListener(itemClickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val titleText by bind<TextView>(R.id.settings_item_title)
        val descriptionText by bind<TextView>(R.id.settings_item_description)
    }
}
