/*
 * Epoxy model for one image cell of the uploads media grid. Given the image data and a renderer,
 * bind draws the thumbnail into the cell and routes a click to the listener, together with the
 * image view and the data.
 */
package im.vector.app.features.roomprofile.uploads.media

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.features.media.ImageContentRenderer

/**
 * An image sent to the room, as a square thumbnail of the media grid.
 */
@EpoxyModelClass(layout = R.layout.item_uploads_image)
abstract class UploadsImageItem : VectorEpoxyModel<UploadsImageItem.Holder>() {

    @EpoxyAttribute @JvmField var imageContentRenderer: ImageContentRenderer? = null
    @EpoxyAttribute @JvmField var data: ImageContentRenderer.Data? = null
    /**
     * Left out of the model's hash, so a new listener on its own does not rebind the cell.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: Listener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Without data, bind stops here and sets neither the click handler nor the thumbnail.
        val image = data ?: return
        // The listener gets the image captured at bind time, not whatever data holds later.
        holder.view.setOnClickListener { listener?.onItemClicked(holder.imageView, image) }
        // THUMBNAIL mode draws the small version that suits a grid cell. With no renderer set,
        // nothing is drawn.
        imageContentRenderer?.render(image, ImageContentRenderer.Mode.THUMBNAIL, holder.imageView)
    }

    class Holder : VectorEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.uploadsImagePreview)
    }

    interface Listener {
        fun onItemClicked(view: ImageView, data: ImageContentRenderer.Data)
    }
}
