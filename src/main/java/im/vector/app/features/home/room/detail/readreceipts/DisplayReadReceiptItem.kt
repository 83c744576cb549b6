/*
 * Epoxy model for one read-receipt row: bind draws the avatar and best name from matrixItem, shows
 * the timestamp and wires the row's click to userClicked.
 */
package im.vector.app.features.home.room.detail.readreceipts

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
 * A user who read a message, with when they read it.
 */
@EpoxyModelClass(layout = R.layout.item_display_read_receipt)
abstract class DisplayReadReceiptItem : VectorEpoxyModel<DisplayReadReceiptItem.Holder>() {

    @EpoxyAttribute @JvmField var matrixItem: MatrixItem? = null
    @EpoxyAttribute @JvmField var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var timestamp: CharSequence? = null
    /**
     * Not hashed, so a new lambda alone does not make Epoxy see the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var userClicked: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no matrixItem the avatar and name views are left as they are.
        matrixItem?.let {
            avatarRenderer?.render(it, holder.avatarView)
            holder.displayNameView.text = it.getBestName()
        }
        // A null timestamp empties the text.
        holder.timestampView.text = timestamp
        holder.view.onClick(userClicked)
    }

    override fun createNewHolder() = Holder()

    class Holder : VectorEpoxyHolder() {
        val avatarView by bind<ImageView>(R.id.readReceiptAvatar)
        val displayNameView by bind<TextView>(R.id.readReceiptName)
        val timestampView by bind<TextView>(R.id.readReceiptDate)
    }
}
