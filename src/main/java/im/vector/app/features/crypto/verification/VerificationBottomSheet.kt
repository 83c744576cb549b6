package im.vector.app.features.crypto.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.databinding.BottomSheetVerificationBinding
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodFragment
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeFragment
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationTxState
import org.gallarel.android.sdk.api.util.MatrixItem
import java.io.Serializable
import javax.inject.Inject

/**
 * The bottom sheet a key verification runs in: the other user on top, the current step's fragment below.
 */
class VerificationBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetVerificationBinding>() {

    data class VerificationArgs(
            val otherUserId: String,
            val verificationId: String? = null,
            val roomId: String? = null,
            val otherDeviceId: String? = null,
            val selfVerificationMode: Boolean = false
    ) : Serializable

    @Inject lateinit var verificationViewModelFactory: VerificationBottomSheetViewModel.Factory
    @Inject lateinit var avatarRenderer: AvatarRenderer

    val verificationArgs: VerificationArgs
        get() = requireArguments().getSerializable(MvRx.KEY_ARG) as VerificationArgs

    private val viewModel: VerificationBottomSheetViewModel by fragmentViewModel()

    override fun injectWith(injector: ScreenComponent) = injector.inject(this)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetVerificationBinding {
        val root = inflater.inflate(R.layout.bottom_sheet_verification, container, false) as NestedScrollView
        return BottomSheetVerificationBinding(root, root.findViewById<FrameLayout>(R.id.bottomSheetFragmentContainer), root,
                root.findViewById<ImageView>(R.id.otherUserAvatarImageView), root.findViewById<TextView>(R.id.otherUserNameText),
                root.findViewById<ImageView>(R.id.otherUserShield))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeViewEvents {
            when (it) {
                VerificationBottomSheetViewEvents.Dismiss -> dismiss()
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        avatarRenderer.render(MatrixItem.UserItem(state.otherUserId), views.otherUserAvatarImageView)
        views.otherUserNameText.text = state.otherUserId
        views.otherUserShield.visibility = if (state.sasTransactionState == VerificationTxState.Verified) View.VISIBLE else View.INVISIBLE
        val transactionId = state.transactionId
        when {
            transactionId != null && state.sasTransactionState != null && state.sasTransactionState !is VerificationTxState.Cancelled ->
                showFragment(VerificationEmojiCodeFragment::class.java, bundleOf(MvRx.KEY_ARG to
                        verificationArgs.copy(verificationId = transactionId)))
            else ->
                showFragment(VerificationChooseMethodFragment::class.java, bundleOf(MvRx.KEY_ARG to
                        verificationArgs.copy(verificationId = transactionId)))
        }
    }

    private fun showFragment(fragmentClass: Class<out Fragment>, args: Bundle) {
        val current = childFragmentManager.findFragmentById(R.id.bottomSheetFragmentContainer)
        if (current?.javaClass == fragmentClass && current.arguments?.get(MvRx.KEY_ARG) == args.get(MvRx.KEY_ARG)) return
        childFragmentManager.beginTransaction()
                .replace(R.id.bottomSheetFragmentContainer, fragmentClass, args)
                .commitNowAllowingStateLoss()
    }

    companion object {

        fun withArgs(args: VerificationArgs) = VerificationBottomSheet().apply { arguments = bundleOf(MvRx.KEY_ARG to args) }
    }
}
