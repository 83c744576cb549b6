/*
 * Epoxy item that previews the message a bottom sheet acts on. When matrixItem is set, bind draws
 * the sender's avatar through avatarRenderer and shows the sender's best name. It always sets the
 * body, the body's movement method and the time. The avatar and the name both call the same
 * userClicked callback.
 */
package im.vector.app.core.epoxy.bottomsheet

import android.text.method.MovementMethod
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
 * The message a bottom sheet acts on: its sender's avatar and name, its body and its time.
 */
@EpoxyModelClass(layout = R.layout.item_bottom_sheet_message_preview)
abstract class BottomSheetMessagePreviewItem : VectorEpoxyModel<BottomSheetMessagePreviewItem.Holder>() {

    @EpoxyAttribute @JvmField var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute @JvmField var matrixItem: MatrixItem? = null
    @EpoxyAttribute @JvmField var body: CharSequence? = null
    @EpoxyAttribute @JvmField var time: CharSequence? = null
    /**
     * DoNotHash keeps this and userClicked out of Epoxy's change check, so new instances on each
     * build do not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var movementMethod: MovementMethod? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var userClicked: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With a null matrixItem, neither the avatar nor the sender name is touched on this bind.
        matrixItem?.let {
            // A null avatarRenderer skips only the avatar; the name is still set.
            avatarRenderer?.render(it, holder.avatar)
            holder.sender.text = it.getBestName()
        }
        // The avatar and the sender name share one callback, so a tap on either has the same
        // effect.
        holder.avatar.onClick(userClicked)
        holder.sender.onClick(userClicked)
        // Set on every bind, so a null value removes a movement method left by an earlier binding.
        holder.body.movementMethod = movementMethod
        holder.body.text = body
        holder.time.text = time
    }

    class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.bottomSheetMessagePreviewAvatar)
        val sender by bind<TextView>(R.id.bottomSheetMessagePreviewSender)
        val body by bind<TextView>(R.id.bottomSheetMessagePreviewBody)
        val time by bind<TextView>(R.id.bottomSheetMessagePreviewTimestamp)
    }
}
