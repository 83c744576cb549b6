/*
 * A generic recycler list driven by CrossSigningSettingsController. On every MvRx state change,
 * invalidate hands the whole state to the controller, which rebuilds the rows.
 */
package im.vector.app.features.settings.crosssigning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.extensions.configureWith

/**
 * The settings page showing the account's cross-signing state.
 */
class CrossSigningSettingsFragment(
        private val controller: CrossSigningSettingsController,
        val viewModelFactory: CrossSigningSettingsViewModel.Factory
) : VectorBaseFragment<FragmentGenericRecyclerBinding>() {

    /**
     * Built by the view model's companion factory, which reads the public viewModelFactory from
     * this fragment.
     */
    private val viewModel: CrossSigningSettingsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The generic layout's waiting view is hidden; this page never shows it.
        views.waitingView.root.visibility = View.GONE
        views.genericRecyclerView.configureWith(controller)
    }

    override fun onDestroyView() {
        // The controller lives as long as the fragment, so its adapter is detached from the
        // RecyclerView whose view is being destroyed.
        views.genericRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
    }
}
