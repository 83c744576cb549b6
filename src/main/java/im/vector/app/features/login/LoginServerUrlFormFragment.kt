/*
 * Takes either a homeserver URL or, when built with userIdArgs, a full user id. submit validates
 * the text and sends UpdateHomeServer or UpdateHomeServerOfUser to loginViewModel, and failures
 * come back through onError onto the same field. updateWithState feeds the known custom server
 * URLs from the state to the field's dropdown. It shows the clear-history button only when that
 * list has entries, and the button empties it with ClearHomeServerHistory.
 */
package im.vector.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import de.dvelop.communitychat.R
import im.vector.app.databinding.FragmentLoginServerUrlFormBinding

/**
 * The server URL form: the user types the address of their homeserver; the addresses typed before
 * are offered as completions. Opened with [userIdArgs], it asks the user id instead, whose domain names the homeserver.
 */
class LoginServerUrlFormFragment : AbstractLoginFragment<FragmentLoginServerUrlFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = inflateFragmentLoginServerUrlForm(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.loginServerUrlFormSubmit.setOnClickListener { submit() }
        views.loginServerUrlFormClearHistory.setOnClickListener { loginViewModel.handle(LoginAction.ClearHomeServerHistory) }
        // The user-id mode only relabels the same form and hides the notice; the field and the
        // submit button are shared with the URL mode.
        if (byUserId) {
            views.loginServerUrlFormTitle.setText(R.string.login_server_know_my_id_submit)
            views.loginServerUrlFormText.setText(R.string.login_user_id_form_text)
            views.loginServerUrlFormHomeServerUrlTil.hint = getString(R.string.login_user_id_form_hint)
            views.loginServerUrlFormNotice.isVisible = false
        }
    }

    /**
     * False when the fragment has no arguments or the flag is absent, so the URL form is the
     * default.
     */
    private val byUserId get() = arguments?.getBoolean(ARG_BY_USER_ID) == true

    private fun submit() {
        views.loginServerUrlFormHomeServerUrlTil.error = null
        val serverUrl = views.loginServerUrlFormHomeServerUrl.text.toString().trim()
        if (byUserId) {
            // The whole text must match: an "@", at least one non-colon character, a colon, then
            // at least one more character. "@user:host" passes, while "user:host" and "@user" do
            // not. Only the shape is checked here.
            if (Regex("@[^:]+:.+").matches(serverUrl)) loginViewModel.handle(LoginAction.UpdateHomeServerOfUser(serverUrl))
            else views.loginServerUrlFormHomeServerUrlTil.error = getString(R.string.login_user_id_form_malformed)
        } else if (serverUrl.isEmpty()) {
            views.loginServerUrlFormHomeServerUrlTil.error = getString(R.string.login_server_url_form_empty)
        } else {
            // A URL without a scheme is taken as a secure one
            val url = if (serverUrl.startsWith("http://") || serverUrl.startsWith("https://")) serverUrl else "https://$serverUrl"
            views.loginServerUrlFormHomeServerUrl.setText(url)
            loginViewModel.handle(LoginAction.UpdateHomeServer(url))
        }
    }

    override fun onError(throwable: Throwable) {
        views.loginServerUrlFormHomeServerUrlTil.error = errorFormatter.toHumanReadable(throwable)
    }

    override fun resetViewModel() = loginViewModel.handle(LoginAction.ResetHomeServerUrl)

    override fun updateWithState(state: LoginViewState) {
        views.loginServerUrlFormClearHistory.isVisible = state.knownCustomHomeServersUrls.isNotEmpty()
        // A new adapter is built from the current list on every state update.
        views.loginServerUrlFormHomeServerUrl.setAdapter(ArrayAdapter(requireContext(),
                android.R.layout.simple_dropdown_item_1line, state.knownCustomHomeServersUrls))
    }

    companion object {
        private const val ARG_BY_USER_ID = "ARG_BY_USER_ID"

        fun userIdArgs() = Bundle().apply { putBoolean(ARG_BY_USER_ID, true) }
    }
}
