/*
 * Shows an editable alias field with the homeserver suffix after it and reports each change of the
 * text through onTextChange. The holder remembers which watcher is attached, so bind and unbind
 * can detach it. Setting the text from the model therefore never comes back as a user edit.
 */
package im.vector.app.features.roomdirectory.createroom

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.textfield.TextInputLayout
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * The local part of a room alias, between its '#' and the ':homeserver' suffix shown after it.
 */
@EpoxyModelClass(layout = R.layout.item_room_alias_text_input)
abstract class RoomAliasEditItem : VectorEpoxyModel<RoomAliasEditItem.Holder>() {

    @EpoxyAttribute var value: String? = null

    @EpoxyAttribute var showBottomSeparator: Boolean = true

    @EpoxyAttribute var errorMessage: String? = null

    @EpoxyAttribute var homeServer: String? = null

    @EpoxyAttribute var enabled: Boolean = true

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onTextChange: ((String) -> Unit)? = null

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
        holder.textInputLayout.error = errorMessage
        // The old watcher is removed before setText, so writing the model's value does not call
        // onTextChange and send it back to the view model as if the user had typed it.
        holder.textWatcher?.let { holder.textInputEditText.removeTextChangedListener(it) }
        // The text is replaced only when it differs. While the user types, the state echoes the
        // same text, so the cursor stays where it is; a null value counts as empty.
        if (holder.textInputEditText.text.toString() != value.orEmpty()) holder.textInputEditText.setText(value)
        holder.textInputEditText.isEnabled = enabled
        // Attached after the text is set, so only later edits are reported.
        holder.textInputEditText.addTextChangedListener(onTextChangeListener)
        holder.textWatcher = onTextChangeListener
        holder.homeServerText.text = homeServer
        holder.bottomSeparator.isVisible = showBottomSeparator
    }

    override fun unbind(holder: Holder) {
        // Unbinding detaches the watcher, so a recycled holder does not report edits to this
        // model's callback.
        holder.textWatcher?.let { holder.textInputEditText.removeTextChangedListener(it) }
        holder.textWatcher = null
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        /** The watcher of the model bound last: a rebind with a new model replaces it before setting the text. */
        var textWatcher: TextWatcher? = null
        val textInputLayout by bind<TextInputLayout>(R.id.itemRoomAliasTextInputLayout)
        val textInputEditText by bind<EditText>(R.id.itemRoomAliasTextInputEditText)
        val homeServerText by bind<TextView>(R.id.itemRoomAliasHomeServer)
        val bottomSeparator by bind<View>(R.id.itemRoomAliasDivider)
    }
}
