/*
 * A text message row. Bind sets the font size, movement method, long-click listener and text,
 * renders the send state, then registers a listener with the preview retriever under the event id.
 * Each time the retriever reports data for that id, renderPreviewUrl fills in or hides the preview
 * block. Unbind removes the listener under the same id before the parent unbinds, so a recycled
 * view stops receiving this event's previews.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.text.method.MovementMethod
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.databinding.UrlPreviewBinding
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.url.PreviewUrlRetriever
import im.vector.app.features.media.ImageContentRenderer
import org.gallarel.android.sdk.api.session.media.PreviewUrlData

/**
 * A text message of the timeline (text, notice, emote), in a big font when it is only emojis, with its URL's preview.
 */
@EpoxyModelClass(layout = R.layout.item_timeline_event_base)
abstract class MessageTextItem : AbsMessageItem<MessageTextItem.Holder>() {

    @EpoxyAttribute var searchForPills: Boolean = false
    @EpoxyAttribute var message: CharSequence? = null
    @EpoxyAttribute var useBigFont: Boolean = false
    @EpoxyAttribute var previewUrlRetriever: PreviewUrlRetriever? = null
    @EpoxyAttribute var previewUrlCallback: TimelineEventController.PreviewUrlCallback? = null
    @EpoxyAttribute var imageContentRenderer: ImageContentRenderer? = null
    /**
     * Left out of equality, so a new movement method instance on its own is not a change to the
     * model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var movementMethod: MovementMethod? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Uses 44 sp for emoji-only text and 15 sp otherwise, since the textSize setter takes sp.
        holder.messageView.textSize = if (useBigFont) 44f else 15f
        holder.messageView.movementMethod = movementMethod
        // The movement method makes the text take the touch: a long press on it opens the actions as one beside it does
        holder.messageView.setOnLongClickListener(attributes.itemLongClickListener)
        holder.messageView.text = message
        renderSendState(holder.messageView)
        val eventId = attributes.informationData.eventId
        // Registered on every bind, and the lambda captures this holder, which is why unbind must
        // remove it.
        previewUrlRetriever?.addListener(eventId) { renderPreviewUrl(holder.urlPreview, eventId, it) }
    }

    /** The message's URL preview, if it has one: site, title, description and image; a click opens the URL, its close button hides it. */
    private fun renderPreviewUrl(views: UrlPreviewBinding, eventId: String, data: PreviewUrlData?) {
        // Null data hides the whole block and the method stops here.
        views.root.visibility = if (data == null) View.GONE else View.VISIBLE
        data ?: return
        views.urlPreviewSite.text = data.siteName
        views.urlPreviewTitle.text = data.title
        views.urlPreviewDescription.text = data.description
        views.urlPreviewImage.visibility = if (data.mxcUrl == null) View.GONE else View.VISIBLE
        data.mxcUrl?.let {
            // The image view's layout height is passed in two places of the render data. For
            // example, a view 100 px tall requests a thumbnail sized 100 in both places.
            val size = views.urlPreviewImage.layoutParams.height
            imageContentRenderer?.render(ImageContentRenderer.Data(eventId, "", null, it, null, size, null, size),
                    ImageContentRenderer.Mode.THUMBNAIL, views.urlPreviewImage)
        }
        // Captures this data, so a click opens the URL of the preview rendered last.
        views.root.setOnClickListener { previewUrlCallback?.onPreviewUrlClicked(data.url) }
        // Closing is handed to the retriever by event id, and the view itself is not hidden here.
        views.urlPreviewClose.setOnClickListener { previewUrlRetriever?.doNotShowPreviewUrlFor(eventId) }
    }

    override fun unbind(holder: Holder) {
        previewUrlRetriever?.removeListener(attributes.informationData.eventId)
        super.unbind(holder)
    }

    override fun createNewHolder() = Holder()

    class Holder : AbsMessageItem.Holder(R.id.messageContentTextStub) {
        val messageView by bind<TextView>(R.id.messageTextView)
        // Built lazily on first use from the included preview view, so all its ids must exist in
        // the message layout.
        val urlPreview by lazy {
            val root = view.findViewById<View>(R.id.messageUrlPreview)
            UrlPreviewBinding(root, root.findViewById(R.id.urlPreviewClose), root.findViewById(R.id.urlPreviewDescription),
                    root.findViewById(R.id.urlPreviewImage), root.findViewById(R.id.urlPreviewLeftBorder),
                    root.findViewById(R.id.urlPreviewSite), root.findViewById(R.id.urlPreviewTitle))
        }
    }
}
