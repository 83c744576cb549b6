/*
 * Epoxy model of the password form. bind sets the field's input type from passwordShown, the error
 * text, the submit button's enabled state and the click handlers. It also attaches one text
 * watcher that reports each edit through onPasswordEdited. unbind detaches that watcher, so a
 * recycled view does not keep reporting edits through this model. The model never writes the
 * field's text; submit reads it straight from the view.
 */
package im.vector.app.features.signout.soft.epoxy

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.Button
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.resources.StringProvider

/**
 * The password form of the soft logout list: the password, its reveal toggle, the forgotten
 * password link and the submit button.
 */
@EpoxyModelClass(layout = R.layout.item_login_password_form)
abstract class LoginPasswordFormItem : VectorEpoxyModel<LoginPasswordFormItem.Holder>() {

    /**
     * Picks visible or masked characters when bound.
     */
    @EpoxyAttribute var passwordShown: Boolean = false
    /**
     * When false, the submit button is disabled, so submitClickListener cannot be reached by a
     * tap.
     */
    @EpoxyAttribute var submitEnabled: Boolean = false
    /**
     * Shown under the field by its TextInputLayout. null removes an earlier error.
     */
    @EpoxyAttribute var errorText: String? = null
    @JvmField @EpoxyAttribute var stringProvider: StringProvider? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var passwordRevealClickListener: (() -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var forgetPasswordClickListener: (() -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var submitClickListener: ((String) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onPasswordEdited: ((String) -> Unit)? = null

    /**
     * One watcher per model instance, so the removal in unbind finds the same object that bind
     * added.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // Reports the whole current text after each change. For example, typing b into "a"
            // reports "ab".
            onPasswordEdited?.invoke(s.toString())
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // TYPE_CLASS_TEXT is combined with one variation: VISIBLE_PASSWORD shows the characters,
        // and PASSWORD masks them.
        holder.passwordField.inputType = InputType.TYPE_CLASS_TEXT or if (passwordShown) {
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        holder.passwordReveal.setOnClickListener { passwordRevealClickListener?.invoke() }
        holder.passwordFieldTil.error = errorText
        holder.forgetPassword.setOnClickListener { forgetPasswordClickListener?.invoke() }
        holder.submit.isEnabled = submitEnabled
        // Reads the field at click time, so the submitted password is exactly what is on screen.
        holder.submit.setOnClickListener { submitClickListener?.invoke(holder.passwordField.text.toString()) }
        // Paired with the removal in unbind. Without that removal, a view bound again would
        // collect several watchers and report each edit more than once.
        holder.passwordField.addTextChangedListener(textWatcher)
    }

    override fun unbind(holder: Holder) {
        // Removed before the base unbind so the view stops reporting edits through this model.
        holder.passwordField.removeTextChangedListener(textWatcher)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val passwordField by bind<TextInputEditText>(R.id.passwordField)
        val passwordFieldTil by bind<TextInputLayout>(R.id.passwordFieldTil)
        val passwordReveal by bind<ImageView>(R.id.passwordReveal)
        val forgetPassword by bind<Button>(R.id.itemLoginForgetPassword)
        val submit by bind<Button>(R.id.itemLoginSubmit)
    }
}
