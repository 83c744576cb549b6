/*
 * The fallback timeline row. Bind writes the prepared text, draws the sender's avatar from the
 * event's information data, and sets the optional long-click listener on the whole row. The one
 * event id the row reports comes from that same information data.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.features.home.AvatarRenderer

/**
 * An event the timeline has no item of its own for: its type, or why it can't be shown, in one line.
 */
@EpoxyModelClass(layout = R.layout.item_timeline_event_base_noinfo)
abstract class DefaultItem : BaseEventItem<DefaultItem.Holder>() {

    /**
     * Must be set before bind or getEventIds, because reading a lateinit property unset throws.
     */
    @EpoxyAttribute lateinit var attributes: Attributes

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.messageTextView.text = attributes.text
        attributes.avatarRenderer.render(attributes.informationData.matrixItem, holder.avatarImageView)
        // Set even when null, so a recycled row does not keep the previous item's long-click
        // listener.
        holder.view.setOnLongClickListener(attributes.itemLongClickListener)
    }

    /**
     * One event per row, so the list holds only this item's event id.
     */
    override fun getEventIds(): List<String> = listOf(attributes.informationData.eventId)

    data class Attributes(
            val avatarRenderer: AvatarRenderer,
            val informationData: MessageInformationData,
            val text: CharSequence,
            val itemLongClickListener: View.OnLongClickListener? = null
    )

    class Holder : BaseHolder() {
        val avatarImageView by bind<ImageView>(R.id.itemNoticeAvatarView)
        val messageTextView by bind<TextView>(R.id.itemNoticeTextView)
    }
}
