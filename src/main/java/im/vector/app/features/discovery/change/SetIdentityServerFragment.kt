/*
 * Shows the screen for choosing an identity server: a notice naming the homeserver's default, a
 * button to use it, and a field with a button to use a typed address. Button taps become actions
 * on SetIdentityServerViewModel. That view model is built through the viewModelFactory field,
 * which its companion reads from this fragment. The fragment renders state in invalidate, shows
 * failures as the field's error, and pops itself off the back stack once a server is set.
 */
package im.vector.app.features.discovery.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider
import im.vector.app.databinding.FragmentSetIdentityServerBinding

/**
 * The page choosing the identity server: the homeserver's default one, or another typed in.
 */
class SetIdentityServerFragment(
        val viewModelFactory: SetIdentityServerViewModel.Factory,
        private val colorProvider: ColorProvider
) : VectorBaseFragment<FragmentSetIdentityServerBinding>() {

    /**
     * Created by the MvRx delegate through the view model's companion. The companion reads
     * viewModelFactory from this fragment, so that field has to stay reachable.
     */
    private val viewModel: SetIdentityServerViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSetIdentityServerBinding {
        // The layout's root is cast to ScrollView; a layout with another root type would throw
        // ClassCastException here.
        val root = inflater.inflate(R.layout.fragment_set_identity_server, container, false) as ScrollView
        // Builds the binding by hand, passing each view in the order the binding's constructor
        // takes them.
        return FragmentSetIdentityServerBinding(root, root.findViewById<TextView>(R.id.identityServerSetDefaultAlternative),
                root.findViewById<MaterialButton>(R.id.identityServerSetDefaultAlternativeSubmit),
                root.findViewById<TextInputEditText>(R.id.identityServerSetDefaultAlternativeTextInput),
                root.findViewById<TextInputLayout>(R.id.identityServerSetDefaultAlternativeTil),
                root.findViewById<TextView>(R.id.identityServerSetDefaultNotice),
                root.findViewById<MaterialButton>(R.id.identityServerSetDefaultSubmit))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends no URL; the view model takes the default from its own state.
        views.identityServerSetDefaultSubmit.setOnClickListener { viewModel.handle(SetIdentityServerAction.UseDefaultIdentityServer) }
        views.identityServerSetDefaultAlternativeSubmit.setOnClickListener {
            // Sends the raw text; trimming and adding a scheme happen in the view model.
            viewModel.handle(SetIdentityServerAction.UseCustomIdentityServer(views.identityServerSetDefaultAlternativeTextInput.text.toString()))
        }
        // One-off events are handled once each, unlike state, which is rendered again on every
        // change.
        viewModel.observeViewEvents {
            when (it) {
                is SetIdentityServerViewEvents.Failure -> views.identityServerSetDefaultAlternativeTil.error = it.message
                is SetIdentityServerViewEvents.IdentityServerSet -> parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * MvRx reruns this on each state change.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val default = state.homeServerDefault
        // With a default, the notice names it; without one, the no-default text is shown and the
        // default button below is hidden.
        views.identityServerSetDefaultNotice.text = if (default != null) {
            getString(R.string.settings_identity_server_default_notice, default)
        } else {
            getString(R.string.settings_identity_server_no_default)
        }
        views.identityServerSetDefaultSubmit.visibility = if (default != null) View.VISIBLE else View.GONE
        // Both buttons stay disabled while a request runs, so a second tap cannot start another
        // change before the first returns.
        views.identityServerSetDefaultSubmit.isEnabled = !state.isLoading
        views.identityServerSetDefaultAlternativeSubmit.isEnabled = !state.isLoading
    }
}
