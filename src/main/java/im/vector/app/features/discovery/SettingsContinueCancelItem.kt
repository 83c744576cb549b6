/*
 * Binds the two buttons of a continue-and-cancel row to their callbacks on each bind; this model
 * builds its own holder.
 */
package im.vector.app.features.discovery

import android.widget.Button
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick

/**
 * A pair of buttons closing a settings step: continue (with its own text when given) and cancel.
 */
@EpoxyModelClass(layout = R.layout.item_settings_continue_cancel)
abstract class SettingsContinueCancelItem : VectorEpoxyModel<SettingsContinueCancelItem.Holder>() {

    @EpoxyAttribute var continueText: String? = null
    @EpoxyAttribute var continueOnClick: (() -> Unit)? = null
    @EpoxyAttribute var cancelOnClick: (() -> Unit)? = null

    override fun createNewHolder() = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null continueText leaves whatever text the button already shows, so set it whenever
        // that label is not the one wanted.
        continueText?.let { holder.continueButton.text = it }
        holder.continueButton.onClick(continueOnClick)
        holder.cancelButton.onClick(cancelOnClick)
    }

    class Holder : VectorEpoxyHolder() {
        val cancelButton by bind<Button>(R.id.settings_item_cancel_button)
        val continueButton by bind<Button>(R.id.settings_item_continue_button)
    }
}
