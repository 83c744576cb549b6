/*
 * Renders one clickable directory row for the picker. The whole row runs globalListener, and the
 * name and description come straight from the attributes set by RoomDirectoryPickerController.
 */
package im.vector.app.features.roomdirectory.picker

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick

/**
 * A room directory the picker offers: its name and description.
 */
@EpoxyModelClass(layout = R.layout.item_room_directory)
abstract class RoomDirectoryItem : VectorEpoxyModel<RoomDirectoryItem.Holder>() {

    @EpoxyAttribute var directoryAvatarUrl: String? = null

    @EpoxyAttribute var directoryName: String? = null

    @EpoxyAttribute var directoryDescription: String? = null

    @EpoxyAttribute var includeAllNetworks: Boolean = false

    /**
     * DoNotHash excludes the lambda from model comparison, so a new listener alone does not cause
     * a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var globalListener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.rootView.onClick(globalListener)
        holder.nameView.text = directoryName
        holder.descriptionView.text = directoryDescription
        // The description line is hidden when null or empty. The controller sets a description
        // only for the all networks entry.
        holder.descriptionView.isVisible = !directoryDescription.isNullOrEmpty()
    }

    class Holder : VectorEpoxyHolder() {
        val rootView by bind<View>(R.id.itemRoomDirectoryLayout)
        val nameView by bind<TextView>(R.id.itemRoomDirectoryName)
        val descriptionView by bind<TextView>(R.id.itemRoomDirectoryDescription)
    }
}
