/*
 * Shows the share screen and forwards its input to the view model. Typing in the search view
 * filters the rooms, tapping a room toggles it, and the send button shares to the chosen rooms.
 * invalidate redraws the toolbar subtitle, the send button and the room list from the state. Once
 * the view model reports the text shared, the activity finishes.
 */
package im.vector.app.features.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.extensions.configureWith
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentIncomingShareBinding
import im.vector.app.features.MainActivity
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The share screen: the text shared into the app goes to the rooms chosen in the list, with the send button.
 */
class IncomingShareFragment(
        val incomingShareViewModelFactory: IncomingShareViewModel.Factory,
        private val incomingShareController: IncomingShareController,
        private val sessionHolder: ActiveSessionHolder
) : VectorBaseFragment<FragmentIncomingShareBinding>(), IncomingShareController.Callback {

    private val viewModel: IncomingShareViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentIncomingShareBinding {
        val v = inflater.inflate(R.layout.fragment_incoming_share, container, false)
        // Binds by hand: the layout's root must be a CoordinatorLayout or this cast throws, and
        // the views are passed in the binding constructor's order.
        return FragmentIncomingShareBinding(v as CoordinatorLayout, v.findViewById(R.id.incomingShareLayout), v.findViewById(R.id.incomingShareRoomList),
                v.findViewById(R.id.incomingShareSearchView), v.findViewById(R.id.incomingShareToolbar), v.findViewById(R.id.sendShareButton))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared into an app not started yet: the stored session opens; with nobody signed in, the launcher routes to login
        if (sessionHolder.tryToLoadSession() == null) {
            startActivity(Intent(requireContext(), MainActivity::class.java))
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation button leaves the share screen without sending.
        views.incomingShareToolbar.setNavigationOnClickListener { requireActivity().finish() }
        views.incomingShareSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting the query filters the same way as typing it.
            override fun onQueryTextSubmit(query: String) = onQueryTextChange(query)

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.handle(IncomingShareAction.FilterWith(newText))
                // True marks the query as handled here.
                return true
            }
        })
        // Set before the list is configured and cleared in onDestroyView, so clicks reach this
        // fragment only while its view exists.
        incomingShareController.callback = this
        views.incomingShareRoomList.configureWith(incomingShareController)
        views.sendShareButton.setOnClickListener { viewModel.handle(IncomingShareAction.ShareToSelectedRooms) }
        // The only event is the text having been shared, and the activity closes then.
        viewModel.observeViewEvents { event ->
            when (event) {
                is IncomingShareViewEvents.SharedToRooms -> requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        views.incomingShareRoomList.adapter = null
        incomingShareController.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.incomingShareToolbar.subtitle = state.sharedText
        // Sending is enabled only while at least one room is chosen; the view model also refuses
        // an empty choice.
        views.sendShareButton.isEnabled = state.selectedRoomIds.isNotEmpty()
        incomingShareController.setData(state)
    }

    override fun onRoomClicked(roomSummary: RoomSummary) {
        // Each tap toggles the room, so tapping a chosen room unchooses it.
        viewModel.handle(IncomingShareAction.SelectRoom(roomSummary.roomId))
    }
}
