/*
 * Shows the breadcrumbs list. The view model's state flows through invalidate into the controller,
 * and the controller's taps come back here to open the room. The controller and factory arrive
 * through the constructor. The view model's companion reads breadcrumbsViewModelFactory from this
 * fragment, which is why that property is public.
 */
package im.vector.app.features.home.room.breadcrumbs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentGenericRecyclerBinding

/**
 * The breadcrumbs, in the room screen's drawer: the rooms opened last, a tap opens one.
 */
class BreadcrumbsFragment(
        private val breadcrumbsController: BreadcrumbsController,
        val breadcrumbsViewModelFactory: BreadcrumbsViewModel.Factory
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(), BreadcrumbsController.Listener {

    private val breadcrumbsViewModel: BreadcrumbsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.genericRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.genericRecyclerView.adapter = breadcrumbsController.adapter
        breadcrumbsController.listener = this
    }

    override fun onDestroyView() {
        // The injected controller outlives the view; detaching its adapter and listener keeps it
        // from holding the destroyed views or this fragment.
        views.genericRecyclerView.adapter = null
        breadcrumbsController.listener = null
        super.onDestroyView()
    }

    /**
     * MvRx calls this on each state change.
     */
    override fun invalidate() = withState(breadcrumbsViewModel) { state ->
        breadcrumbsController.update(state)
    }

    override fun onBreadcrumbClicked(roomId: String) = navigator.openRoom(requireContext(), roomId)
}
