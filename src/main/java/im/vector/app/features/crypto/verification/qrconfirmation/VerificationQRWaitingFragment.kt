/*
 * Shows the wait that follows a QR scan. It hands the Args stored in the fragment's arguments to a
 * VerificationQRWaitingController attached to the sheet's recycler.
 */
package im.vector.app.features.crypto.verification.qrconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.MvRx
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.databinding.BottomSheetVerificationChildFragmentBinding
import java.io.Serializable

/**
 * Shown after this device scanned the other's QR code: waits for the other user to confirm.
 */
class VerificationQRWaitingFragment : VectorBaseFragment<BottomSheetVerificationChildFragmentBinding>() {

    /**
     * Serializable so it can sit in the arguments bundle under MvRx.KEY_ARG, where onViewCreated
     * reads it back.
     */
    data class Args(
            val isMe: Boolean,
            val otherUserName: String
    ) : Serializable

    /**
     * Lazy because resources and requireContext need an attached fragment; the first use comes in
     * onViewCreated.
     */
    private val controller by lazy { VerificationQRWaitingController(StringProvider(resources), ColorProvider(requireContext())) }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetVerificationChildFragmentBinding.inflate(inflater, container, false)

    /**
     * If the arguments hold no Args, update is never called on the controller.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetVerificationRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.bottomSheetVerificationRecyclerView.adapter = controller.adapter
        (arguments?.getSerializable(MvRx.KEY_ARG) as? Args)?.let { controller.update(it) }
    }
}
