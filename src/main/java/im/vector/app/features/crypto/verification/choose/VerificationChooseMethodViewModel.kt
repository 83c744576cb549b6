/*
 * Tracks, for the choose-method step, the request and QR transaction named by the arguments'
 * transaction id. It reads what exists at creation, then listens to the verification service for
 * changes to either. Request updates refresh pendingRequest and whether SAS is usable; QR
 * transaction updates refresh the code to show and whether it was scanned. No actions are handled,
 * because the fragment only reads this state.
 */
package im.vector.app.features.crypto.verification.choose

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.crypto.verification.VerificationBottomSheet
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.QrCodeVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationTxState

/**
 * State of the choose-method step: the request as it stands, whether both sides offer the emoji comparison, this
 * session's QR code (once both are ready, when the other can scan it) and whether the other scanned it; whether this
 * session can instead be verified with secure storage.
 */
data class VerificationChooseMethodViewState(
        val otherUserId: String = "",
        val transactionId: String? = null,
        val pendingRequest: PendingVerificationRequest? = null,
        val sasModeAvailable: Boolean = false,
        val qrCodeText: String? = null,
        val qrScannedByOther: Boolean = false,
        val canUseSecureStorage: Boolean = false
) : MvRxState {
    /**
     * verificationId becomes the transaction id every callback is matched against.
     */
    constructor(args: VerificationBottomSheet.VerificationArgs) : this(otherUserId = args.otherUserId, transactionId = args.verificationId)
}

/**
 * Follows the verification request of the bottom sheet: whether it is waiting, to be accepted, or ready to start a method.
 */
class VerificationChooseMethodViewModel @AssistedInject constructor(
        @Assisted initialState: VerificationChooseMethodViewState,
        private val session: Session
) : VectorViewModel<VerificationChooseMethodViewState, EmptyAction, EmptyViewEvents>(initialState), VerificationService.Listener {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: VerificationChooseMethodViewState): VerificationChooseMethodViewModel
    }

    private val verificationService = session.cryptoService().verificationService()

    init {
        verificationService.addListener(this)
        withState { state ->
            verificationService.getExistingVerificationRequest(state.otherUserId, state.transactionId)?.let { update(it) }
            state.transactionId?.let { verificationService.getExistingTransaction(state.otherUserId, it) }?.let { transactionUpdated(it) }
            setState {
                // Secure storage is offered only for the user's own sessions, and only when this
                // session cannot cross-sign yet and a default secret storage key exists.
                copy(canUseSecureStorage = otherUserId == session.myUserId && !session.cryptoService().crossSigningService().canCrossSign() &&
                        session.sharedSecretStorageService().getDefaultKeyId() != null)
            }
        }
    }

    override fun transactionCreated(tx: VerificationTransaction) = transactionUpdated(tx)

    override fun transactionUpdated(tx: VerificationTransaction) = withState { state ->
        if (tx is QrCodeVerificationTransaction && tx.transactionId == state.transactionId) {
            // The code and scanned flag are copied on every update, so they always follow the
            // transaction.
            setState { copy(qrCodeText = tx.qrCodeText, qrScannedByOther = tx.state == VerificationTxState.QrScannedByOther) }
        }
    }

    private fun update(pr: PendingVerificationRequest) = setState {
        // SAS counts only when the request is ready and SAS is in both the requested and the ready
        // methods. For example, a request sent with SAS but answered with only QR methods gives
        // false.
        copy(pendingRequest = pr, sasModeAvailable = pr.isReady &&
                pr.requestMethods.contains(SAS) && pr.readyMethods.contains(SAS))
    }

    override fun verificationRequestCreated(pr: PendingVerificationRequest) = verificationRequestUpdated(pr)

    /**
     * A request without a transaction id is ignored.
     */
    override fun verificationRequestUpdated(pr: PendingVerificationRequest) = withState { state ->
        if (pr.otherUserId == state.otherUserId && pr.transactionId != null && pr.transactionId == state.transactionId) update(pr)
    }

    override fun onCleared() {
        // Without this, the service would keep calling into a cleared model.
        verificationService.removeListener(this)
        super.onCleared()
    }

    /**
     * Clicks go to the bottom sheet's view model instead, so there is nothing to handle here.
     */
    override fun handle(action: EmptyAction) = Unit

    companion object : MvRxViewModelFactory<VerificationChooseMethodViewModel, VerificationChooseMethodViewState> {
        /** The spec's name of the emoji (SAS) method in a request's methods. */
        private const val SAS = "m.sas.v1"

        override fun create(viewModelContext: ViewModelContext, state: VerificationChooseMethodViewState): VerificationChooseMethodViewModel? {
            // Built through the fragment's injected factory; the cast assumes the model is created
            // for a fragment.
            val fragment: VerificationChooseMethodFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.verificationChooseMethodViewModelFactory.create(state)
        }
    }
}
