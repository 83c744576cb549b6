/*
 * A model that shows one day label. The caller formats the day, and bind only copies formattedDay
 * into the holder's text view, so a null value clears the label.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * The day a run of timeline events belongs to, shown above its first event.
 */
@EpoxyModelClass(layout = R.layout.item_timeline_event_day_separator)
abstract class DaySeparatorItem : VectorEpoxyModel<DaySeparatorItem.Holder>() {

    /**
     * Takes the text as given, with no formatting here. It is part of the model's equality, so a
     * changed day rebinds the item.
     */
    @EpoxyAttribute @JvmField var formattedDay: CharSequence? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.dayTextView.text = formattedDay
    }

    class Holder : VectorEpoxyHolder() {
        val dayTextView by bind<TextView>(R.id.itemDayTextView)
    }
}
