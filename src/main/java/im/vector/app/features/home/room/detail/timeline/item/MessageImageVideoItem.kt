/*
 * An image or video row. Bind renders the thumbnail through the image renderer, sets the click
 * listener, and shows the play mark only for playable media. It also resets the progress bar and
 * status text before the upload tracker of an unsent event may drive them. Unbind drops the
 * tracker binding and the click listener, so a recycled view keeps neither.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import im.vector.app.features.media.ImageContentRenderer

/**
 * An image or video message: its thumbnail (a play mark over a video's), opened on click, and its upload's progress.
 */
@EpoxyModelClass(layout = R.layout.item_timeline_event_base)
abstract class MessageImageVideoItem : AbsMessageItem<MessageImageVideoItem.Holder>() {

    @EpoxyAttribute @JvmField var mediaData: ImageContentRenderer.Data? = null
    @EpoxyAttribute var playable: Boolean = false
    @EpoxyAttribute var mode: ImageContentRenderer.Mode? = null
    /**
     * Excluded from equality, so a new listener object on its own does not rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: View.OnClickListener? = null
    @EpoxyAttribute @JvmField var imageContentRenderer: ImageContentRenderer? = null
    @EpoxyAttribute @JvmField var contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Nothing is drawn without media data or a renderer. A null mode falls back to THUMBNAIL.
        mediaData?.let { imageContentRenderer?.render(it, mode ?: ImageContentRenderer.Mode.THUMBNAIL, holder.imageView) }
        holder.imageView.setOnClickListener(clickListener)
        holder.playView.visibility = if (playable) View.VISIBLE else View.GONE
        // Progress and status are both reset on every bind, so a recycled view never shows an
        // earlier upload's state.
        holder.progressView.visibility = View.GONE
        holder.statusView.visibility = View.GONE
        holder.statusView.text = null
        // Once the event is sent, no upload is followed and both views stay hidden.
        if (!attributes.informationData.sendState.isSent()) {
            contentUploadStateTrackerBinder?.bind(attributes.informationData.eventId, holder.progressView, holder.statusView)
        }
    }

    override fun unbind(holder: Holder) {
        // Released even when bind skipped the tracker, using the same event id as the key.
        contentUploadStateTrackerBinder?.unbind(attributes.informationData.eventId)
        holder.imageView.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : AbsMessageItem.Holder(R.id.messageContentMediaStub) {
        val imageView by bind<ImageView>(R.id.messageThumbnailView)
        val playView by bind<ImageView>(R.id.messageMediaPlayView)
        val progressView by bind<ProgressBar>(R.id.messageFileProgressBar)
        val statusView by bind<TextView>(R.id.messageMediaStatusView)
    }
}
