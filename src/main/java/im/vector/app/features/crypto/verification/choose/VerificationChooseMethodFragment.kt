/*
 * Shows the choose-method list and forwards its clicks. Its own view model tracks the request and
 * QR code for display, while every click becomes an action on the bottom sheet's view model. When
 * the view is created, the controller gets the list's adapter and this fragment as its listener;
 * both links are dropped when the view is destroyed.
 */
package im.vector.app.features.crypto.verification.choose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.BottomSheetVerificationChildFragmentBinding
import im.vector.app.features.crypto.verification.VerificationAction
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewModel

/**
 * The verification step where the request is sent, accepted or waited on, and the emoji comparison is chosen.
 */
class VerificationChooseMethodFragment(
        val verificationChooseMethodViewModelFactory: VerificationChooseMethodViewModel.Factory,
        val controller: VerificationChooseMethodController
) : VectorBaseFragment<BottomSheetVerificationChildFragmentBinding>(), VerificationChooseMethodController.Listener {

    private val viewModel: VerificationChooseMethodViewModel by fragmentViewModel()

    /**
     * The bottom sheet's view model, reached through the parent fragment, so actions here change
     * the state the sheet renders.
     */
    private val sharedViewModel: VerificationBottomSheetViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetVerificationChildFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetVerificationRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.bottomSheetVerificationRecyclerView.adapter = controller.adapter
        controller.listener = this
    }

    override fun onDestroyView() {
        // The fragment keeps its controller after the view is gone, so these links are cleared to
        // keep the controller from holding the destroyed view or a stale listener.
        views.bottomSheetVerificationRecyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    /**
     * Every state change rebuilds the list from the whole state.
     */
    override fun invalidate() = withState(viewModel) { controller.update(it) }

    override fun onClickOnVerificationStart() = withState(viewModel) { state ->
        val transactionId = state.transactionId
        // Sends a new request while none is known; otherwise starts SAS on the existing one. Both
        // the request item and the emoji item lead here.
        if (state.pendingRequest == null || transactionId == null) {
            sharedViewModel.handle(VerificationAction.RequestVerification)
        } else {
            sharedViewModel.handle(VerificationAction.StartSASVerification(state.otherUserId, transactionId))
        }
    }

    override fun onClickAccept() = sharedViewModel.handle(VerificationAction.ReadyPendingVerification)

    override fun onClickCancel() = sharedViewModel.handle(VerificationAction.CancelVerification)

    /**
     * One click handler serves both answers to whether the other session scanned the code.
     */
    override fun onClickOnOtherScanned(scanned: Boolean) = sharedViewModel.handle(
            if (scanned) VerificationAction.OtherUserScannedSuccessfully else VerificationAction.OtherUserDidNotScanned)

    override fun onClickUseSecureStorage() = sharedViewModel.handle(VerificationAction.VerifyFromPassphrase)
}
