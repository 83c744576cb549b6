package im.vector.app.features.settings.threepids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentGenericRecyclerBinding
import org.gallarel.android.sdk.api.session.identity.ThreePid
import im.vector.app.core.extensions.configureWith

/**
 * The settings page of the account's email addresses: lists them, adds and deletes them.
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
        views.genericRecyclerView.configureWith(epoxyController)
        epoxyController.interactionListener = this
    }

    override fun onDestroyView() {
        views.genericRecyclerView.adapter = null
        epoxyController.interactionListener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.waitingView.root.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        epoxyController.setData(state)
    }

    override fun addEmail() = viewModel.handle(ThreePidsSettingsAction.ChangeUiState(ThreePidsSettingsUiState.AddingEmail(null)))

    override fun cancelAdding() = viewModel.handle(ThreePidsSettingsAction.ChangeUiState(ThreePidsSettingsUiState.Idle))

    override fun doAddEmail(email: String) = viewModel.handle(ThreePidsSettingsAction.AddThreePid(ThreePid.Email(email)))

    override fun deleteThreePid(threePid: ThreePid) = viewModel.handle(ThreePidsSettingsAction.DeleteThreePid(threePid))
}
