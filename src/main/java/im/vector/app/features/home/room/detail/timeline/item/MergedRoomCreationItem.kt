/*
 * A row that shows a prepared summary of the events that set up a room, and stands for all their
 * ids. Bind sets the movement method before the text, so the summary is handled by whatever method
 * the caller passes.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.text.method.MovementMethod
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R

/**
 * The events that set a room up (creation, first members, settings) folded into one line.
 */
@EpoxyModelClass(layout = R.layout.item_timeline_event_base_noinfo)
abstract class MergedRoomCreationItem : BaseEventItem<MergedRoomCreationItem.Holder>() {

    @EpoxyAttribute lateinit var attributes: Attributes
    /**
     * Left out of equality and hashing, so a new MovementMethod instance on its own does not count
     * as a change to the model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var movementMethod: MovementMethod? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.summaryView.movementMethod = movementMethod
        holder.summaryView.text = attributes.summary
    }

    override fun getEventIds(): List<String> = attributes.eventIds

    data class Attributes(
            val eventIds: List<String>,
            val summary: CharSequence
    )

    /**
     * Supplies a fresh Holder for each new view.
     */
    override fun createNewHolder() = Holder()

    class Holder : BaseHolder() {
        val summaryView by bind<TextView>(R.id.itemNoticeTextView)
    }
}
