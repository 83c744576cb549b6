/*
 * Shows the account's three-pids in an epoxy list and turns each click in that list into an action
 * for the view model, which owns all state. invalidate redraws the screen from the view model's
 * state. The fragment also reacts to one-time events: a password request opens a prompt whose
 * answer goes back as an action, and a failure shows as a long toast. The controller's listener is
 * set when the view is created and cleared when it is destroyed.
 */
package im.vector.app.features.settings.threepids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.VectorApplication
import im.vector.app.core.dialogs.promptPassword
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentGenericRecyclerBinding
import org.gallarel.android.sdk.api.session.identity.ThreePid
import im.vector.app.core.extensions.configureWith

/**
 * The settings page of the account's email addresses: lists them, adds them (after their mailed link, with
 * the account password) and deletes them.
 */
class ThreePidsSettingsFragment(
        val viewModelFactory: ThreePidsSettingsViewModel.Factory,
        private val epoxyController: ThreePidsSettingsController
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(), ThreePidsSettingsController.InteractionListener {

    private val viewModel: ThreePidsSettingsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller and its listener are tied to this view here and untied in onDestroyView,
        // so the injected controller keeps no reference to a destroyed view.
        views.genericRecyclerView.configureWith(epoxyController)
        epoxyController.interactionListener = this
        viewModel.observeViewEvents {
            when (it) {
                // Sent when the homeserver asked for authentication while finalizing; the entered
                // password goes back to finish the same pending three-pid.
                ThreePidsSettingsViewEvents.RequestPassword -> promptPassword(R.string.settings_continue) { password ->
                    viewModel.handle(ThreePidsSettingsAction.AccountPassword(password))
                }
                is ThreePidsSettingsViewEvents.Failure -> Toast.makeText(requireContext(),
                        (requireActivity().application as VectorApplication).vectorComponent.errorFormatter().toHumanReadable(it.throwable),
                        Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        views.genericRecyclerView.adapter = null
        epoxyController.interactionListener = null
        super.onDestroyView()
    }

    /**
     * The waiting view covers the list while any homeserver request runs.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.waitingView.root.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        epoxyController.setData(state)
    }

    /**
     * A null error opens the adding form with no message; the address is checked only when it is
     * submitted.
     */
    override fun addEmail() = viewModel.handle(ThreePidsSettingsAction.ChangeUiState(ThreePidsSettingsUiState.AddingEmail(null)))

    override fun cancelAdding() = viewModel.handle(ThreePidsSettingsAction.ChangeUiState(ThreePidsSettingsUiState.Idle))

    /**
     * Wraps the text as an email three-pid; the view model refuses it if it does not match an
     * email address.
     */
    override fun doAddEmail(email: String) = viewModel.handle(ThreePidsSettingsAction.AddThreePid(ThreePid.Email(email)))

    override fun deleteThreePid(threePid: ThreePid) = viewModel.handle(ThreePidsSettingsAction.DeleteThreePid(threePid))

    override fun continueThreePid(threePid: ThreePid) = viewModel.handle(ThreePidsSettingsAction.ContinueThreePid(threePid))

    override fun cancelThreePid(threePid: ThreePid) = viewModel.handle(ThreePidsSettingsAction.CancelThreePid(threePid))
}
