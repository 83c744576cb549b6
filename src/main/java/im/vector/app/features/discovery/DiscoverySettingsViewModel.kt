package im.vector.app.features.discovery

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.identity.IdentityServiceListener

/**
 * The identity server the account uses for discovery, and whether the user consented to share
 * their three-pids with it.
 */
data class DiscoverySettingsState(
        val identityServer: String? = null,
        val userConsent: Boolean = false,
        val isLoading: Boolean = false,
        val disconnectRequested: Boolean = false
) : MvRxState

/** What the discovery screen asks of its view model. */
sealed class DiscoverySettingsAction : VectorViewModelAction {
    object RequestDisconnect : DiscoverySettingsAction()
    object CancelDisconnect : DiscoverySettingsAction()
    object DisconnectIdentityServer : DiscoverySettingsAction()
    data class UpdateUserConsent(val newConsent: Boolean) : DiscoverySettingsAction()
}

/** What the discovery screen shows once. */
sealed class DiscoverySettingsViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : DiscoverySettingsViewEvents()
}

/**
 * Follows the session's identity server and changes the user's consent or disconnects from it.
 */
class DiscoverySettingsViewModel(
        initialState: DiscoverySettingsState,
        private val session: Session
) : VectorViewModel<DiscoverySettingsState, DiscoverySettingsAction, DiscoverySettingsViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: DiscoverySettingsState): DiscoverySettingsViewModel
    }

    companion object : MvRxViewModelFactory<DiscoverySettingsViewModel, DiscoverySettingsState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: DiscoverySettingsState): DiscoverySettingsViewModel? {
            val fragment: DiscoverySettingsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    private val identityService = session.identityService()

    private val identityServerListener = object : IdentityServiceListener {
        override fun onIdentityServerChange() = refresh()
    }

    init {
        refresh()
        identityService.addListener(identityServerListener)
    }

    private fun refresh() = setState {
        copy(identityServer = identityService.getCurrentIdentityServerUrl(), userConsent = identityService.getUserConsent())
    }

    override fun handle(action: DiscoverySettingsAction) {
        when (action) {
            DiscoverySettingsAction.RequestDisconnect -> setState { copy(disconnectRequested = true) }
            DiscoverySettingsAction.CancelDisconnect -> setState { copy(disconnectRequested = false) }
            DiscoverySettingsAction.DisconnectIdentityServer -> {
                setState { copy(isLoading = true, disconnectRequested = false) }
                identityService.disconnect(object : MatrixCallback<Unit> {
                    override fun onSuccess(data: Unit) = setState { copy(isLoading = false, identityServer = null) }

                    override fun onFailure(failure: Throwable) {
                        setState { copy(isLoading = false) }
                        _viewEvents.post(DiscoverySettingsViewEvents.Failure(failure))
                    }
                })
            }
            is DiscoverySettingsAction.UpdateUserConsent -> {
                identityService.setUserConsent(action.newConsent)
                setState { copy(userConsent = action.newConsent) }
            }
        }
    }

    override fun onCleared() {
        identityService.removeListener(identityServerListener)
        super.onCleared()
    }
}
