/*
 * Epoxy model for one row of the uploads file list. It binds a title and subtitle into the row's
 * holder and forwards the row click and the download and share buttons to a listener set by
 * whoever builds the model.
 */
package im.vector.app.features.roomprofile.uploads.files

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A file sent to the room: its name and who sent it when; it can be opened, downloaded or shared.
 */
@EpoxyModelClass(layout = R.layout.item_uploads_file)
abstract class UploadsFileItem : VectorEpoxyModel<UploadsFileItem.Holder>() {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var subtitle: String? = null
    /**
     * DoNotHash leaves the listener out of the model's equality, so a new listener instance on its
     * own does not make Epoxy rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: Listener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The listener is read when the click happens, not when the row is bound; while it is
        // null, all three clicks do nothing.
        holder.view.setOnClickListener { listener?.onItemClicked() }
        holder.title.text = title
        holder.subtitle.text = subtitle
        holder.download.setOnClickListener { listener?.onDownloadClicked() }
        holder.share.setOnClickListener { listener?.onShareClicked() }
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.uploadsFileTitle)
        val subtitle by bind<TextView>(R.id.uploadsFileSubtitle)
        val download by bind<View>(R.id.uploadsFileActionDownload)
        val share by bind<View>(R.id.uploadsFileActionShare)
    }

    interface Listener {
        fun onItemClicked()
        fun onDownloadClicked()
        fun onShareClicked()
    }
}
