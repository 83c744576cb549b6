/*
 * A single image with its accessibility description, both set from the model on every bind.
 */
package im.vector.app.features.crypto.verification.epoxy

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A large image (shield) in the verification bottom sheet.
 */
@EpoxyModelClass(layout = R.layout.item_verification_big_image)
abstract class BottomSheetVerificationBigImageItem : VectorEpoxyModel<BottomSheetVerificationBigImageItem.Holder>() {

    /**
     * Passed straight to setImageResource; the default 0 is not a valid resource id.
     */
    @DrawableRes
    var imageRes: Int = 0

    var contentDescription: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.image.setImageResource(imageRes)
        // Read by screen readers; null leaves the image without a description.
        holder.image.contentDescription = contentDescription
    }

    class Holder : VectorEpoxyHolder() {
        val image by bind<ImageView>(R.id.itemVerificationBigImage)
    }
}
