/*
 * Epoxy model whose holder binds no views, so binding adds nothing beyond the base class.
 */
package im.vector.app.core.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R

/**
 * An item that shows nothing (a list needs at least one model).
 */
@EpoxyModelClass(layout = R.layout.item_empty)
abstract class EmptyItem : VectorEpoxyModel<EmptyItem.Holder>() {
    class Holder : VectorEpoxyHolder()
}
