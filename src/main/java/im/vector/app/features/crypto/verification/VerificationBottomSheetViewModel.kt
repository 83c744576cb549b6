/*
 * Keeps one verification's state in step with the SDK. The sheet and its child fragments send
 * actions, and handle turns them into calls on the verification or cross-signing service. The
 * listener callbacks then copy the service's answers into the state the sheet renders. Actions and
 * callbacks alike key on the state's transactionId, which comes from the arguments or from the
 * request this model sends; callbacks for other transactions are ignored. The model registers with
 * the service at creation and unregisters when cleared. It posts Dismiss or AccessSecretStorage
 * for the sheet to act on.
 */
package im.vector.app.features.crypto.verification

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session
import im.vector.app.features.crypto.recover.BootstrapCrossSigningTask.Companion.MASTER_KEY_SSSS_NAME
import im.vector.app.features.crypto.recover.BootstrapCrossSigningTask.Companion.SELF_SIGNING_KEY_SSSS_NAME
import im.vector.app.features.crypto.recover.BootstrapCrossSigningTask.Companion.USER_SIGNING_KEY_SSSS_NAME
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.QrCodeVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.SasVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationTxState

/**
 * State of the verification bottom sheet: the request with the other user (or the user's other session) and its SAS.
 */
data class VerificationBottomSheetViewState(
        val otherUserId: String,
        val transactionId: String? = null,
        val pendingRequest: Async<PendingVerificationRequest> = Uninitialized,
        val sasTransactionState: VerificationTxState? = null,
        val qrTransactionState: VerificationTxState? = null,
        val isMe: Boolean = false,
        val selfVerificationMode: Boolean = false
) : MvRxState {
    /**
     * verificationId becomes the transactionId that all later callbacks are matched against.
     */
    constructor(args: VerificationBottomSheet.VerificationArgs) : this(otherUserId = args.otherUserId,
            transactionId = args.verificationId, selfVerificationMode = args.selfVerificationMode)
}

/** What the verification screens ask of the shared view model. */
sealed class VerificationAction : VectorViewModelAction {
    object RequestVerification : VerificationAction()
    object ReadyPendingVerification : VerificationAction()
    /**
     * pendingRequestTransactionId names the request and is also passed as the SAS transaction's
     * id. That is why transactionUpdated matches the SAS transaction against the state's
     * transactionId.
     */
    data class StartSASVerification(val otherUserId: String, val pendingRequestTransactionId: String) : VerificationAction()
    data class SASMatchAction(val otherUserId: String, val sasTransactionId: String) : VerificationAction()
    data class SASDoNotMatchAction(val otherUserId: String, val sasTransactionId: String) : VerificationAction()
    object CancelVerification : VerificationAction()

    object OtherUserScannedSuccessfully : VerificationAction()
    object OtherUserDidNotScanned : VerificationAction()
    object VerifyFromPassphrase : VerificationAction()

    /** The secrets secure storage gave, by name. */
    data class GotResultFromSsss(val secrets: Map<String, String>) : VerificationAction()
}

/** One-time events of the verification bottom sheet. */
sealed class VerificationBottomSheetViewEvents : VectorViewEvents {
    object Dismiss : VerificationBottomSheetViewEvents()
    object AccessSecretStorage : VerificationBottomSheetViewEvents()
}

/**
 * Drives a key verification through the SDK's verification service: sends or accepts the request, starts the SAS and
 * confirms (or denies) its short code, or confirms (or denies) that the other device scanned our QR code; follows
 * the request and transactions as the other device answers. This session can also be verified with the cross-signing
 * keys from secure storage.
 */
