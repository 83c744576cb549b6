/*
 * Shows the account's pushers in a generic recycler. Every state change of the view model reaches
 * invalidate, which hands the whole state to the controller to rebuild the rows. The fragment
 * sends no actions of its own.
 */
package im.vector.app.features.settings.push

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
 * Settings page listing the account's push gateways (pushers).
 */
class PushGatewaysFragment(
        val pushGatewaysViewModelFactory: PushGatewaysViewModel.Factory,
        private val epoxyController: PushGateWayController
) : VectorBaseFragment<FragmentGenericRecyclerBinding>() {

    private val viewModel: PushGatewaysViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared layout's waiting overlay is not used on this page.
        views.waitingView.root.visibility = View.GONE
        views.genericRecyclerView.configureWith(epoxyController)
    }

    override fun onDestroyView() {
        // The adapter is cleared when the view goes because the controller passed in outlives the
        // view; onViewCreated attaches it again.
        views.genericRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        epoxyController.setData(state)
    }
}
