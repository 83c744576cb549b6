/*
 * A verification request row in the status-tile layout. Bind sets the prepared title and
 * description and always shows the green shield, whatever the request's state. getEventIds reports
 * the request event's id.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.features.home.room.detail.timeline.TimelineEventController

/**
 * A verification request sent in a room: who asked whom, and where the request stands.
 */
@EpoxyModelClass(layout = R.layout.item_timeline_event_base_state)
abstract class VerificationRequestItem : BaseEventItem<VerificationRequestItem.Holder>() {

    @EpoxyAttribute lateinit var attributes: Attributes
    /**
     * Left out of equality, so a new callback object on its own does not count as a change to the
     * model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var callback: TimelineEventController.Callback? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = attributes.title
        holder.descriptionView.text = attributes.description
        // Always green. Unlike StatusTileTimelineItem, there is no state here that could choose
        // the red shield.
        holder.shieldView.setImageResource(R.drawable.room_shield_green)
    }

    override fun getEventIds(): List<String> = listOf(attributes.informationData.eventId)

    data class Attributes(
            val title: CharSequence,
            val description: CharSequence,
            val informationData: MessageInformationData
    )

    class Holder : BaseHolder() {
        val shieldView by bind<ImageView>(R.id.itemStatusTileShield)
        val titleView by bind<TextView>(R.id.itemStatusTileTitle)
        val descriptionView by bind<TextView>(R.id.itemStatusTileDescription)
    }
}
