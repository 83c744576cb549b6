/*
 * Epoxy item with no attributes or bind logic; its layout alone gives it its size, and the holder
 * finds no child views.
 */
package im.vector.app.core.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R

/**
 * A zero-height item, e.g. to keep a list anchored at its top.
 */
@EpoxyModelClass(layout = R.layout.item_zero)
abstract class ZeroItem : VectorEpoxyModel<ZeroItem.Holder>() {
    class Holder : VectorEpoxyHolder()
}
