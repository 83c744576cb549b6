/*
 * Shows the group list in a generic recycler view. GroupSummaryController renders the view model's
 * state and calls back into this fragment when a group is picked, and that pick becomes a
 * SelectGroup action. The controller's callback and the recycler adapter are set in onViewCreated
 * and cleared in onDestroyView. The controller comes in through the constructor, so it outlives
 * each view and must not keep references to it.
 */
package im.vector.app.features.grouplist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentGenericRecyclerBinding
import org.gallarel.android.sdk.api.session.group.model.GroupSummary
import im.vector.app.core.extensions.configureWith

/**
 * The drawer's list of groups (communities); picking one filters the home screen.
 */
class GroupListFragment(
        val groupListViewModelFactory: GroupListViewModel.Factory,
        private val groupController: GroupSummaryController
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(), GroupSummaryController.Callback {

    /**
     * Built by the view model's companion, which reads groupListViewModelFactory from this
     * fragment.
     */
    private val viewModel: GroupListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        groupController.callback = this
        // Attaches the controller to the recycler; without the callback set just before, picks
        // would not reach this fragment.
        views.genericRecyclerView.configureWith(groupController)
    }

    override fun onDestroyView() {
        groupController.callback = null
        // Dropping the adapter detaches the controller from the destroyed recycler view.
        views.genericRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Each state change passes the whole state to the controller.
     */
    override fun invalidate() = withState(viewModel) { state ->
        groupController.update(state)
    }

    override fun onGroupSelected(groupSummary: GroupSummary) {
        viewModel.handle(GroupListAction.SelectGroup(groupSummary))
    }
}
