/*
 * Sets the highlight and left padding every event item shares, and gives each item its own view
 * type. Its holder inflates the content stub of the shared layout on bindView.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.view.ViewStub
import androidx.annotation.IdRes
import com.airbnb.epoxy.EpoxyAttribute
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.utils.DimensionConverter

/**
 * Base of the timeline's event items: highlighting, the left guideline, and a holder that inflates its item's
 * content stub.
 */
abstract class BaseEventItem<H : BaseEventItem.BaseHolder> : VectorEpoxyModel<H>() {

    @EpoxyAttribute var highlighted: Boolean = false
    @EpoxyAttribute var leftGuideline: Int = 0
    @EpoxyAttribute @JvmField var dimensionConverter: DimensionConverter? = null

    override fun bind(holder: H) {
        super.bind(holder)
        holder.view.isActivated = highlighted
        // Only the start padding changes; the other paddings stay as they are.
        holder.view.setPaddingRelative(leftGuideline, holder.view.paddingTop, holder.view.paddingEnd, holder.view.paddingBottom)
    }

    /**
     * Items of different classes share a base layout and differ in their holders (and content stubs), so the
     * layout can't be their view type: 0 lets Epoxy give each item class a view type of its own.
     */
    override fun getViewType(): Int = 0

    /** The ids of the events the item shows. */
    abstract fun getEventIds(): List<String>

    /** Holds an event item's views; inflates the content stub [stubId] of the base layout, if the item has one. */
    abstract class BaseHolder(@IdRes private val stubId: Int = 0) : VectorEpoxyHolder() {

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // A stub id of 0 means the item has no content stub.
            if (stubId != 0) {
                // The stub removes itself on inflate, so ?. skips it if it is no longer found.
                itemView.findViewById<ViewStub>(stubId)?.inflate()
            }
        }
    }
}
