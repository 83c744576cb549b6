/*
 * Shows a bottom sheet of extra call settings bound to the same view model as the call screen,
 * since activityViewModel shares the hosting activity's instance. Taps on the sound device row
 * send ToggleSpeaker. Each state change redraws the row's subtitle and keeps the camera switch and
 * SD/HD rows hidden.
 */
package im.vector.app.features.call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.databinding.BottomSheetCallControlsBinding

/** The call's further settings: the sound device (speaker or earpiece); camera settings only in video calls. */
class CallControlsBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetCallControlsBinding>() {

    private val callViewModel: VectorCallViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetCallControlsBinding {
        // The binding is built by hand from the inflated layout, so the cast needs the layout's
        // root to be a LinearLayout and each id lookup to find its view.
        val root = inflater.inflate(R.layout.bottom_sheet_call_controls, container, false) as LinearLayout
        return BottomSheetCallControlsBinding(root, root.findViewById(R.id.callControlsSoundDevice), root.findViewById(R.id.callControlsSwitchCamera),
                root.findViewById(R.id.callControlsToggleSDHD), root.findViewById(R.id.callControlsLayout))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subtitle does not change here; it follows the isSpeakerOn flag when invalidate runs
        // on the next state.
        views.callControlsSoundDevice.setOnClickListener { callViewModel.handle(VectorCallViewActions.ToggleSpeaker) }
    }

    override fun invalidate() = withState(callViewModel) { state ->
        views.callControlsSoundDevice.subTitle = getString(if (state.isSpeakerOn) R.string.call_speaker else R.string.call_earpiece)
        // No camera captures video here, so there is no camera to switch nor quality to pick
        views.callControlsSwitchCamera.isVisible = false
        views.callControlsToggleSDHD.isVisible = false
    }
}
