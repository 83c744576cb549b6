/*
 * An Epoxy model for a form text field followed by a button, with hint, text, button label, and
 * click and change listeners. bind writes the value into the field with the previous watcher
 * removed. It then installs a new watcher that enables or disables the button on each edit and
 * forwards the text. The holder keeps that watcher so the next bind or unbind can take it off.
 */
package im.vector.app.features.form

import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.textfield.TextInputLayout
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A text field of a form with a button after it; the button is enabled only while the field holds text.
 */
@EpoxyModelClass(layout = R.layout.item_form_text_input_with_button)
abstract class FormEditTextWithButtonItem : VectorEpoxyModel<FormEditTextWithButtonItem.Holder>() {

    @EpoxyAttribute var hint: String? = null
    @EpoxyAttribute var value: String? = null
    @EpoxyAttribute var enabled: Boolean = true
    @EpoxyAttribute var buttonText: String? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onTextChange: ((String) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onButtonClicked: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textInputLayout.isEnabled = enabled
        holder.textInputLayout.hint = hint
        // Removed before setText so the value written here does not reach onTextChange.
        holder.watcher?.let { holder.editText.removeTextChangedListener(it) }
        if (holder.editText.text.toString() != value.orEmpty()) holder.editText.setText(value)
        holder.editText.isEnabled = enabled
        holder.button.text = buttonText
        // Sets the starting state from the model's value; after that the watcher updates it from
        // the field. For example, enabled with value "" gives a disabled button, and typing "a"
        // enables it.
        holder.button.isEnabled = enabled && !value.isNullOrEmpty()
        holder.button.setOnClickListener { onButtonClicked?.invoke(it) }
        // doAfterTextChanged adds a new watcher on every bind and returns it, so the holder must
        // store it to remove it later.
        holder.watcher = holder.editText.doAfterTextChanged { text ->
            holder.button.isEnabled = enabled && !text.isNullOrEmpty()
            onTextChange?.invoke(text.toString())
        }
    }

    override fun unbind(holder: Holder) {
        holder.watcher?.let { holder.editText.removeTextChangedListener(it) }
        holder.watcher = null
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        /**
         * The watcher added by the last bind, or null after unbind.
         */
        var watcher: TextWatcher? = null
        val textInputLayout by bind<TextInputLayout>(R.id.formTextInputTextInputLayout)
        val editText by bind<EditText>(R.id.formTextInputTextInputEditText)
        val button by bind<Button>(R.id.formTextInputButton)
    }
}
