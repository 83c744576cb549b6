/*
 * Hosts the two devtools key request pages, one for requests this device received and one for room
 * key requests it sent. Both fragments obtain a KeyRequestListViewModel through the same factory
 * type. On every invalidate, each passes only its own list from that state to its epoxy
 * controller. Each hides the waiting view on creation, and clears the recycler view's adapter when
 * its view goes, so the controller does not keep the view.
 */
package im.vector.app.features.settings.devtools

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
 * Devtools page listing the key requests this device received.
 */
class IncomingKeyRequestListFragment(
        val viewModelFactory: KeyRequestListViewModel.Factory,
        private val epoxyController: IncomingKeyRequestPagedController
) : VectorBaseFragment<FragmentGenericRecyclerBinding>() {

    /**
     * fragmentViewModel scopes this instance to this fragment, so it is not shared with the
     * outgoing page.
     */
    private val viewModel: KeyRequestListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentGenericRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.waitingView.root.visibility = View.GONE
        views.genericRecyclerView.configureWith(epoxyController)
    }

    override fun onDestroyView() {
        views.genericRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * incomingRequests() is null until loaded, and the controller builds nothing for null.
     */
    override fun invalidate() = withState(viewModel) { state ->
        epoxyController.setData(state.incomingRequests())
    }
}

/**
 * Devtools page listing the room key requests this device sent.
 */
class OutgoingKeyRequestListFragment(
        val viewModelFactory: KeyRequestListViewModel.Factory,
        private val epoxyController: OutgoingKeyRequestPagedController
) : VectorBaseFragment<FragmentGenericRecyclerBinding>() {

    /**
     * This is the same view model type as on the incoming page, but a separate instance scoped to
     * this fragment.
     */
    private val viewModel: KeyRequestListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentGenericRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.waitingView.root.visibility = View.GONE
        views.genericRecyclerView.configureWith(epoxyController)
    }

    override fun onDestroyView() {
        views.genericRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * outgoingRoomKeyRequests() is null until loaded, and the controller builds nothing for null.
     */
    override fun invalidate() = withState(viewModel) { state ->
        epoxyController.setData(state.outgoingRoomKeyRequests())
    }
}
