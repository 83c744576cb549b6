/*
 * Keeps the emoji step's state in line with one SAS transaction. At creation it registers with the
 * verification service and reads the transaction if it already exists. After that it refreshes on
 * every created or updated transaction whose id matches. refresh maps the transaction's state
 * either to the short codes or to the waiting flag, and onCleared undoes the registration made in
 * init.
 */
package im.vector.app.features.crypto.verification.emoji

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.crypto.verification.VerificationBottomSheet
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.EmojiRepresentation
import org.gallarel.android.sdk.api.session.crypto.verification.SasVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationTxState

/**
 * State of the emoji step: the short code as emojis and as numbers, and whether this side already confirmed.
 */
data class VerificationEmojiCodeViewState(
        val otherUserId: String = "",
        val transactionId: String? = null,
        val emojiDescription: Async<List<EmojiRepresentation>> = Uninitialized,
        val decimalDescription: Async<String> = Uninitialized,
        val isWaitingFromOther: Boolean = false
) : MvRxState {
    /**
     * Lets MvRx build the initial state from the sheet's arguments, using the verification id as
     * the transaction id.
     */
    constructor(args: VerificationBottomSheet.VerificationArgs) : this(otherUserId = args.otherUserId, transactionId = args.verificationId)
}

/**
 * Reads the short authentication string of the SAS transaction once both sides have exchanged keys.
 */
class VerificationEmojiCodeViewModel @AssistedInject constructor(
        @Assisted initialState: VerificationEmojiCodeViewState,
        private val session: Session
) : VectorViewModel<VerificationEmojiCodeViewState, EmptyAction, EmptyViewEvents>(initialState), VerificationService.Listener {

    /**
     * Assisted injection: the caller passes the initial state, and the session is injected.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: VerificationEmojiCodeViewState): VerificationEmojiCodeViewModel
    }

    private val verificationService = session.cryptoService().verificationService()

    /**
     * The listener is added before the existing transaction is read, so an update that lands in
     * between is still delivered.
     */
    init {
        verificationService.addListener(this)
        withState { state ->
            state.transactionId?.let { verificationService.getExistingTransaction(state.otherUserId, it) }?.let { refresh(it) }
        }
    }

    private fun refresh(tx: VerificationTransaction) {
        // Only SAS transactions carry short codes; any other kind leaves the state unchanged.
        if (tx !is SasVerificationTransaction) return
        // Example: ShortCodeReady stores both codes and clears the waiting flag. A later MacSent
        // sets the flag and keeps the codes. A cancel clears the flag. Any state before the codes
        // resets both to Loading, which the controller shows as the waiting row.
        when (tx.state) {
            VerificationTxState.ShortCodeReady -> setState {
                copy(emojiDescription = Success(tx.getEmojiCodeRepresentation()),
                        decimalDescription = Success(tx.getDecimalCodeRepresentation()), isWaitingFromOther = false)
            }
            // These states follow this side's answer; only the waiting flag changes.
            VerificationTxState.ShortCodeAccepted, VerificationTxState.MacSent, VerificationTxState.Verifying,
            VerificationTxState.Verified -> setState { copy(isWaitingFromOther = true) }
            is VerificationTxState.Cancelled -> setState { copy(isWaitingFromOther = false) }
            else -> setState { copy(emojiDescription = Loading(), decimalDescription = Loading()) }
        }
    }

    override fun transactionCreated(tx: VerificationTransaction) = transactionUpdated(tx)

    /**
     * Ignores every transaction except the one this screen was opened for.
     */
    override fun transactionUpdated(tx: VerificationTransaction) = withState { state ->
        if (tx.transactionId == state.transactionId) refresh(tx)
    }

    override fun onCleared() {
        verificationService.removeListener(this)
        super.onCleared()
    }

    override fun handle(action: EmptyAction) = Unit

    companion object : MvRxViewModelFactory<VerificationEmojiCodeViewModel, VerificationEmojiCodeViewState> {
        override fun create(viewModelContext: ViewModelContext, state: VerificationEmojiCodeViewState): VerificationEmojiCodeViewModel? {
            // The cast holds only when the view model is requested from a
            // VerificationEmojiCodeFragment; otherwise it fails with a cast error. The fragment's
            // assisted factory then adds the session.
            val fragment: VerificationEmojiCodeFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }
}
