/*
 * A waiting row whose only bound value is its title. The emoji step shows it while the codes load
 * and again after this side has answered, with a different id in each case.
 */
package im.vector.app.features.crypto.verification.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A waiting message with a progress indicator, in the verification bottom sheet.
 */
@EpoxyModelClass(layout = R.layout.item_verification_waiting)
abstract class BottomSheetVerificationWaitingItem : VectorEpoxyModel<BottomSheetVerificationWaitingItem.Holder>() {

    var title: CharSequence? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Null leaves the title empty.
        holder.title.text = title
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.itemVerificationWaitingTitle)
    }
}
