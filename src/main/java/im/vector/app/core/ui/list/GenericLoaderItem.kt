/*
 * Epoxy model with no attributes and no bind logic: its row is only the item_generic_loader
 * layout, and its holder binds no views.
 */
package im.vector.app.core.ui.list

import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A progress wheel line of a generic list.
 */
@EpoxyModelClass(layout = R.layout.item_generic_loader)
abstract class GenericLoaderItem : VectorEpoxyModel<GenericLoaderItem.Holder>() {
    class Holder : VectorEpoxyHolder()
}
