/*
 * Epoxy model of a centred button that shows text and calls listener on a click. bind sets both
 * again each time the model is bound to a recycled view.
 */
package im.vector.app.features.signout.soft.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.button.MaterialButton
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A centred button of the soft logout list.
 */
@EpoxyModelClass(layout = R.layout.item_login_centered_button)
abstract class LoginCenterButtonItem : VectorEpoxyModel<LoginCenterButtonItem.Holder>() {

    @EpoxyAttribute var text: String? = null

    /**
     * Nullable, so the button can be shown before any action is attached.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.button.text = text
        // The listener is read when the click happens, not when bound, and a null listener makes
        // the click do nothing.
        holder.button.setOnClickListener { listener?.invoke() }
    }

    class Holder : VectorEpoxyHolder() {
        val button by bind<MaterialButton>(R.id.itemLoginCenterButton)
    }
}
