/*
 * A bottom sheet that lists a message's reactions. newInstance packs the room and event ids into
 * the MvRx argument bundle, from which the fragment view model is created. Each state change
 * reaches invalidate, which hands the whole state to the Epoxy controller to rebuild the list. The
 * recycler view gets the controller's adapter in onViewCreated and drops it in onDestroyView.
 */
package im.vector.app.features.home.room.detail.timeline.reactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.databinding.BottomSheetGenericListWithTitleBinding
import im.vector.app.features.home.room.detail.timeline.action.TimelineEventFragmentArgs

/**
 * The reactions to a message: who reacted with what, and when.
 */
class ViewReactionsBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetGenericListWithTitleBinding>() {

    lateinit var viewReactionsViewModelFactory: ViewReactionsViewModel.Factory
    /**
     * Both lateinit fields must be injected before onViewCreated reads the controller, or the read
     * throws.
     */
    lateinit var epoxyController: ViewReactionsEpoxyController

    private val viewModel: ViewReactionsViewModel by fragmentViewModel()

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListWithTitleBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetTitle.setText(R.string.reactions)
        views.bottomSheetRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.bottomSheetRecyclerView.adapter = epoxyController.adapter
    }

    override fun onDestroyView() {
        // Detached before the view is destroyed, so the controller's adapter, which lives as long
        // as the fragment, keeps no link to the old recycler view.
        views.bottomSheetRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Runs on state changes and passes the full state to setData each time, so the list always
     * reflects the latest state.
     */
    override fun invalidate() = withState(viewModel) {
        epoxyController.setData(it)
        super.invalidate()
    }

    companion object {
        fun newInstance(roomId: String, eventId: String): ViewReactionsBottomSheet {
            return ViewReactionsBottomSheet().apply {
                // TimelineEventFragmentArgs takes eventId before roomId, the reverse of
                // newInstance's parameter order.
                arguments = Bundle().apply { putSerializable(MvRx.KEY_ARG, TimelineEventFragmentArgs(eventId, roomId)) }
            }
        }
    }
}
