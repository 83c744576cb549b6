/*
 * Hosts the emoji comparison. It attaches the injected controller to the sheet's recycler and
 * feeds it each new VerificationEmojiCodeViewModel state through invalidate. It turns the
 * controller's taps into SAS match or mismatch actions on the parent's shared
 * VerificationBottomSheetViewModel. The controller lives as long as the fragment rather than the
 * view, so its adapter and listener are linked in onViewCreated and unlinked in onDestroyView.
 */
package im.vector.app.features.crypto.verification.emoji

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
 * The verification step where the user compares the emojis both devices show.
 */
class VerificationEmojiCodeFragment(
        val viewModelFactory: VerificationEmojiCodeViewModel.Factory,
        val controller: VerificationEmojiCodeController
) : VectorBaseFragment<BottomSheetVerificationChildFragmentBinding>(), VerificationEmojiCodeController.Listener {

    /**
     * Scoped to this fragment; the view model's companion factory reads viewModelFactory from this
     * fragment.
     */
    private val viewModel: VerificationEmojiCodeViewModel by fragmentViewModel()

    /**
     * Shared with the parent fragment, which receives the user's answer.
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
        // Undoes the links made in onViewCreated, so the longer-lived controller keeps no adapter
        // on the dead recycler and sends no more taps here.
        views.bottomSheetVerificationRecyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { controller.update(it) }

    /**
     * Nothing is sent while the state has no transaction id; the trailing Unit gives the method
     * the Unit result that the listener interface declares.
     */
    override fun onMatchButtonTapped() = withState(viewModel) { state ->
        state.transactionId?.let { sharedViewModel.handle(VerificationAction.SASMatchAction(state.otherUserId, it)) }
        Unit
    }

    override fun onDoNotMatchButtonTapped() = withState(viewModel) { state ->
        state.transactionId?.let { sharedViewModel.handle(VerificationAction.SASDoNotMatchAction(state.otherUserId, it)) }
        Unit
    }
}
