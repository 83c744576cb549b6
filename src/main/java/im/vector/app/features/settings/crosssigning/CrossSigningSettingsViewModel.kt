/*
 * refresh reads the account's cross-signing keys and flags from the crypto service, once at
 * creation and again on each Refresh action. It stores them in one state, which the fragment hands
 * to the list controller. All fields are recomputed together in a single setState, so the list
 * never mixes old and new values.
 */
package im.vector.app.features.settings.crosssigning

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.model.MXCrossSigningInfo

/**
 * The account's cross-signing: its keys, whether they are trusted and whether this device can sign.
 */
data class CrossSigningSettingsViewState(
        val crossSigningInfo: MXCrossSigningInfo? = null,
        val xSigningIsEnableInAccount: Boolean = false,
        val xSigningKeysAreTrusted: Boolean = false,
        val xSigningKeyCanSign: Boolean = true
) : MvRxState

/** What the cross-signing screen asks of its view model. */
sealed class CrossSigningSettingsAction : VectorViewModelAction {
    /**
     * Reads the state again; this is the only action the view model handles.
     */
    object Refresh : CrossSigningSettingsAction()
}

/**
 * Reads the cross-signing state from the crypto service.
 */
class CrossSigningSettingsViewModel(
        initialState: CrossSigningSettingsViewState,
        private val session: Session
) : VectorViewModel<CrossSigningSettingsViewState, CrossSigningSettingsAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: CrossSigningSettingsViewState): CrossSigningSettingsViewModel
    }

    companion object : MvRxViewModelFactory<CrossSigningSettingsViewModel, CrossSigningSettingsViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: CrossSigningSettingsViewState): CrossSigningSettingsViewModel? {
            // The cast holds only when the view model is created for a fragment, and that fragment
            // has to be a CrossSigningSettingsFragment whose public factory builds it.
            val fragment: CrossSigningSettingsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        // Reads the state at creation, so the list fills without an explicit Refresh.
        refresh()
    }

    override fun handle(action: CrossSigningSettingsAction) {
        when (action) {
            CrossSigningSettingsAction.Refresh -> refresh()
        }
    }

    private fun refresh() {
        val crossSigningService = session.cryptoService().crossSigningService()
        // Null when the account has no cross-signing keys; that null is what sets
        // xSigningIsEnableInAccount to false.
        val info = crossSigningService.getMyCrossSigningKeys()
        setState {
            // Trust and the ability to sign are asked of the service separately, apart from the
            // keys.
            copy(crossSigningInfo = info,
                    xSigningIsEnableInAccount = info != null,
                    xSigningKeysAreTrusted = crossSigningService.isCrossSigningVerified(),
                    xSigningKeyCanSign = crossSigningService.canCrossSign())
        }
    }
}
