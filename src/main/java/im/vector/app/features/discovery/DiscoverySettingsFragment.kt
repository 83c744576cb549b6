/*
 * Shows the discovery settings as a list. Every state of DiscoverySettingsViewModel goes to
 * DiscoverySettingsController to draw, and the controller's taps come back here to become
 * view-model actions. Failures arrive as one-off view events and show as a long toast. The
 * controller's listener and adapter are attached only while the view exists.
 */
package im.vector.app.features.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.features.discovery.change.SetIdentityServerFragment
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.core.extensions.configureWith
import im.vector.app.features.terms.ReviewTermsActivity
import org.gallarel.android.sdk.api.session.terms.TermsService

/**
 * The discovery settings page: the identity server, the consent to be found through it, and the emails shared there.
 */
class DiscoverySettingsFragment(
        private val controller: DiscoverySettingsController,
        val viewModelFactory: DiscoverySettingsViewModel.Factory
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(), DiscoverySettingsController.Listener {

    /**
     * Scoped to this fragment. The companion of DiscoverySettingsViewModel casts its context back
     * to this fragment to reach viewModelFactory, which is why that field is public.
     */
    private val viewModel: DiscoverySettingsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.genericRecyclerView.configureWith(controller)
        controller.listener = this
        viewModel.observeViewEvents {
            when (it) {
                is DiscoverySettingsViewEvents.Failure -> Toast.makeText(requireContext(), it.throwable.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        // The controller comes from the constructor and lives as long as the fragment, longer than
        // its view, so the adapter and the listener are dropped here to keep the controller from
        // holding the destroyed view.
        views.genericRecyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    /**
     * Runs on every state change. The waiting view covers the list while isLoading is set, which
     * only the disconnect request does, and the controller rebuilds its rows from the state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.waitingView.root.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        controller.setData(state)
    }

    /**
     * Does nothing when the host is not a VectorSettingsActivity, because the safe cast then gives
     * null.
     */
    override fun onSelectIdentityServer() {
        (activity as? VectorSettingsActivity)?.navigateTo(SetIdentityServerFragment::class.java)
    }

    override fun onReviewIdentityServerTerms(identityServer: String) {
        startActivity(ReviewTermsActivity.intent(requireContext(), TermsService.ServiceType.IdentityService, identityServer, null))
    }

    override fun onTapDisconnectIdentityServer() = viewModel.handle(DiscoverySettingsAction.RequestDisconnect)

    /**
     * An accepted confirmation maps to DisconnectIdentityServer and a refused one to
     * CancelDisconnect; both clear disconnectRequested.
     */
    override fun onConfirmDisconnectIdentityServer(confirmed: Boolean) = viewModel.handle(
            if (confirmed) DiscoverySettingsAction.DisconnectIdentityServer else DiscoverySettingsAction.CancelDisconnect)

    override fun onTapUpdateUserConsent(newValue: Boolean) = viewModel.handle(DiscoverySettingsAction.UpdateUserConsent(newValue))

    override fun onEmailAction(action: DiscoverySettingsAction) = viewModel.handle(action)
}
