/*
 * Drives the dialog that unlocks secret storage for reading: the user submits either a passphrase,
 * which is turned into a key for the target key id, or a recovery key, and unlock then tries to
 * read every requested secret with that key. A full read posts all secrets at once in
 * FinishSuccess; any failure keeps the current step and sets an error text chosen by the kind of
 * input. GoTo moves between the steps and clears the error. The view model is built through the
 * hosting activity's assisted factory, which passes in the activity's args.
 */
package im.vector.app.features.crypto.quads

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session

/**
 * EnterPassphrase is the default step of the view state; the step changes only through GoTo.
 */
enum class SharedSecureStorageStep { EnterPassphrase, EnterKey, ResetAll }

data class SharedSecureStorageViewState(
        val step: SharedSecureStorageStep = SharedSecureStorageStep.EnterPassphrase,
        val error: String? = null
) : MvRxState

sealed class SharedSecureStorageAction : VectorViewModelAction {
    data class SubmitPassphrase(val passphrase: String) : SharedSecureStorageAction()
    data class SubmitKey(val recoveryKey: String) : SharedSecureStorageAction()
    data class GoTo(val step: SharedSecureStorageStep) : SharedSecureStorageAction()
}

sealed class SharedSecureStorageViewEvent : VectorViewEvents {
    /** The requested secrets, by name. */
    data class FinishSuccess(val secrets: Map<String, String>) : SharedSecureStorageViewEvent()
}

/**
 * Unlocks the secret storage key [SharedSecureStorageActivity.Args.keyId] (the default key when null) with its
 * passphrase or recovery key and reads the requested secrets with it; a key that does not decrypt them is refused.
 */
class SharedSecureStorageViewModel @AssistedInject constructor(
        @Assisted initialState: SharedSecureStorageViewState,
        @Assisted private val args: SharedSecureStorageActivity.Args,
        private val stringProvider: StringProvider,
        private val session: Session
) : VectorViewModel<SharedSecureStorageViewState, SharedSecureStorageAction, SharedSecureStorageViewEvent>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: SharedSecureStorageViewState, args: SharedSecureStorageActivity.Args): SharedSecureStorageViewModel
    }

    private val storage = session.sharedSecretStorageService()

    /**
     * Both submissions end in unlock with a message for their input kind. A recovery key is
     * trimmed of surrounding whitespace first, so a pasted key with a trailing newline still
     * works, while a passphrase is used exactly as typed.
     */
    override fun handle(action: SharedSecureStorageAction) = when (action) {
        is SharedSecureStorageAction.SubmitPassphrase -> {
            // With no key id in args and no default key, the key is null and unlock reports the
            // wrong passphrase message.
            val keyId = args.keyId ?: storage.getDefaultKeyId()
            unlock(keyId?.let { storage.keyFromPassphrase(it, action.passphrase) }, R.string.ssss_wrong_passphrase)
        }
        is SharedSecureStorageAction.SubmitKey -> unlock(action.recoveryKey.trim(), R.string.ssss_wrong_key)
        is SharedSecureStorageAction.GoTo -> setState { copy(step = action.step, error = null) }
    }

    private fun unlock(recoveryKey: String?, errorRes: Int) {
        val keyId = args.keyId ?: storage.getDefaultKeyId()
        val secrets = runCatching {
            // The !! on a null key id or key throws inside runCatching, so it ends like a key that
            // fails to decrypt; if any requested secret fails, none are returned.
            args.requestedSecrets.associateWith { storage.getSecret(it, keyId!!, recoveryKey!!) }
        }.getOrNull()
        if (secrets == null) setState { copy(error = stringProvider.getString(errorRes)) }
        else _viewEvents.post(SharedSecureStorageViewEvent.FinishSuccess(secrets))
    }

    companion object : MvRxViewModelFactory<SharedSecureStorageViewModel, SharedSecureStorageViewState> {
        /**
         * Works only when the view model is created for a SharedSecureStorageActivity; any other
         * context fails the cast.
         */
        override fun create(viewModelContext: ViewModelContext, state: SharedSecureStorageViewState): SharedSecureStorageViewModel? {
            val activity: SharedSecureStorageActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.viewModelFactory.create(state, activity.args)
        }
    }
}
