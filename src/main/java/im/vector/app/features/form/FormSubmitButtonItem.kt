/*
 * An Epoxy model for a form's submit button that binds its label, enabled flag and click listener.
 */
package im.vector.app.features.form

import android.widget.Button
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick

/**
 * The submit button of a form, titled by a text or a string resource.
 */
@EpoxyModelClass(layout = R.layout.item_form_submit_button)
abstract class FormSubmitButtonItem : VectorEpoxyModel<FormSubmitButtonItem.Holder>() {

    @EpoxyAttribute var enabled: Boolean = true

    @EpoxyAttribute var buttonTitle: String? = null

    @EpoxyAttribute var buttonTitleId: Int? = null

    /**
     * Not hashed, so a new lambda on each build does not rebind the button.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var buttonClickListener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A resource id wins over the plain title when both are set; with neither set, the text
        // becomes null.
        holder.button.text = buttonTitleId?.let { holder.button.context.getString(it) } ?: buttonTitle
        holder.button.isEnabled = enabled
        // The listener is attached even when the button is disabled; a disabled button does not
        // deliver clicks.
        holder.button.onClick(buttonClickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val button by bind<Button>(R.id.formSubmitButton)
    }
}
