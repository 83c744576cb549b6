/*
 * Epoxy list item that shows one line of text. On each bind, the text attribute is copied into the
 * holder's TextView, which the holder looks up by id the first time it is read.
 */
package im.vector.app.core.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R

/**
 * A help text at the end of a list.
 */
@EpoxyModelClass(layout = R.layout.item_help_footer)
abstract class HelpFooterItem : VectorEpoxyModel<HelpFooterItem.Holder>() {

    @EpoxyAttribute @JvmField var text: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null text leaves the view empty.
        holder.textView.text = text
    }

    class Holder : VectorEpoxyHolder() {
        val textView by bind<TextView>(R.id.helpFooterText)
    }
}
