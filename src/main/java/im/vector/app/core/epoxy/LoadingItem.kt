/*
 * Epoxy item that shows a progress wheel with a caption under it. Every bind sets both views'
 * visibility from the two attributes, so a recycled view never keeps the state of the item it
 * showed before.
 */
package im.vector.app.core.epoxy

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R

/**
 * A progress wheel with an optional text under it.
 */
@EpoxyModelClass(layout = R.layout.item_loading)
abstract class LoadingItem : VectorEpoxyModel<LoadingItem.Holder>() {

    @EpoxyAttribute @JvmField var loadingText: String? = null

    @EpoxyAttribute @JvmField var showLoader: Boolean = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With showLoader false and a caption set, the item shows only text, e.g. a final status
        // line.
        holder.progressBar.visibility = if (showLoader) View.VISIBLE else View.GONE
        holder.textView.text = loadingText
        // Blank text such as three spaces hides the caption, just as null or empty text does, so
        // the wheel stands alone without a gap.
        holder.textView.visibility = if (loadingText.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    class Holder : VectorEpoxyHolder() {
        val textView by bind<TextView>(R.id.loadingText)
        val progressBar by bind<ProgressBar>(R.id.loadingProgress)
    }
}
