/*
 * Shows the directory list and lets the user pick one. It renders RoomDirectoryPickerViewModel's
 * state through the controller. A pick is handed to the activity's shared RoomDirectoryViewModel,
 * and then the fragment closes itself with back. Retry requests go to the picker's own view model.
 */
package im.vector.app.features.roomdirectory.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentRoomDirectoryPickerBinding
import im.vector.app.features.roomdirectory.RoomDirectoryAction
import im.vector.app.features.roomdirectory.RoomDirectoryViewModel

/**
 * Picks the room directory that the public rooms list browses.
 */
class RoomDirectoryPickerFragment(
        val roomDirectoryPickerViewModelFactory: RoomDirectoryPickerViewModel.Factory,
        private val roomDirectoryPickerController: RoomDirectoryPickerController
) : VectorBaseFragment<FragmentRoomDirectoryPickerBinding>(), RoomDirectoryPickerController.Callback {

    /**
     * Shared with the activity, so the directory chosen here is still there after this fragment is
     * gone.
     */
    private val viewModel: RoomDirectoryViewModel by activityViewModel()

    /**
     * Scoped to this fragment; its companion builds it through
     * roomDirectoryPickerViewModelFactory, which is why that field is public.
     */
    private val pickerViewModel: RoomDirectoryPickerViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRoomDirectoryPickerBinding {
        val v = inflater.inflate(R.layout.fragment_room_directory_picker, container, false)
        // Built by hand, so the inflated root must be a CoordinatorLayout or the cast fails.
        return FragmentRoomDirectoryPickerBinding(v as CoordinatorLayout, v.findViewById(R.id.roomProfileAppBarLayout),
                v.findViewById(R.id.roomDirectoryPickerList), v.findViewById(R.id.toolbar))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        roomDirectoryPickerController.callback = this
        views.roomDirectoryPickerList.layoutManager = LinearLayoutManager(requireContext())
        views.roomDirectoryPickerList.adapter = roomDirectoryPickerController.adapter
    }

    override fun onDestroyView() {
        // Clearing the adapter and the callback leaves the controller with no reference to this
        // view or this fragment once the view is destroyed.
        views.roomDirectoryPickerList.adapter = null
        roomDirectoryPickerController.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(pickerViewModel) { state ->
        roomDirectoryPickerController.setData(state)
    }

    override fun onRoomDirectoryClicked(roomDirectoryData: RoomDirectoryData) {
        // The choice is stored before going back, so the shared view model already has it when the
        // previous screen shows.
        viewModel.handle(RoomDirectoryAction.SetRoomDirectoryData(roomDirectoryData))
        requireActivity().onBackPressed()
    }

    override fun retry() = pickerViewModel.handle(RoomDirectoryPickerViewModel.Retry)
}
