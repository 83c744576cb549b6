/*
 * Shows every version of one message in a bottom sheet list, using the data fetched by
 * ViewEditHistoryViewModel. newInstance puts the room and event ids into the MvRx arguments, and
 * the view model's initial state is built from them. The view model's companion factory reads
 * viewEditHistoryViewModelFactory from this fragment, so injectWith must run before the view model
 * is first used. Each state change reaches invalidate, which passes the state to the Epoxy
 * controller. The controller rebuilds the list as a spinner, a failure row or one row per version.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.core.ui.list.GenericItem_
import im.vector.app.databinding.BottomSheetGenericListWithTitleBinding
import im.vector.app.features.home.room.detail.timeline.action.TimelineEventFragmentArgs
import im.vector.app.features.html.EventHtmlRenderer

/**
 * The versions of an edited message, the original first, each with its time.
 */
class ViewEditHistoryBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetGenericListWithTitleBinding>() {

    /**
     * Filled by injectWith, and read by the view model's companion when MvRx creates the view
     * model.
     */
    lateinit var viewEditHistoryViewModelFactory: ViewEditHistoryViewModel.Factory
    lateinit var eventHtmlRenderer: EventHtmlRenderer

    private val viewModel: ViewEditHistoryViewModel by fragmentViewModel()

    /**
     * Rebuilds its models on every setData call from invalidate, and Epoxy diffs them by the ids
     * set below.
     */
    private val controller = object : TypedEpoxyController<ViewEditHistoryViewState>() {
        override fun buildModels(data: ViewEditHistoryViewState) {
            // editList() gives a value only once the fetch has succeeded; while it is
            // uninitialized, loading or failed it gives null.
            val versions = data.editList()
            when {
                // Only the first entry's text is read straight from its content; every later entry
                // is read as an edit, whose text sits under m.new_content. For example, a message
                // edited twice gives three rows: the original body, then each edit's new body.
                versions != null         -> versions.forEachIndexed { index, event ->
                    val content = if (index == 0) event.content else event.content?.get("m.new_content") as? Map<*, *>
                    GenericItem_().apply {
                        // An event with no id falls back to its position, which keeps the ids
                        // unique within the list.
                        id(event.eventId ?: "version_$index")
                        // A version without a server timestamp gets no title.
                        title = event.originServerTs?.let { viewModel.dateFormatter.formatRoomListTime(it) }
                        // A missing or non-string body leaves the description empty.
                        description = content?.get("body") as? String
                    }.addTo(this)
                }
                // Only a failed fetch shows the error row; an uninitialized or loading state falls
                // through to the spinner.
                data.editList is Fail -> GenericItem_().apply { id("failure"); title = getString(R.string.edit_history_failed) }.addTo(this)
                else                     -> LoadingItem_().id("loading").addTo(this)
            }
        }
    }

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListWithTitleBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetTitle.setText(R.string.message_view_edit_history)
        views.bottomSheetRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The controller is kept for the fragment's whole life and its adapter is attached to each
        // new view created here.
        views.bottomSheetRecyclerView.adapter = controller.adapter
    }

    override fun onDestroyView() {
        // The adapter is detached before the view is torn down, so the destroyed RecyclerView
        // stops referencing the controller's adapter.
        views.bottomSheetRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * withState reads the current state and hands it to the controller; the list then rebuilds
     * whenever the state changes.
     */
    override fun invalidate() = withState(viewModel) {
        controller.setData(it)
        super.invalidate()
    }

    companion object {
        fun newInstance(roomId: String, eventId: String): ViewEditHistoryBottomSheet {
            return ViewEditHistoryBottomSheet().apply {
                // The args take the event id first and then the room id; the view state's
                // secondary constructor reads them back from this key.
                arguments = Bundle().apply { putSerializable(MvRx.KEY_ARG, TimelineEventFragmentArgs(eventId, roomId)) }
            }
        }
    }
}
