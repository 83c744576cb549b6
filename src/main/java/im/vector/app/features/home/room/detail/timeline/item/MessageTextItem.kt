package im.vector.app.features.home.room.detail.timeline.item

import android.text.method.MovementMethod
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.url.PreviewUrlRetriever
import im.vector.app.features.media.ImageContentRenderer

/**
 * A text message of the timeline (text, notice, emote), in a big font when it is only emojis.
 */
@EpoxyModelClass(layout = R.layout.item_timeline_event_base)
abstract class MessageTextItem : AbsMessageItem<MessageTextItem.Holder>() {

    @EpoxyAttribute var searchForPills: Boolean = false
    @EpoxyAttribute var message: CharSequence? = null
    @EpoxyAttribute var useBigFont: Boolean = false
    @EpoxyAttribute var previewUrlRetriever: PreviewUrlRetriever? = null
    @EpoxyAttribute var previewUrlCallback: TimelineEventController.PreviewUrlCallback? = null
    @EpoxyAttribute var imageContentRenderer: ImageContentRenderer? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var movementMethod: MovementMethod? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.messageView.textSize = if (useBigFont) 44f else 15f
        holder.messageView.movementMethod = movementMethod
        holder.messageView.text = message
        renderSendState(holder.messageView)
    }

    override fun createNewHolder() = Holder()

    class Holder : AbsMessageItem.Holder(R.id.messageContentTextStub) {
        val messageView by bind<TextView>(R.id.messageTextView)
    }
}
