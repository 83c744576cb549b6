/*
 * Shows one notice text, set from the model on every bind. The emoji step places it above the
 * codes.
 */
package im.vector.app.features.crypto.verification.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A notice text of the verification bottom sheet.
 */
@EpoxyModelClass(layout = R.layout.item_verification_notice)
abstract class BottomSheetVerificationNoticeItem : VectorEpoxyModel<BottomSheetVerificationNoticeItem.Holder>() {

    /**
     * Null leaves the text view empty.
     */
    var notice: CharSequence? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.notice.text = notice
    }

    class Holder : VectorEpoxyHolder() {
        val notice by bind<TextView>(R.id.itemVerificationNoticeText)
    }
}
