package im.vector.app.features.form

import android.widget.Button
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick

/**
 * A form's submit button: its title (a string or a string resource) and what a tap does.
 */
@EpoxyModelClass(layout = R.layout.item_form_submit_button)
abstract class FormSubmitButtonItem : VectorEpoxyModel<FormSubmitButtonItem.Holder>() {

    @EpoxyAttribute var enabled = true
    @EpoxyAttribute var buttonTitle: String? = null
    @EpoxyAttribute var buttonTitleId: Int? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var buttonClickListener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val titleId = buttonTitleId
        if (titleId != null) holder.button.setText(titleId) else holder.button.text = buttonTitle
        holder.button.isEnabled = enabled
        holder.button.onClick(buttonClickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val button by bind<Button>(R.id.form_submit_button)
    }
}
