/*
 * Hosts one verification. The view model created from the sheet's arguments holds the state, and
 * each state change redraws the header and picks the child fragment for the current step. The
 * arguments travel as one Serializable under MvRx.KEY_ARG: into this sheet through withArgs, and
 * into the child fragments with the transaction id filled in. View events from the view model
 * either close the sheet or open secure storage. The secure storage result comes back through
 * onActivityResult as a map of secrets, which is handed to the view model.
 */
package im.vector.app.features.crypto.verification

import android.app.Activity
import android.content.Intent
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
import im.vector.app.features.crypto.quads.SharedSecureStorageActivity
import im.vector.app.features.crypto.recover.BootstrapCrossSigningTask.Companion.MASTER_KEY_SSSS_NAME
import im.vector.app.features.crypto.recover.BootstrapCrossSigningTask.Companion.SELF_SIGNING_KEY_SSSS_NAME
import im.vector.app.features.crypto.recover.BootstrapCrossSigningTask.Companion.USER_SIGNING_KEY_SSSS_NAME
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodFragment
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeFragment
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQRWaitingFragment
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationTxState
import org.gallarel.android.sdk.api.util.MatrixItem
import java.io.Serializable
import javax.inject.Inject

/**
 * The bottom sheet a key verification runs in: the other user on top, the current step's fragment below. Verifying
 * this session with secure storage opens it ([SharedSecureStorageActivity]) for the cross-signing keys.
 */
class VerificationBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetVerificationBinding>() {

    /**
     * verificationId is the transaction id of an existing request; null means none exists yet.
     * When otherDeviceId is set, it is the only device a new request from this sheet is sent to.
     */
    data class VerificationArgs(
            val otherUserId: String,
            val verificationId: String? = null,
            val roomId: String? = null,
            val otherDeviceId: String? = null,
            val selfVerificationMode: Boolean = false
    ) : Serializable

    @Inject lateinit var verificationViewModelFactory: VerificationBottomSheetViewModel.Factory
    @Inject lateinit var avatarRenderer: AvatarRenderer

    /**
     * Throws if the sheet was created without arguments; withArgs is the function that sets them.
     */
    val verificationArgs: VerificationArgs
        get() = requireArguments().getSerializable(MvRx.KEY_ARG) as VerificationArgs

    private val viewModel: VerificationBottomSheetViewModel by fragmentViewModel()

    override fun injectWith(injector: ScreenComponent) = injector.inject(this)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetVerificationBinding {
        // The cast throws if the layout's root is any other kind of view.
        val root = inflater.inflate(R.layout.bottom_sheet_verification, container, false) as NestedScrollView
        return BottomSheetVerificationBinding(root, root.findViewById<FrameLayout>(R.id.bottomSheetFragmentContainer), root,
                root.findViewById<ImageView>(R.id.otherUserAvatarImageView), root.findViewById<TextView>(R.id.otherUserNameText),
                root.findViewById<ImageView>(R.id.otherUserShield))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // AccessSecretStorage asks secure storage for the master, user-signing and self-signing
        // keys. The answer is expected back under SECRET_REQUEST_CODE.
        viewModel.observeViewEvents {
            when (it) {
                VerificationBottomSheetViewEvents.Dismiss -> dismiss()
                VerificationBottomSheetViewEvents.AccessSecretStorage -> startActivityForResult(SharedSecureStorageActivity.newIntent(
                        requireContext(), null, listOf(MASTER_KEY_SSSS_NAME, USER_SIGNING_KEY_SSSS_NAME, SELF_SIGNING_KEY_SSSS_NAME)),
                        SECRET_REQUEST_CODE)
            }
        }
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The secrets are read before the request code is checked. A result for another request, a
        // cancelled result, or data without that extra passes nothing to the view model.
        val secrets = data?.getSerializableExtra(SharedSecureStorageActivity.EXTRA_DATA_RESULT) as? Map<String, String>
        if (requestCode == SECRET_REQUEST_CODE && resultCode == Activity.RESULT_OK && secrets != null) {
            viewModel.handle(VerificationAction.GotResultFromSsss(secrets))
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        avatarRenderer.render(MatrixItem.UserItem(state.otherUserId), views.otherUserAvatarImageView)
        views.otherUserNameText.text = state.otherUserId
        // The shield shows once either method reaches Verified. INVISIBLE keeps the view's space,
        // so the layout does not shift when the shield appears.
        val verified = state.sasTransactionState == VerificationTxState.Verified || state.qrTransactionState == VerificationTxState.Verified
        views.otherUserShield.visibility = if (verified) View.VISIBLE else View.INVISIBLE
        val transactionId = state.transactionId
        // The first matching branch wins. Waiting for the other side to confirm our QR code comes
        // first. Next, a live, unverified SAS transaction shows the emoji step. Anything else,
        // including a cancelled or verified SAS or no transaction yet, shows the choose step. For
        // example, transactionId t with SAS state OnStarted and no QR state shows the emoji
        // fragment with verificationId t.
        when {
            state.qrTransactionState == VerificationTxState.WaitingOtherReciprocateConfirm ->
                showFragment(VerificationQRWaitingFragment::class.java, bundleOf(MvRx.KEY_ARG to
                        VerificationQRWaitingFragment.Args(state.isMe, state.otherUserId)))
            transactionId != null && !verified && state.sasTransactionState != null && state.sasTransactionState !is VerificationTxState.Cancelled ->
                showFragment(VerificationEmojiCodeFragment::class.java, bundleOf(MvRx.KEY_ARG to
                        verificationArgs.copy(verificationId = transactionId)))
            else ->
                showFragment(VerificationChooseMethodFragment::class.java, bundleOf(MvRx.KEY_ARG to
                        verificationArgs.copy(verificationId = transactionId)))
        }
    }

    private fun showFragment(fragmentClass: Class<out Fragment>, args: Bundle) {
        val current = childFragmentManager.findFragmentById(R.id.bottomSheetFragmentContainer)
        // Skips the replace when the same fragment class already shows with arguments that compare
        // equal, as the data class VerificationArgs does for equal values. This lets invalidate
        // run on every state change without recreating the child.
        if (current?.javaClass == fragmentClass && current.arguments?.get(MvRx.KEY_ARG) == args.get(MvRx.KEY_ARG)) return
        // commitNowAllowingStateLoss applies the change at once, and it still works if invalidate
        // runs after the state was saved, where a plain commit would throw.
        childFragmentManager.beginTransaction()
                .replace(R.id.bottomSheetFragmentContainer, fragmentClass, args)
                .commitNowAllowingStateLoss()
    }

    companion object {
        /**
         * Matched in onActivityResult to tell that a result came from secure storage.
         */
        private const val SECRET_REQUEST_CODE = 1

        /**
         * Stores the args under MvRx.KEY_ARG. verificationArgs reads them from there, and MvRx
         * uses them to build the view model's initial state.
         */
        fun withArgs(args: VerificationArgs) = VerificationBottomSheet().apply { arguments = bundleOf(MvRx.KEY_ARG to args) }
    }
}
