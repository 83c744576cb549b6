/*
 * An Epoxy model for an avatar that a form can edit. bind chooses the image to show. A picked
 * imageUri, loaded with Glide, wins over the MatrixItem's avatar drawn by AvatarRenderer, and with
 * neither set nothing is loaded. The enabled flag controls both the tap listener and the delete
 * button.
 */
package im.vector.app.features.form

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.core.glide.GlideApp
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * An avatar a form can change: a newly picked image when there is one, else the item's avatar;
 * tapping it picks another, and the delete button (shown when there is an avatar) removes it.
 */
@EpoxyModelClass(layout = R.layout.item_editable_avatar)
abstract class FormEditableAvatarItem : VectorEpoxyModel<FormEditableAvatarItem.Holder>() {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var enabled: Boolean = true
    @EpoxyAttribute var imageUri: Uri? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: (() -> Unit)? = null
    /**
     * Not hashed, like the click listener, so new lambdas on each build do not cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var deleteListener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // takeIf turns the listener into null when the item is disabled, so a tap does nothing.
        holder.imageContainer.onClick(clickListener?.takeIf { enabled })
        val uri = imageUri
        val item = matrixItem
        when {
            uri != null  -> GlideApp.with(holder.image).load(uri).into(holder.image)
            // Rendering is skipped when avatarRenderer is null.
            item != null -> avatarRenderer?.render(item, holder.image)
        }
        // Delete shows only when the item is enabled and there is something to remove: a picked
        // uri, or a non-empty avatar URL. For example, enabled with no uri and an avatarUrl of ""
        // or null gives GONE.
        holder.delete.visibility = if (enabled && (uri != null || item?.avatarUrl?.isNotEmpty() == true)) View.VISIBLE else View.GONE
        // Same rule as the tap above: a disabled item gets a null listener.
        holder.delete.onClick(deleteListener?.takeIf { enabled })
    }

    class Holder : VectorEpoxyHolder() {
        val imageContainer by bind<View>(R.id.itemEditableAvatarImageContainer)
        val image by bind<ImageView>(R.id.itemEditableAvatarImage)
        val delete by bind<View>(R.id.itemEditableAvatarDelete)
    }
}
