/*
 * A status tile row. Bind sets the title and description and picks the shield drawable from the
 * shield state in the attributes. getEventIds reports the one event held in its information data.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R

/**
 * A status tile of the timeline (encryption turned on, a verification done): a shield, a title and a description.
 */
@EpoxyModelClass(layout = R.layout.item_timeline_event_base_state)
abstract class StatusTileTimelineItem : BaseEventItem<StatusTileTimelineItem.Holder>() {

    /**
     * Must be set before bind or getEventIds, because reading a lateinit property unset throws.
     */
    @EpoxyAttribute lateinit var attributes: Attributes

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = attributes.title
        holder.descriptionView.text = attributes.description
        // Only RED gives the red shield. GREEN gives the green shield.
        holder.shieldView.setImageResource(if (attributes.shieldUIState == ShieldUIState.RED) R.drawable.room_shield_red else R.drawable.room_shield_green)
    }

    override fun getEventIds(): List<String> = listOf(attributes.informationData.eventId)

    enum class ShieldUIState { GREEN, RED }

    data class Attributes(
            val shieldUIState: ShieldUIState,
            val title: String,
            val description: String,
            val informationData: MessageInformationData
    )

    class Holder : BaseHolder() {
        val shieldView by bind<ImageView>(R.id.itemStatusTileShield)
        val titleView by bind<TextView>(R.id.itemStatusTileTitle)
        val descriptionView by bind<TextView>(R.id.itemStatusTileDescription)
    }
}
