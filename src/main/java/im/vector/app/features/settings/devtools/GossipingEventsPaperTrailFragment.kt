/*
 * Hosts the devtools list of gossiping events. MvRx invalidate passes the loaded events, not the
 * whole state, to the epoxy controller. The view model factory is public because the view model's
 * companion reads it from this fragment.
 */
package im.vector.app.features.settings.devtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider
import im.vector.app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.extensions.configureWith

/**
 * Devtools page listing the gossiping trail of this device.
 */
class GossipingEventsPaperTrailFragment(
        val viewModelFactory: GossipingEventsPaperTrailViewModel.Factory,
        private val epoxyController: GossipingTrailPagedEpoxyController,
        private val colorProvider: ColorProvider
) : VectorBaseFragment<FragmentGenericRecyclerBinding>() {

    private val viewModel: GossipingEventsPaperTrailViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The waiting view stays hidden because the list is filled as soon as the view model
        // exists.
        views.waitingView.root.visibility = View.GONE
        views.genericRecyclerView.configureWith(epoxyController)
    }

    override fun onDestroyView() {
        // The adapter is cleared before the view goes, so the controller does not keep the
        // recycler view.
        views.genericRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * events() is null until the state holds Success, and the controller builds nothing for a null
     * list.
     */
    override fun invalidate() = withState(viewModel) { state ->
        epoxyController.setData(state.events())
    }
}
