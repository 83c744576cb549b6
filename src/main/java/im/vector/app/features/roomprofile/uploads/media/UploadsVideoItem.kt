/*
 * Epoxy model for one video cell of the uploads media grid. The video data carries its own
 * thumbnail data, which bind hands to the shared image renderer. A click passes the cell's image
 * view and the whole video data to the listener.
 */
package im.vector.app.features.roomprofile.uploads.media

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.features.media.VideoContentRenderer

/**
 * A video sent to the room, as its thumbnail in the media grid.
 */
@EpoxyModelClass(layout = R.layout.item_uploads_video)
abstract class UploadsVideoItem : VectorEpoxyModel<UploadsVideoItem.Holder>() {

    @EpoxyAttribute @JvmField var imageContentRenderer: ImageContentRenderer? = null
    @EpoxyAttribute @JvmField var data: VideoContentRenderer.Data? = null
    /**
     * Left out of the model's hash, so a new listener on its own does not rebind the cell.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: Listener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Without data, bind sets no click handler and draws nothing.
        val video = data ?: return
        holder.view.setOnClickListener { listener?.onItemClicked(holder.imageView, video) }
        // Only the video's thumbnail is drawn, in the same THUMBNAIL mode the image cells use; the
        // video itself is not loaded here.
        imageContentRenderer?.render(video.thumbnailMediaData, ImageContentRenderer.Mode.THUMBNAIL, holder.imageView)
    }

    class Holder : VectorEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.uploadsVideoPreview)
    }

    interface Listener {
        fun onItemClicked(view: ImageView, data: VideoContentRenderer.Data)
    }
}