class VerificationBottomSheetViewModel @AssistedInject constructor(
        @Assisted initialState: VerificationBottomSheetViewState,
        @Assisted private val args: VerificationBottomSheet.VerificationArgs,
        private val session: Session,
        private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
        private val stringProvider: StringProvider
) : VectorViewModel<VerificationBottomSheetViewState, VerificationAction, VerificationBottomSheetViewEvents>(initialState),
        VerificationService.Listener {

    /**
     * Injection supplies the session and services, while the state and args come from the MvRx
     * factory in the companion.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: VerificationBottomSheetViewState, args: VerificationBottomSheet.VerificationArgs): VerificationBottomSheetViewModel
    }

    private val verificationService = session.cryptoService().verificationService()

    init {
        verificationService.addListener(this)
        // Only when the arguments name a transaction are the existing request and transaction
        // looked up. With verificationId null both stay null, and the state starts empty.
        val request = args.verificationId?.let { verificationService.getExistingVerificationRequest(args.otherUserId, it) }
        val tx = args.verificationId?.let { verificationService.getExistingTransaction(args.otherUserId, it) }
        setState {
            // isMe is true when the other user is the signed-in user. A transaction sets only the
            // state field for its own type; the other field stays null.
            copy(isMe = args.otherUserId == session.myUserId,
                    pendingRequest = request?.let { Success(it) } ?: Uninitialized,
                    sasTransactionState = (tx as? SasVerificationTransaction)?.state,
                    qrTransactionState = (tx as? QrCodeVerificationTransaction)?.state)
        }
    }

    override fun onCleared() {
        // Without this, the service would keep calling into a cleared model.
        verificationService.removeListener(this)
        super.onCleared()
    }

    override fun handle(action: VerificationAction) = withState { state ->
        when (action) {
            VerificationAction.RequestVerification -> {
                // A device list is passed only when otherDeviceId is set. The new request's
                // transaction id becomes the state's transactionId, so later callbacks for it are
                // accepted.
                val request = verificationService.requestKeyVerification(supportedVerificationMethodsProvider.provide(), state.otherUserId,
                        args.otherDeviceId?.let { listOf(it) })
                setState { copy(pendingRequest = Success(request), transactionId = request.transactionId) }
            }
            // Does nothing while no transaction id is known, for example before any request
            // exists.
            VerificationAction.ReadyPendingVerification -> state.transactionId?.let {
                verificationService.readyPendingVerification(supportedVerificationMethodsProvider.provide(), state.otherUserId, it)
            }
            is VerificationAction.StartSASVerification -> {
                val request = verificationService.getExistingVerificationRequest(action.otherUserId, action.pendingRequestTransactionId)
                // The other device is the request's sender when the request is incoming, and
                // otherwise the device that answered ready. If neither is known, or the request is
                // not found, no SAS starts.
                val otherDevice = if (request?.isIncoming == true) request.fromDevice else request?.readyDevice
                otherDevice?.let {
                    verificationService.beginKeyVerification(VerificationMethod.SAS, action.otherUserId, it, action.pendingRequestTransactionId)
                }
            }
            is VerificationAction.SASMatchAction ->
                (verificationService.getExistingTransaction(action.otherUserId, action.sasTransactionId) as? SasVerificationTransaction)
                        ?.userHasVerifiedShortCode()
            is VerificationAction.SASDoNotMatchAction ->
                (verificationService.getExistingTransaction(action.otherUserId, action.sasTransactionId) as? SasVerificationTransaction)
                        ?.shortCodeDoesNotMatch()
            VerificationAction.CancelVerification -> {
                // A request that has not loaded yet cancels nothing, but the sheet is dismissed
                // either way.
                state.pendingRequest.invoke()?.let { verificationService.cancelVerificationRequest(it) }
                _viewEvents.post(VerificationBottomSheetViewEvents.Dismiss)
            }
            // Both QR answers look up the transaction by the state's id and do nothing if it is
            // missing or not a QR transaction.
            VerificationAction.OtherUserScannedSuccessfully -> qrTransaction(state)?.otherUserScannedMyQrCode()
            VerificationAction.OtherUserDidNotScanned -> qrTransaction(state)?.otherUserDidNotScannedMyQrCode()
            VerificationAction.VerifyFromPassphrase -> _viewEvents.post(VerificationBottomSheetViewEvents.AccessSecretStorage)
            is VerificationAction.GotResultFromSsss -> {
                // A secret missing from the map is passed as null. The result only decides whether
                // the sheet closes; when it is false, the state is unchanged and the sheet stays
                // open.
                val trusted = session.cryptoService().crossSigningService().checkTrustFromPrivateKeys(action.secrets[MASTER_KEY_SSSS_NAME],
                        action.secrets[USER_SIGNING_KEY_SSSS_NAME], action.secrets[SELF_SIGNING_KEY_SSSS_NAME])
                if (trusted) _viewEvents.post(VerificationBottomSheetViewEvents.Dismiss)
            }
        }
        // Makes the withState block return Unit, as handle's signature needs, whatever value the
        // last branch produced.
        Unit
    }

    /**
     * A new transaction is handled like an update, so its first state is recorded.
     */
    override fun transactionCreated(tx: VerificationTransaction) = transactionUpdated(tx)

    override fun transactionUpdated(tx: VerificationTransaction) = withState { state ->
        if (tx.transactionId != state.transactionId) return@withState
        // An incoming SAS in a request both sides made ready is accepted at once: the user compares the codes next.
        if (tx is SasVerificationTransaction && tx.isIncoming && tx.state == VerificationTxState.OnStarted) tx.acceptVerification()
        // Any transaction that is not a QR transaction is stored as the SAS state, which the
        // sheet's emoji step follows.
        setState { if (tx is QrCodeVerificationTransaction) copy(qrTransactionState = tx.state) else copy(sasTransactionState = tx.state) }
    }

    /**
     * Null when there is no transaction id, no such transaction, or a transaction of another type.
     */
    private fun qrTransaction(state: VerificationBottomSheetViewState) =
            state.transactionId?.let { verificationService.getExistingTransaction(state.otherUserId, it) } as? QrCodeVerificationTransaction

    override fun verificationRequestCreated(pr: PendingVerificationRequest) = verificationRequestUpdated(pr)

    /**
     * Only a request with the same other user and transaction id replaces pendingRequest.
     */
    override fun verificationRequestUpdated(pr: PendingVerificationRequest) = withState { state ->
        if (pr.otherUserId == state.otherUserId && pr.transactionId == state.transactionId) setState { copy(pendingRequest = Success(pr)) }
    }

    companion object : MvRxViewModelFactory<VerificationBottomSheetViewModel, VerificationBottomSheetViewState> {
        /**
         * Builds the model through the injected factory of the sheet that owns it, passing the
         * sheet's arguments with the state. The cast assumes the model is created for a fragment.
         */
        override fun create(viewModelContext: ViewModelContext, state: VerificationBottomSheetViewState): VerificationBottomSheetViewModel? {
            val fragment: VerificationBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.verificationViewModelFactory.create(state, fragment.verificationArgs)
        }
    }
}
