/*
 * Epoxy item that shows the single message line of an empty search or filtered list. On each bind,
 * text is copied into the TextView, which the holder finds lazily by id.
 */
package im.vector.app.core.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R

/**
 * The "no result" line of a search or filtered list.
 */
@EpoxyModelClass(layout = R.layout.item_no_result)
abstract class NoResultItem : VectorEpoxyModel<NoResultItem.Holder>() {

    @EpoxyAttribute @JvmField var text: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null text clears the line; it does not keep the earlier text.
        holder.textView.text = text
    }

    class Holder : VectorEpoxyHolder() {
        val textView by bind<TextView>(R.id.itemNoResultText)
    }
}
