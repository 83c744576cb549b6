/*
 * The room-creation row. The caller prepares the whole description text, and bind only copies it
 * into the description view, so a null text clears it.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * The first item of a room's timeline: the room's creation, with the room it continues if any.
 */
@EpoxyModelClass(layout = R.layout.item_timeline_event_create)
abstract class RoomCreateItem : VectorEpoxyModel<RoomCreateItem.Holder>() {

    /**
     * Part of the model's equality, so a changed text rebinds the row.
     */
    @EpoxyAttribute @JvmField var text: CharSequence? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.description.text = text
    }

    class Holder : VectorEpoxyHolder() {
        val description by bind<TextView>(R.id.roomCreateItemDescription)
    }
}
