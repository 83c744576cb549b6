/*
 * Epoxy model of a red button, shaped like LoginCenterButtonItem but with its own layout and view
 * id. bind shows text and routes clicks to listener.
 */
package im.vector.app.features.signout.soft.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.button.MaterialButton
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A red button of the soft logout list, for an action that destroys data.
 */
@EpoxyModelClass(layout = R.layout.item_login_red_button)
abstract class LoginRedButtonItem : VectorEpoxyModel<LoginRedButtonItem.Holder>() {

    @EpoxyAttribute var text: String? = null

    /**
     * A null listener leaves clicks on the button doing nothing.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.button.text = text
        // The listener is looked up at click time, so a later change to it takes effect once the
        // model is bound again.
        holder.button.setOnClickListener { listener?.invoke() }
    }

    class Holder : VectorEpoxyHolder() {
        val button by bind<MaterialButton>(R.id.itemLoginRedButton)
    }
}
