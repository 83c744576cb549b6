package im.vector.app.features.home.room.detail.timeline.item

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R

/**
 * A run of membership events (joins, leaves, invites) folded into one line.
 */
@EpoxyModelClass(layout = R.layout.item_timeline_event_base_noinfo)
abstract class MergedMembershipEventsItem : BaseEventItem<MergedMembershipEventsItem.Holder>() {

    @EpoxyAttribute lateinit var attributes: Attributes

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.summaryView.text = attributes.summary
    }

    override fun getEventIds(): List<String> = attributes.eventIds

    data class Attributes(
            val eventIds: List<String>,
            val summary: CharSequence
    )

    class Holder : BaseHolder() {
        val summaryView by bind<TextView>(R.id.itemNoticeTextView)
    }
}
