/*
 * Renders the shared view model's state as the user's card and forwards its buttons. Close ends
 * the activity, scan switches the shared mode to the scanner, and share asks the view model for a
 * share event. invalidate redraws from the whole state each time the state changes.
 */
package im.vector.app.features.usercode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentUserCodeShowBinding
import im.vector.app.features.home.AvatarRenderer

/**
 * The user's card: avatar, name, id and their permalink as a QR code, with share and scan buttons.
 */
class ShowUserCodeFragment(
        private val avatarRenderer: AvatarRenderer
) : VectorBaseFragment<FragmentUserCodeShowBinding>() {

    private val sharedViewModel: UserCodeSharedViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserCodeShowBinding {
        val v = inflater.inflate(R.layout.fragment_user_code_show, container, false)
        // The binding takes the children in this fixed order with the ScrollView as root; any
        // other root makes the cast fail.
        return FragmentUserCodeShowBinding(v as ScrollView, v.findViewById(R.id.showUserCodeAvatar), v.findViewById(R.id.showUserCodeCard),
                v.findViewById(R.id.showUserCodeCardNameText), v.findViewById(R.id.showUserCodeCardTextBarrier),
                v.findViewById(R.id.showUserCodeCardUserIdText), v.findViewById(R.id.showUserCodeClose), v.findViewById(R.id.showUserCodeTitle),
                v.findViewById(R.id.showUserCodeQRImage), v.findViewById(R.id.showUserCodeScanButton), v.findViewById(R.id.showUserCodeShareButton),
                v.findViewById(R.id.showUserCodeDescription), v.findViewById(R.id.showUserCodeToolbar))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.showUserCodeClose.setOnClickListener { requireActivity().finish() }
        views.showUserCodeScanButton.setOnClickListener {
            sharedViewModel.handle(UserCodeActions.SwitchMode(UserCodeState.Mode.Scan))
        }
        views.showUserCodeShareButton.setOnClickListener { sharedViewModel.handle(UserCodeActions.ShareByText) }
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        state.matrixItem?.let {
            avatarRenderer.render(it, views.showUserCodeAvatar)
            views.showUserCodeCardNameText.text = it.getBestName()
        }
        views.showUserCodeCardUserIdText.text = state.userId
        // Without a permalink the QR image is left unset; with one, it draws that link.
        state.shareLink?.let { views.showUserCodeQRImage.setData(it) }
        // Makes the lambda, and so invalidate, yield Unit rather than the last expression's value.
        Unit
    }
}
