/*
 * Epoxy item with no attributes and no bind logic; its layout alone draws the cell, so the holder
 * looks up no child views.
 */
package im.vector.app.core.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R

/**
 * A square progress cell, e.g. at the end of a grid that loads more.
 */
@EpoxyModelClass(layout = R.layout.item_loading_square)
abstract class SquareLoadingItem : VectorEpoxyModel<SquareLoadingItem.Holder>() {
    class Holder : VectorEpoxyHolder()
}
