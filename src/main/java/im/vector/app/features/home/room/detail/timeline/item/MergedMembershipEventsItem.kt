/*
 * A folded row for a run of membership events. Bind shows a summary string built from a count,
 * draws the member's avatar, and passes any click on the row to onToggle. The click does nothing
 * else here. getEventIds returns every folded id, so the row stands for the whole run.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A run of membership events (joins, leaves, invites) folded into one line with a member's avatar; a click shows or hides its events.
 */
@EpoxyModelClass(layout = R.layout.item_timeline_event_base_noinfo)
abstract class MergedMembershipEventsItem : BaseEventItem<MergedMembershipEventsItem.Holder>() {

    @EpoxyAttribute lateinit var attributes: Attributes

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The count is the number of folded ids. For example, three ids put 3 into the formatted
        // string.
        holder.summaryView.text = holder.view.context.getString(R.string.room_merged_membership_changes, attributes.eventIds.size)
        attributes.avatarRenderer.render(attributes.member, holder.avatarView)
        // A new lambda on each bind, which calls the onToggle held by the current attributes.
        holder.view.setOnClickListener { attributes.onToggle() }
    }

    override fun getEventIds(): List<String> = attributes.eventIds

    data class Attributes(
            val eventIds: List<String>,
            val isExpanded: Boolean,
            val avatarRenderer: AvatarRenderer,
            val member: MatrixItem,
            val onToggle: () -> Unit
    )

    class Holder : BaseHolder() {
        val summaryView by bind<TextView>(R.id.itemNoticeTextView)
        val avatarView by bind<ImageView>(R.id.itemNoticeAvatarView)
    }
}
