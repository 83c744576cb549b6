/*
 * A text field row for settings forms. Each bind writes the description, hint, value, input type,
 * enabled flag and error from the attributes, and the field reports back through
 * interactionListener. Typing reaches onTextChange through a TextWatcher, and the keyboard's done
 * action reaches onValidate. Both listeners are detached while the field is being updated and in
 * unbind, so only user edits on a bound row are reported.
 */
package im.vector.app.features.discovery

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A settings text field with a description above it and an error under it; the keyboard's done
 * action validates it.
 */
@EpoxyModelClass(layout = R.layout.item_settings_edit_text)
abstract class SettingsEditTextItem : VectorEpoxyModel<SettingsEditTextItem.Holder>() {

    @EpoxyAttribute var hint: String? = null
    @EpoxyAttribute var value: String? = null
    @EpoxyAttribute var requestFocus = false
    @EpoxyAttribute var descriptionText: String? = null
    @EpoxyAttribute var errorText: String? = null
    @EpoxyAttribute var inProgress = false
    @EpoxyAttribute var inputType: Int? = null
    @EpoxyAttribute var interactionListener: Listener? = null

    interface Listener {
        fun onValidate()
        fun onTextChange(text: String)
    }

    /**
     * Reports the whole text after every change, not just the latest edit.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            interactionListener?.onTextChange(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    /**
     * Only IME_ACTION_DONE is consumed; any other action returns false and is left to the default
     * handling.
     */
    private val editorActionListener = TextView.OnEditorActionListener { _, actionId, _: KeyEvent? ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            interactionListener?.onValidate()
            true
        } else {
            false
        }
    }

    override fun createNewHolder() = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.description.text = descriptionText
        holder.description.visibility = if (descriptionText.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Detached before the setText below, so writing value from state does not echo back
        // through onTextChange as if the user had typed it.
        holder.editText.removeTextChangedListener(textWatcher)
        holder.editText.hint = hint
        // The text is replaced only when it differs, because setText resets the cursor. With the
        // field showing "abc" and value "abc", nothing happens, and a null value counts as empty.
        if (holder.editText.text.toString() != (value ?: "")) holder.editText.setText(value)
        // A null inputType keeps the field's current input type.
        inputType?.let { holder.editText.inputType = it }
        holder.editText.isEnabled = !inProgress
        holder.error.text = errorText
        holder.error.visibility = if (errorText.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.editText.addTextChangedListener(textWatcher)
        holder.editText.setOnEditorActionListener(editorActionListener)
        if (requestFocus) holder.editText.requestFocus()
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.editText.removeTextChangedListener(textWatcher)
        holder.editText.setOnEditorActionListener(null)
    }

    class Holder : VectorEpoxyHolder() {
        val description by bind<TextView>(R.id.settings_item_edit_text_description)
        val editText by bind<EditText>(R.id.settings_item_edit_text)
        val error by bind<TextView>(R.id.settings_item_edit_text_error)
    }
}
