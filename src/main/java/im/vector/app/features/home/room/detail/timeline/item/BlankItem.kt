/*
 * An Epoxy model with no attributes: it inflates only the blank stub layout, and its holder
 * declares no views, so binding sets nothing.
 */
package im.vector.app.features.home.room.detail.timeline.item

import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * An empty timeline item, for events the timeline keeps but does not show.
 */
@EpoxyModelClass(layout = R.layout.item_timeline_event_blank_stub)
abstract class BlankItem : VectorEpoxyModel<BlankItem.BlankHolder>() {

    class BlankHolder : VectorEpoxyHolder()
}
