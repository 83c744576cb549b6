/*
 * Shows who added a widget and asks whether it may load. The buttons send AllowWidget or
 * BlockWidget to the activity-scoped RoomWidgetPermissionViewModel, and the sheet closes itself
 * once the state holds a decision. It cannot be cancelled, so only a decision closes it. The
 * owner's id, name and avatar and the widget's name come from the widget in that state.
 */
package im.vector.app.features.widgets.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.VectorApplication
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.databinding.BottomSheetRoomWidgetPermissionBinding
import org.gallarel.android.sdk.api.util.MatrixItem

/** Asks the user whether a widget someone else added to the room may load, showing who added it. */
class RoomWidgetPermissionBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetRoomWidgetPermissionBinding>() {

    private val viewModel: RoomWidgetPermissionViewModel by activityViewModel()

    /**
     * The binding is built by hand from the inflated root and each view found by id, passed in the
     * order of the binding's constructor.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetRoomWidgetPermissionBinding {
        val root = inflater.inflate(R.layout.bottom_sheet_room_widget_permission, container, false) as LinearLayout
        return BottomSheetRoomWidgetPermissionBinding(root, root.findViewById(R.id.widgetPermissionActionHeader),
                root.findViewById(R.id.widgetPermissionContinue), root.findViewById(R.id.widgetPermissionDecline),
                root.findViewById(R.id.widgetPermissionInfo), root.findViewById(R.id.widgetPermissionOwnerAvatar),
                root.findViewById(R.id.widgetPermissionOwnerDisplayName), root.findViewById(R.id.widgetPermissionOwnerId),
                root.findViewById(R.id.widgetPermissionSharedInfo))
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not dismiss the sheet.
        isCancelable = false
        views.widgetPermissionContinue.setOnClickListener { viewModel.handle(RoomWidgetPermissionActions.AllowWidget) }
        views.widgetPermissionDecline.setOnClickListener { viewModel.handle(RoomWidgetPermissionActions.BlockWidget) }
    }

    override fun invalidate() = withState(viewModel) { state ->
        if (state.decision() != null) {
            // dismissAllowingStateLoss also closes the sheet when the decision arrives after its
            // state has been saved.
            dismissAllowingStateLoss()
            return@withState
        }
        // Until the widget has loaded, the owner views stay empty.
        val widget = state.widget() ?: return@withState
        // A widget event without a sender shows an empty id line.
        val ownerId = widget.event.senderId.orEmpty()
        val owner = MatrixItem.UserItem(ownerId, widget.senderInfo?.displayName, widget.senderInfo?.avatarUrl)
        views.widgetPermissionOwnerDisplayName.text = owner.getBestName()
        views.widgetPermissionOwnerId.text = ownerId
        // The avatar renderer is fetched from the application's component, not injected.
        val avatarRenderer = (requireActivity().application as VectorApplication).vectorComponent.avatarRenderer()
        avatarRenderer.render(owner, views.widgetPermissionOwnerAvatar)
        // The info line formats the widget's name into its string resource.
        view?.findViewById<android.widget.TextView>(R.id.widgetPermissionInfo)?.text = getString(R.string.widget_permission_info, widget.name)
    }

    companion object {
        /**
         * The room and widget ids go into the arguments as one serializable object under MvRx's
         * argument key.
         */
        fun newInstance(roomId: String, widgetId: String) = RoomWidgetPermissionBottomSheet().apply {
            arguments = Bundle().apply { putSerializable(MvRx.KEY_ARG, RoomWidgetPermissionArgs(roomId, widgetId)) }
        }
    }
}
