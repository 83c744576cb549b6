/*
 * Binds the three footer buttons of a filtered room list to the listener. Two of them pass the
 * current filter text on to the next screen: as the room name for room creation, and as the search
 * for the room directory. The direct chat button passes nothing.
 */
package im.vector.app.features.home.room.filtered

import android.widget.Button
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * The footer of a filtered room list: look the filter up in the room directory, or start a direct chat with it.
 */
@EpoxyModelClass(layout = R.layout.item_room_filter_footer)
abstract class FilteredRoomFooterItem : VectorEpoxyModel<FilteredRoomFooterItem.Holder>() {

    /**
     * Not hashed, so swapping the listener instance alone does not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: FilteredRoomFooterItemListener? = null
    @EpoxyAttribute var currentFilter: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The listener is read at click time, so while it is null the buttons do nothing.
        holder.createRoomButton.setOnClickListener { listener?.createRoom(currentFilter) }
        holder.createDirectChat.setOnClickListener { listener?.createDirectChat() }
        holder.openRoomDirectory.setOnClickListener { listener?.openRoomDirectory(currentFilter) }
    }

    class Holder : VectorEpoxyHolder() {
        val createRoomButton by bind<Button>(R.id.roomFilterFooterCreateRoom)
        val createDirectChat by bind<Button>(R.id.roomFilterFooterCreateDirect)
        val openRoomDirectory by bind<Button>(R.id.roomFilterFooterOpenRoomDirectory)
    }

    interface FilteredRoomFooterItemListener {
        fun createRoom(initialName: String?)
        fun createDirectChat()
        fun openRoomDirectory(initialFilter: String?)
    }
}
