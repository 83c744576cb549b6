/*
 * Shows MessageActionsViewModel's state through MessageActionsEpoxyController in a plain list, and
 * hands the picked action to the activity-scoped MessageSharedActionViewModel before closing. The
 * view model is made by its companion factory from the injected messageActionViewModelFactory, so
 * injection must run before the view model is first read. Each invalidate pushes the whole state
 * into the controller.
 */
package im.vector.app.features.home.room.detail.timeline.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.databinding.BottomSheetGenericListBinding
import androidx.lifecycle.ViewModelProvider

/**
 * The actions on a message of the timeline, opened by a long click on it: quick reactions, reply, edit, copy, delete...
 * The picked action goes to the room screen through the activity's [MessageSharedActionViewModel].
 */
class MessageActionsBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetGenericListBinding>(),
        MessageActionsEpoxyController.MessageActionsEpoxyControllerListener {

    /**
     * Set by injectWith and read by MessageActionsViewModel's factory.
     */
    lateinit var messageActionViewModelFactory: MessageActionsViewModel.Factory
    lateinit var messageActionsEpoxyController: MessageActionsEpoxyController

    private val viewModel: MessageActionsViewModel by fragmentViewModel()

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetGenericListBinding {
        return BottomSheetGenericListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.bottomSheetRecyclerView.adapter = messageActionsEpoxyController.adapter
        messageActionsEpoxyController.listener = this
    }

    override fun onDestroyView() {
        // Detaching the adapter and the listener keeps the controller from holding on to the
        // destroyed view and to this sheet.
        views.bottomSheetRecyclerView.adapter = null
        messageActionsEpoxyController.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) {
        messageActionsEpoxyController.setData(it)
        super.invalidate()
    }

    override fun didSelectMenuAction(eventAction: EventSharedAction) {
        // The view model is scoped to the activity, so the room screen, which observes the same
        // instance, still gets the action after this sheet is dismissed.
        ViewModelProvider(requireActivity()).get(MessageSharedActionViewModel::class.java).post(eventAction)
        dismiss()
    }

    companion object {
        fun newInstance(roomId: String, eventId: String): MessageActionsBottomSheet {
            return MessageActionsBottomSheet().apply {
                // The event id goes first and the room id second, matching
                // TimelineEventFragmentArgs, from which MessageActionState is built.
                arguments = Bundle().apply { putSerializable(MvRx.KEY_ARG, TimelineEventFragmentArgs(eventId, roomId)) }
            }
        }
    }
}
