/*
 * Turns a string into a QR code image through QrCodeImageView on every bind.
 */
package im.vector.app.features.crypto.verification.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.ui.views.QrCodeImageView

/**
 * The QR code the other device scans.
 */
@EpoxyModelClass(layout = R.layout.item_verification_qr_code)
abstract class BottomSheetVerificationQrCodeItem : VectorEpoxyModel<BottomSheetVerificationQrCodeItem.Holder>() {

    /**
     * The text to encode; it is the only Epoxy attribute of this model.
     */
    @EpoxyAttribute @JvmField var data: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With null data, setData is skipped, so nothing new is drawn on this bind.
        data?.let { holder.qrCodeImage.setData(it) }
    }

    class Holder : VectorEpoxyHolder() {
        val qrCodeImage by bind<QrCodeImageView>(R.id.itemVerificationQrCodeImage)
    }
}
