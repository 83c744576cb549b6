/*
 * Shows a bottom sheet of quick actions for one room. newInstance stores the room id as the MvRx
 * argument, and the fragment view model's state is built from it. Each invalidate hands that state
 * to the epoxy controller, which builds the rows and calls back here when one is picked. The
 * picked action goes to the parent fragment if that fragment implements Listener, and then the
 * sheet closes. The controller's listener and the recycler's adapter are set when the view is
 * created and cleared when it is destroyed.
 */
package im.vector.app.features.home.room.list.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.databinding.BottomSheetGenericListBinding
import im.vector.app.features.navigation.Navigator
import java.io.Serializable
import javax.inject.Inject

/**
 * The arguments of the quick actions bottom sheet: the room it acts on.
 */
data class RoomListActionsArgs(val roomId: String) : Serializable

/**
 * The quick actions on a room of the room list (favourite, low priority, notification state, settings, leave), opened
 * by a long click; the picked action goes to the room list that opened the sheet.
 */
class RoomListQuickActionsBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetGenericListBinding>(),
        RoomListQuickActionsEpoxyController.Listener {

    /**
     * Injected pool that the recycler takes its reusable views from.
     */
    @Inject lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    @Inject lateinit var roomListActionsViewModelFactory: RoomListQuickActionsViewModel.Factory
    @Inject lateinit var roomListActionsEpoxyController: RoomListQuickActionsEpoxyController
    @Inject lateinit var navigator: Navigator

    private val viewModel: RoomListQuickActionsViewModel by fragmentViewModel()

    /** Who handles the picked actions: the room list that opened the sheet. */
    interface Listener {
        fun onQuickAction(quickAction: RoomListQuickActionsSharedAction)
    }

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetGenericListBinding {
        return BottomSheetGenericListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.bottomSheetRecyclerView.setRecycledViewPool(sharedViewPool)
        views.bottomSheetRecyclerView.adapter = roomListActionsEpoxyController.adapter
        roomListActionsEpoxyController.listener = this
    }

    override fun onDestroyView() {
        // Clearing the adapter and the listener stops the injected controller from holding on to
        // this destroyed view and fragment.
        views.bottomSheetRecyclerView.adapter = null
        roomListActionsEpoxyController.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) {
        // Every new state rebuilds the rows; the controller builds nothing until the room summary
        // has loaded.
        roomListActionsEpoxyController.setData(it)
        super.invalidate()
    }

    override fun didSelectMenuAction(quickAction: RoomListQuickActionsSharedAction) {
        (parentFragment as? Listener)?.onQuickAction(quickAction)
        dismiss()
    }

    companion object {
        fun newInstance(roomId: String): RoomListQuickActionsBottomSheet {
            return RoomListQuickActionsBottomSheet().apply {
                // The arguments sit under MvRx's key, which MvRx uses to build the view model's
                // initial state.
                arguments = Bundle().apply { putSerializable(MvRx.KEY_ARG, RoomListActionsArgs(roomId)) }
            }
        }
    }
}
