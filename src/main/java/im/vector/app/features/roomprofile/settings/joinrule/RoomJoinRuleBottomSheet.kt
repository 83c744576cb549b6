/*
 * A bottom sheet that lists the join rules through RoomJoinRuleController, with the room's current
 * rule marked. The current rule travels in the arguments as its string value and is read back in
 * onViewCreated. A pick is passed to the parent fragment if it implements Listener, and the sheet
 * then closes. show builds the sheet through the host's fragment factory and shows it on the
 * host's child fragment manager, which makes the host its parent.
 */
package im.vector.app.features.roomprofile.settings.joinrule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import im.vector.app.core.extensions.configureWith
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.databinding.BottomSheetGenericListBinding
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules

/**
 * Picks a room's join rule; the choice goes to the fragment that opened the sheet.
 */
class RoomJoinRuleBottomSheet(
        private val controller: RoomJoinRuleController
) : VectorBaseBottomSheetDialogFragment<BottomSheetGenericListBinding>() {

    /** The fragment opening the sheet hears the rule picked. */
    interface Listener {
        fun onJoinRuleSelected(joinRule: RoomJoinRules)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetRecyclerView.configureWith(controller)
        // Set for each view and cleared in onDestroyView, since the injected controller outlives
        // each view.
        controller.listener = { rule ->
            (parentFragment as? Listener)?.onJoinRuleSelected(rule)
            dismiss()
        }
        controller.setData(RoomJoinRules.from(arguments?.getString(ARG_CURRENT)))
    }

    override fun onDestroyView() {
        controller.listener = null
        views.bottomSheetRecyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_CURRENT = "current"

        /** Opens the sheet over [host], built by the host's fragment factory. */
        fun show(host: Fragment, current: RoomJoinRules?) {
            // The sheet takes a constructor argument, so it is made through the fragment factory
            // rather than through a no-argument constructor.
            val sheet = host.childFragmentManager.fragmentFactory
                    .instantiate(host.requireContext().classLoader, RoomJoinRuleBottomSheet::class.java.name) as RoomJoinRuleBottomSheet
            sheet.arguments = bundleOf(ARG_CURRENT to current?.value)
            sheet.show(host.childFragmentManager, "JOIN_RULE")
        }
    }
}
