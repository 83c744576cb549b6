package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import com.airbnb.epoxy.EpoxyAttribute
import de.dvelop.communitychat.R
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider

/**
 * Base of the timeline's message items: the sender's avatar and name and the time (shown at the start of a
 * run of messages from one sender), the clicks, and the send state.
 */
abstract class AbsMessageItem<H : AbsMessageItem.Holder> : BaseEventItem<H>() {

    @EpoxyAttribute lateinit var attributes: Attributes

    override fun bind(holder: H) {
        super.bind(holder)
        val data = attributes.informationData
        if (data.showInformation) {
            holder.avatarImageView.layoutParams = holder.avatarImageView.layoutParams.apply {
                height = attributes.avatarSize
                width = attributes.avatarSize
            }
            holder.avatarImageView.visibility = View.VISIBLE
            holder.memberNameView.visibility = View.VISIBLE
            holder.timeView.visibility = View.VISIBLE
            attributes.avatarRenderer.render(data.matrixItem, holder.avatarImageView)
            holder.memberNameView.text = data.memberName
            holder.memberNameView.setTextColor(attributes.messageColorProvider.getMemberNameTextColor(data.senderId))
            holder.timeView.text = data.time
            holder.avatarImageView.setOnClickListener(attributes.memberClickListener)
            holder.memberNameView.setOnClickListener(attributes.memberClickListener)
        } else {
            holder.avatarImageView.visibility = View.GONE
            holder.memberNameView.visibility = View.GONE
            holder.timeView.visibility = View.GONE
        }
        holder.view.setOnClickListener(attributes.itemClickListener)
        holder.view.setOnLongClickListener(attributes.itemLongClickListener)
    }

    override fun unbind(holder: H) {
        holder.view.setOnClickListener(null)
        holder.view.setOnLongClickListener(null)
        super.unbind(holder)
    }

    override fun getEventIds(): List<String> = listOf(attributes.informationData.eventId)

    /** A message text view's colour for its send state. */
    protected fun renderSendState(textView: TextView) {
        textView.setTextColor(attributes.messageColorProvider.getMessageTextColor(attributes.informationData.sendState))
    }

    /** What every message item gets from its factory. */
    data class Attributes(
            val avatarSize: Int,
            val informationData: MessageInformationData,
            val avatarRenderer: AvatarRenderer,
            val messageColorProvider: MessageColorProvider,
            val itemLongClickListener: View.OnLongClickListener? = null,
            val itemClickListener: View.OnClickListener? = null,
            val memberClickListener: View.OnClickListener? = null
    )

    abstract class Holder(@IdRes stubId: Int) : BaseHolder(stubId) {
        val avatarImageView by bind<ImageView>(R.id.messageAvatarImageView)
        val memberNameView by bind<TextView>(R.id.messageMemberNameView)
        val timeView by bind<TextView>(R.id.messageTimeView)
    }
}
