/*
 * An Epoxy model for a form text field inside a TextInputLayout, with hint, error, enabled flag,
 * optional input type and a bottom separator. User edits reach onTextChange through one
 * TextWatcher per model. The holder records that watcher so a later bind or unbind can detach it.
 * bind removes the previous watcher before setting the text, so writing the model's value into the
 * field does not come back as a user change.
 */
package im.vector.app.features.form

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.textfield.TextInputLayout
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A text field of a form, with its hint, its error and a listener told of each change.
 */
@EpoxyModelClass(layout = R.layout.item_form_text_input)
abstract class FormEditTextItem : VectorEpoxyModel<FormEditTextItem.Holder>() {

    @EpoxyAttribute var hint: String? = null

    @EpoxyAttribute var value: String? = null

    @EpoxyAttribute var showBottomSeparator: Boolean = true

    @EpoxyAttribute var errorMessage: String? = null

    @EpoxyAttribute var enabled: Boolean = true

    @EpoxyAttribute var inputType: Int? = null

    /**
     * Not hashed, so a new lambda on each build does not force a rebind; the watcher reads this
     * property each time the text changes.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onTextChange: ((String) -> Unit)? = null

    /**
     * One watcher per model instance, created with the model.
     */
    private val onTextChangeListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            onTextChange?.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textInputLayout.isEnabled = enabled
        holder.textInputLayout.hint = hint
        holder.textInputLayout.error = errorMessage
        // Detached first, because otherwise setText below would fire the previous model's watcher
        // and report the bound value as a user edit.
        holder.textWatcher?.let { holder.textInputEditText.removeTextChangedListener(it) }
        // Text is replaced only when it differs, which keeps the cursor in place while the user
        // types and the model is rebuilt with the same text. A null value compares as the empty
        // string.
        if (holder.textInputEditText.text.toString() != value.orEmpty()) holder.textInputEditText.setText(value)
        holder.textInputEditText.isEnabled = enabled
        // A null inputType leaves the field's current type, which may come from an earlier bind of
        // a recycled view.
        inputType?.let { holder.textInputEditText.inputType = it }
        holder.textInputEditText.addTextChangedListener(onTextChangeListener)
        holder.textWatcher = onTextChangeListener
        holder.bottomSeparator.isVisible = showBottomSeparator
    }

    override fun unbind(holder: Holder) {
        // Detached on unbind so a recycled view stops reporting into this model's listener.
        holder.textWatcher?.let { holder.textInputEditText.removeTextChangedListener(it) }
        holder.textWatcher = null
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        /** The watcher of the model bound last: a rebind with a new model replaces it before setting the text. */
        var textWatcher: TextWatcher? = null
        val textInputLayout by bind<TextInputLayout>(R.id.formTextInputTextInputLayout)
        val textInputEditText by bind<EditText>(R.id.formTextInputTextInputEditText)
        val bottomSeparator by bind<View>(R.id.formTextInputDivider)
    }
}
