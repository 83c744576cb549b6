/*
 * Hosts the create room form. It binds CreateRoomController to the list and turns each controller
 * callback into a CreateRoomAction for the view model. On every state change it redraws the form
 * and shows the waiting overlay while the request runs. When the request succeeds, it hands the
 * returned string to the hosting RoomDirectoryActivity to open the room.
 */
package im.vector.app.features.roomdirectory.createroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider
import im.vector.app.databinding.FragmentCreateRoomBinding
import im.vector.app.databinding.MergeOverlayWaitingViewBinding
import im.vector.app.features.roomdirectory.RoomDirectoryActivity

/**
 * The create room form; once the homeserver made the room, the room is opened.
 */
class CreateRoomFragment(
        private val createRoomController: CreateRoomController,
        val createRoomViewModelFactory: CreateRoomViewModel.Factory,
        private val colorProvider: ColorProvider
) : VectorBaseFragment<FragmentCreateRoomBinding>(), CreateRoomController.Listener {

    /**
     * Scoped to this fragment; CreateRoomViewModel's companion builds it through
     * createRoomViewModelFactory, which is why that field is public.
     */
    private val viewModel: CreateRoomViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCreateRoomBinding {
        // The binding is built by hand from the inflated layout, so the root must be a
        // CoordinatorLayout or the cast fails. The waiting view is passed both as the overlay
        // binding's root and as its waitingView.
        val v = inflater.inflate(R.layout.fragment_create_room, container, false)
        val waiting = v.findViewById<ConstraintLayout>(R.id.waiting_view)
        return FragmentCreateRoomBinding(
                v as CoordinatorLayout,
                v.findViewById<CoordinatorLayout>(R.id.createRoomLayout),
                v.findViewById<ImageView>(R.id.createRoomClose),
                v.findViewById(R.id.createRoomForm),
                v.findViewById(R.id.createRoomTitle),
                v.findViewById<Toolbar>(R.id.createRoomToolbar),
                MergeOverlayWaitingViewBinding(waiting, v.findViewById(R.id.waitingCircularProgress),
                        v.findViewById(R.id.waitingHorizontalProgress), v.findViewById(R.id.waitingStatusText), waiting,
                        v.findViewById(R.id.waiting_view_content)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.createRoomToolbar.setBackgroundColor(colorProvider.getColor(R.color.directory_toolbar_background))
        views.createRoomClose.setOnClickListener { requireActivity().onBackPressed() }
        createRoomController.listener = this
        views.createRoomForm.layoutManager = LinearLayoutManager(requireContext())
        views.createRoomForm.adapter = createRoomController.adapter
    }

    override fun onDestroyView() {
        // Detaching the adapter and the listener lets the controller outlast this view without
        // holding the destroyed RecyclerView or this fragment.
        views.createRoomForm.adapter = null
        createRoomController.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.waitingView.waitingView.isVisible = state.asyncCreateRoomRequest is Loading
        val request = state.asyncCreateRoomRequest
        if (request is Success) {
            (activity as? RoomDirectoryActivity)?.openRoom(request()) ?: requireActivity().finish()
        }
        createRoomController.setData(state)
    }

    /**
     * Each edit becomes an action. The view model stores it and the new state comes back through
     * invalidate, so the form always shows what the view model holds.
     */
    override fun onNameChange(newName: String) = viewModel.handle(CreateRoomAction.SetName(newName))

    override fun onTopicChange(newTopic: String) = viewModel.handle(CreateRoomAction.SetTopic(newTopic))

    override fun setIsPublic(isPublic: Boolean) = viewModel.handle(CreateRoomAction.SetIsPublic(isPublic))

    override fun setAliasLocalPart(aliasLocalPart: String) = viewModel.handle(CreateRoomAction.SetRoomAliasLocalPart(aliasLocalPart))

    override fun submit() = viewModel.handle(CreateRoomAction.Create)
}
