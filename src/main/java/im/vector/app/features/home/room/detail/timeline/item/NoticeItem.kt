/*
 * A notice row. Bind sets the notice text, draws the sender's avatar from the event's information
 * data, and sets the long-click listener on the whole row. getEventIds reports only this event's
 * id.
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
 * A state change of the room (member, name, topic, ...) as one line of text with its sender's avatar.
 */
@EpoxyModelClass(layout = R.layout.item_timeline_event_base_noinfo)
abstract class NoticeItem : BaseEventItem<NoticeItem.Holder>() {

    /**
     * Must be set before bind or getEventIds, because reading a lateinit property unset throws.
     */
    @EpoxyAttribute lateinit var attributes: Attributes

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The text may be null, which leaves the line empty.
        holder.noticeTextView.text = attributes.noticeText
        attributes.avatarRenderer.render(attributes.informationData.matrixItem, holder.avatarImageView)
        // Set even when null, so a recycled row drops the previous item's long-click listener.
        holder.view.setOnLongClickListener(attributes.itemLongClickListener)
    }

    override fun getEventIds(): List<String> = listOf(attributes.informationData.eventId)

    data class Attributes(
            val avatarRenderer: AvatarRenderer,
            val informationData: MessageInformationData,
            val noticeText: CharSequence?,
            val itemLongClickListener: View.OnLongClickListener? = null
    )

    class Holder : BaseHolder() {
        val avatarImageView by bind<ImageView>(R.id.itemNoticeAvatarView)
        val noticeTextView by bind<TextView>(R.id.itemNoticeTextView)
    }
}
