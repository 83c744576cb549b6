/*
 * The fragment sends two actions to its MvRx view model: one toggles whether the password is
 * shown, and one asks for deactivation with the password and the erase switch. The view model
 * replies with one-off events. These drive the waiting indicator and the error under the password
 * field, and Done closes the activity. It also replies with state, whose passwordShown flag
 * invalidate turns into the field's input type.
 */
package im.vector.app.features.settings.account.deactivation

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentDeactivateAccountBinding
import im.vector.app.features.settings.VectorSettingsActivity

/**
 * The settings page deactivating the account: the user confirms with their password.
 */
class DeactivateAccountFragment(
        val viewModelFactory: DeactivateAccountViewModel.Factory
) : VectorBaseFragment<FragmentDeactivateAccountBinding>() {

    /**
     * Created by the view model's companion factory, which reads viewModelFactory from this
     * fragment, so that field has to be public.
     */
    private val viewModel: DeactivateAccountViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDeactivateAccountBinding {
        val root = inflater.inflate(R.layout.fragment_deactivate_account, container, false) as NestedScrollView
        // The binding is put together by hand from the NestedScrollView root and the views found
        // by id, in the constructor's order.
        return FragmentDeactivateAccountBinding(root, root.findViewById<TextView>(R.id.deactivateAccountTitle),
                root.findViewById<SwitchCompat>(R.id.deactivateAccountEraseCheckbox),
                root.findViewById<TextInputEditText>(R.id.deactivateAccountPassword),
                root.findViewById<FrameLayout>(R.id.deactivateAccountPasswordContainer),
                root.findViewById<ImageView>(R.id.deactivateAccountPasswordReveal),
                root.findViewById<TextInputLayout>(R.id.deactivateAccountPasswordTil),
                root.findViewById<TextView>(R.id.deactivateAccountDescription),
                root.findViewById<Button>(R.id.deactivateAccountSubmit))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reveal icon only flips state; the input type changes when invalidate renders the new
        // state.
        views.deactivateAccountPasswordReveal.setOnClickListener { viewModel.handle(DeactivateAccountAction.TogglePassword) }
        views.deactivateAccountSubmit.setOnClickListener {
            // The password is sent exactly as typed, without trimming; the erase switch decides
            // whether the account's data is erased as well.
            viewModel.handle(DeactivateAccountAction.DeactivateAccount(views.deactivateAccountPassword.text.toString(),
                    views.deactivateAccountEraseCheckbox.isChecked))
        }
        viewModel.observeViewEvents { event ->
            (activity as? VectorSettingsActivity)?.showWaiting(event is DeactivateAccountViewEvents.Loading)
            // Each event sets the waiting indicator, which is on only for Loading, and replaces
            // the field's error. Loading and Done clear the error, so a new attempt starts without
            // the old message.
            views.deactivateAccountPasswordTil.error = when (event) {
                DeactivateAccountViewEvents.EmptyPassword -> getString(R.string.settings_deactivate_account_empty_password)
                DeactivateAccountViewEvents.InvalidPassword -> getString(R.string.settings_deactivate_account_invalid_password)
                is DeactivateAccountViewEvents.OtherFailure -> event.throwable.localizedMessage
                else -> null
            }
            // Done closes the whole host activity, not just this page.
            if (event is DeactivateAccountViewEvents.Done) requireActivity().finish()
        }
    }

    /**
     * Combines TYPE_CLASS_TEXT with a variation: VISIBLE_PASSWORD when passwordShown is true,
     * PASSWORD otherwise. The input type is set again on every render, so the field always matches
     * the state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.deactivateAccountPassword.inputType = InputType.TYPE_CLASS_TEXT or
                if (state.passwordShown) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
