/*
 * Shows one room address in a bottom sheet and offers to make it the main address (or stop it
 * being main) and to delete it. newInstance stores the arguments under MvRx.KEY_ARG; from them
 * MvRx builds the state through the secondary constructor. The sheet's own view model only holds
 * that state and handles no actions. The controller builds the rows from the state, and a row
 * click becomes a RoomAliasAction that the sheet hands to its parent RoomAliasFragment's view
 * model before dismissing itself. The sheet wires the controller's listener and adapter in
 * onViewCreated and removes them in onDestroyView.
 */
package im.vector.app.features.roomprofile.alias.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.bottomsheet.BottomSheetTitleItem_
import im.vector.app.databinding.BottomSheetGenericListBinding
import im.vector.app.features.roomprofile.alias.RoomAliasAction
import im.vector.app.features.roomprofile.alias.RoomAliasFragment
import im.vector.app.features.roomprofile.profileAction
import org.gallarel.android.sdk.api.session.Session
import java.io.Serializable
import javax.inject.Inject

/** The address a bottom sheet acts on, in its room. */
data class RoomAliasBottomSheetArgs(val roomId: String, val alias: String, val isMainAlias: Boolean) : Serializable

/** The address the bottom sheet shows and whether it is the room's main one. */
data class RoomAliasBottomSheetState(val roomId: String, val alias: String, val isMainAlias: Boolean) : MvRxState {

    /**
     * MvRx calls this with the arguments read from MvRx.KEY_ARG, copying all three fields
     * unchanged.
     */
    constructor(args: RoomAliasBottomSheetArgs) : this(args.roomId, args.alias, args.isMainAlias)
}

/** Holds the bottom sheet's address; the actions go to the addresses page. */
class RoomAliasBottomSheetViewModel @AssistedInject constructor(
        @Assisted initialState: RoomAliasBottomSheetState,
        private val session: Session
) : VectorViewModel<RoomAliasBottomSheetState, EmptyAction, EmptyViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: RoomAliasBottomSheetState): RoomAliasBottomSheetViewModel
    }

    /**
     * Assumes the owning fragment is a RoomAliasBottomSheet and uses its injected factory, so
     * injection must have happened before the view model is first read.
     */
    companion object : MvRxViewModelFactory<RoomAliasBottomSheetViewModel, RoomAliasBottomSheetState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomAliasBottomSheetState): RoomAliasBottomSheetViewModel? {
            val fragment: RoomAliasBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.roomAliasBottomSheetViewModelFactory.create(state)
        }
    }

    /**
     * Nothing sends actions to this view model; the real work is routed to the addresses page.
     */
    override fun handle(action: EmptyAction) = Unit
}

/** The address, then making it the main address (or no longer) and deleting it. */
class RoomAliasBottomSheetController(
        private val stringProvider: StringProvider
) : TypedEpoxyController<RoomAliasBottomSheetState>() {

    /**
     * The sheet sets this in onViewCreated and clears it in onDestroyView; while it is null,
     * clicks do nothing.
     */
    var listener: ((RoomAliasAction) -> Unit)? = null

    override fun buildModels(data: RoomAliasBottomSheetState?) {
        // Without state no rows are built.
        data ?: return
        BottomSheetTitleItem_().id("alias").apply {
            title = data.alias
            // Only the main address gets a subtitle; other addresses show the alias alone.
            subTitle = if (data.isMainAlias) stringProvider.getString(R.string.profile_alias_main) else null
        }.addTo(this)
        // Exactly one of the two rows is built: with isMainAlias true the "unpublish" row sends
        // SetCanonicalAlias(null), and with it false the "publish" row sends SetCanonicalAlias
        // with this alias.
        if (data.isMainAlias) {
            profileAction("unpublish", stringProvider.getString(R.string.profile_alias_unset_main)) {
                listener?.invoke(RoomAliasAction.SetCanonicalAlias(null))
            }
        } else {
            profileAction("publish", stringProvider.getString(R.string.profile_alias_set_main)) {
                listener?.invoke(RoomAliasAction.SetCanonicalAlias(data.alias))
            }
        }
        // The delete row is always built, whatever the main flag, and is styled as destructive.
        profileAction("delete", stringProvider.getString(R.string.profile_alias_delete), destructive = true) {
            listener?.invoke(RoomAliasAction.RemoveLocalAlias(data.alias))
        }
    }
}

/** The actions on one of the room's addresses, handed to the addresses page that opened it. */
class RoomAliasBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetGenericListBinding>() {

    /**
     * A RecycledViewPool injected from outside, so row views can be reused across lists that share
     * it.
     */
    @Inject lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    @Inject lateinit var roomAliasBottomSheetViewModelFactory: RoomAliasBottomSheetViewModel.Factory
    @Inject lateinit var controller: RoomAliasBottomSheetController

    /**
     * Resolved through the companion factory above, which reads
     * roomAliasBottomSheetViewModelFactory from this fragment.
     */
    private val viewModel: RoomAliasBottomSheetViewModel by fragmentViewModel()

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetRecyclerView.setRecycledViewPool(sharedViewPool)
        views.bottomSheetRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.bottomSheetRecyclerView.adapter = controller.adapter
        // If the parent is not a RoomAliasFragment, the action is dropped; the sheet is dismissed
        // in either case, right after the action is handed over.
        controller.listener = { action ->
            (parentFragment as? RoomAliasFragment)?.viewModel?.handle(action)
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Removing the listener and the adapter stops the injected controller from calling into
        // this sheet, or holding its views, after the view is gone.
        controller.listener = null
        views.bottomSheetRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Every state change rebuilds the rows from the whole state.
     */
    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    companion object {
        /**
         * The three values travel as one Serializable argument, which MvRx reads back when it
         * builds the initial state.
         */
        fun newInstance(roomId: String, alias: String, isMainAlias: Boolean) = RoomAliasBottomSheet().apply {
            arguments = Bundle().apply { putSerializable(MvRx.KEY_ARG, RoomAliasBottomSheetArgs(roomId, alias, isMainAlias)) }
        }
    }
}
