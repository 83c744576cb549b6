/*
 * Renders one clickable row for a room that the directory search could not match. The whole row
 * runs globalListener, avatarRenderer draws the avatar from matrixItem, and the label shows the
 * item's best name. Holder finds the three views of item_unknown_room by their ids.
 */
package im.vector.app.features.roomdirectory

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A room id or alias typed in the directory's filter that no public room matches: opening it goes to the room.
 */
@EpoxyModelClass(layout = R.layout.item_unknown_room)
abstract class UnknownRoomItem : VectorEpoxyModel<UnknownRoomItem.Holder>() {

    @EpoxyAttribute @JvmField var avatarRenderer: AvatarRenderer? = null

    @EpoxyAttribute @JvmField var matrixItem: MatrixItem? = null

    /**
     * DoNotHash keeps the lambda out of Epoxy's model comparison, so a new listener on each
     * rebuild does not by itself make the row rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var globalListener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.rootView.onClick(globalListener)
        // Without a matrixItem no avatar is rendered, and the name line below is set to null.
        matrixItem?.let { avatarRenderer?.render(it, holder.avatarView) }
        holder.nameView.text = matrixItem?.getBestName()
    }

    class Holder : VectorEpoxyHolder() {
        val rootView by bind<View>(R.id.itemUnknownRoomLayout)
        val avatarView by bind<ImageView>(R.id.itemUnknownRoomAvatar)
        val nameView by bind<TextView>(R.id.itemUnknownRoomName)
    }
}
