/*
 * Holds the discovery screen's state and carries out its actions against the session's identity
 * service. Two sources trigger refresh: the identity service listener on a server change, and the
 * account's three-pid LiveData, whose observer first stores the emails. Refresh re-reads the
 * server and the consent, then looks up the emails to learn which are bound to this user. Sharing
 * an email takes two calls, startBindThreePid then finalizeBindThreePid, and is tracked in
 * pendingShares and sharedEmails through callbacks built by share. Both subscriptions are taken in
 * init and released in onCleared.
 */
package im.vector.app.features.discovery

import androidx.lifecycle.Observer
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.identity.FoundThreePid
import org.gallarel.android.sdk.api.session.identity.IdentityServiceListener
import org.gallarel.android.sdk.api.session.identity.ThreePid

/**
 * The identity server the account uses for discovery, whether the user consented to share
 * their three-pids with it, and which of the account's emails are shared there (or waiting for their mailed link).
 */
data class DiscoverySettingsState(
        val identityServer: String? = null,
        val userConsent: Boolean = false,
        val isLoading: Boolean = false,
        val disconnectRequested: Boolean = false,
        val emails: List<ThreePid> = emptyList(),
        val sharedEmails: Set<ThreePid> = emptySet(),
        val pendingShares: Set<ThreePid> = emptySet()
) : MvRxState

/** What the discovery screen asks of its view model. */
sealed class DiscoverySettingsAction : VectorViewModelAction {
    /**
     * Only raises the confirmation step; nothing is sent to the identity server until
     * DisconnectIdentityServer.
     */
    object RequestDisconnect : DiscoverySettingsAction()
    object CancelDisconnect : DiscoverySettingsAction()
    object DisconnectIdentityServer : DiscoverySettingsAction()
    data class UpdateUserConsent(val newConsent: Boolean) : DiscoverySettingsAction()
    data class ShareEmail(val email: ThreePid) : DiscoverySettingsAction()
    data class FinalizeShare(val email: ThreePid) : DiscoverySettingsAction()
    data class CancelShare(val email: ThreePid) : DiscoverySettingsAction()
    data class RevokeEmail(val email: ThreePid) : DiscoverySettingsAction()
}

/** What the discovery screen shows once. */
sealed class DiscoverySettingsViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : DiscoverySettingsViewEvents()
}

/**
 * Follows the session's identity server and changes the user's consent or disconnects from it; shares
 * the account's emails there (bound once their mailed link is opened) and revokes them.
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
            // The cast fails unless the view model is requested from a DiscoverySettingsFragment,
            // whose viewModelFactory does the actual construction.
            val fragment: DiscoverySettingsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    private val identityService = session.identityService()

    private val identityServerListener = object : IdentityServiceListener {
        override fun onIdentityServerChange() = refresh()
    }

    /**
     * Observed with observeForever, so it has no lifecycle owner and must be removed in onCleared;
     * otherwise the LiveData would keep this view model reachable.
     */
    private val threePidsLive = session.getThreePidsLive(true)
    /**
     * Keeps only the email entries of the account's three-pids, then refreshes. MvRx applies the
     * pending setState before it runs the withState block in refresh, so the look-up sees these
     * emails.
     */
    private val threePidsObserver = Observer<List<ThreePid>> { threePids ->
        setState { copy(emails = threePids.filterIsInstance<ThreePid.Email>()) }
        refresh()
    }

    /**
     * The fields above are initialised before this block runs; placing it above them would call
     * refresh while identityService is still null.
     */
    init {
        refresh()
        identityService.addListener(identityServerListener)
        threePidsLive.observeForever(threePidsObserver)
    }

    /** The identity server and consent, and which emails it has bound to the account. */
    private fun refresh() = withState { state ->
        val identityServer = identityService.getCurrentIdentityServerUrl()
        // sharedEmails is emptied first, so with no server or no emails the screen shows none as
        // shared.
        setState { copy(identityServer = identityServer, userConsent = identityService.getUserConsent(), sharedEmails = emptySet()) }
        if (identityServer == null || state.emails.isEmpty()) return@withState
        // Only matches bound to session.myUserId count. If the server maps email a to this user
        // and email b to another, sharedEmails becomes {a}. This callback handles only success, so
        // on failure the set stays as cleared above.
        identityService.lookUp(state.emails, object : MatrixCallback<List<FoundThreePid>> {
            override fun onSuccess(data: List<FoundThreePid>) = setState {
                copy(sharedEmails = data.filter { it.matrixId == session.myUserId }.map { it.threePid }.toSet())
            }
        })
    }

    /**
     * Builds the callback for one email request. On success the email is added to or removed from
     * pendingShares and sharedEmails as the two flags say; on failure the state is untouched and a
     * Failure event is posted. Starting a share passes (true, false), finalizing passes (false,
     * true) and revoking passes (false, false), so a revoked email leaves both sets.
     */
    private fun share(email: ThreePid, pending: Boolean, shared: Boolean) = object : MatrixCallback<Unit> {
        override fun onSuccess(data: Unit) = setState {
            copy(pendingShares = if (pending) pendingShares + email else pendingShares - email,
                    sharedEmails = if (shared) sharedEmails + email else sharedEmails - email)
        }

        override fun onFailure(failure: Throwable) = _viewEvents.post(DiscoverySettingsViewEvents.Failure(failure))
    }

    override fun handle(action: DiscoverySettingsAction) {
        when (action) {
            DiscoverySettingsAction.RequestDisconnect -> setState { copy(disconnectRequested = true) }
            DiscoverySettingsAction.CancelDisconnect -> setState { copy(disconnectRequested = false) }
            DiscoverySettingsAction.DisconnectIdentityServer -> {
                // The confirmation flag is cleared at once, and isLoading shows the waiting view
                // until the callback answers either way.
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
                // setUserConsent takes no callback, so the state follows the requested value at
                // once.
                identityService.setUserConsent(action.newConsent)
                setState { copy(userConsent = action.newConsent) }
            }
            is DiscoverySettingsAction.ShareEmail -> identityService.startBindThreePid(action.email, share(action.email, pending = true, shared = false))
            is DiscoverySettingsAction.FinalizeShare -> identityService.finalizeBindThreePid(action.email, share(action.email, pending = false, shared = true))
            is DiscoverySettingsAction.CancelShare -> setState { copy(pendingShares = pendingShares - action.email) }
            is DiscoverySettingsAction.RevokeEmail -> identityService.unbindThreePid(action.email, share(action.email, pending = false, shared = false))
        }
    }

    override fun onCleared() {
        identityService.removeListener(identityServerListener)
        threePidsLive.removeObserver(threePidsObserver)
        super.onCleared()
    }
}
