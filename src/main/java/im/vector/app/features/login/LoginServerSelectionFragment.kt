/*
 * Server choice screen. Each button sends a LoginAction to loginViewModel: the EMS and other
 * choices set the server type, and the user-id button posts OpenUserIdForm. updateWithState only
 * reflects whether the MatrixOrg type is the selected one, and going back clears the type with
 * ResetHomeServerType.
 */
package im.vector.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.dvelop.communitychat.R
import im.vector.app.databinding.FragmentLoginServerSelectionBinding

/**
 * Lets the user choose the kind of server: the public one, a hosted one, any other by its URL, or the one their
 * user id names.
 */
class LoginServerSelectionFragment : AbstractLoginFragment<FragmentLoginServerSelectionBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = inflateFragmentLoginServerSelection(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.loginServerChoiceMatrixOrg.setOnClickListener {
            // The MatrixOrg choice sets both the type and the homeserver, type first, taking the
            // URL from the default-server string resource; the other choices set only the type.
            loginViewModel.handle(LoginAction.UpdateServerType(ServerType.MatrixOrg))
            loginViewModel.handle(LoginAction.UpdateHomeServer(getString(R.string.login_default_server_url)))
        }
        views.loginServerChoiceEms.setOnClickListener { loginViewModel.handle(LoginAction.UpdateServerType(ServerType.EMS)) }
        views.loginServerChoiceOther.setOnClickListener { loginViewModel.handle(LoginAction.UpdateServerType(ServerType.Other)) }
        views.loginServerIKnowMyIdSubmit.setOnClickListener { loginViewModel.handle(LoginAction.PostViewEvent(LoginViewEvents.OpenUserIdForm)) }
    }

    override fun resetViewModel() = loginViewModel.handle(LoginAction.ResetHomeServerType)

    override fun updateWithState(state: LoginViewState) {
        views.loginServerChoiceMatrixOrg.isChecked = state.serverType == ServerType.MatrixOrg
    }
}
