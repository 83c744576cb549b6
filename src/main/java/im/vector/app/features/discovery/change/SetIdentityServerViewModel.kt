/*
 * Holds the logic of the identity server screen. State carries the homeserver's default server and
 * a loading flag, actions come from the fragment's buttons, and results go back as one-off view
 * events. On creation the view model reads the default from the session's identity service. Both
 * actions end in setIdentityServer, which raises the loading flag and asks the identity service to
 * switch. Its callback then clears the flag and posts either the set URL or a failure message.
 */
package im.vector.app.features.discovery.change

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session

/** The homeserver's default identity server, and whether a change is under way. */
data class SetIdentityServerState(
        val homeServerDefault: String? = null,
        val isLoading: Boolean = false
) : MvRxState

/** What the set identity server screen asks of its view model. */
sealed class SetIdentityServerAction : VectorViewModelAction {
    object UseDefaultIdentityServer : SetIdentityServerAction()
    data class UseCustomIdentityServer(val url: String) : SetIdentityServerAction()
}

/** What the set identity server screen shows once. */
sealed class SetIdentityServerViewEvents : VectorViewEvents {
    /**
     * The text comes from the server error when it has one, otherwise from the generic
     * invalid-server string.
     */
    data class Failure(val message: String) : SetIdentityServerViewEvents()
    /**
     * Carries the URL the identity service reports on success; the fragment only pops back and
     * does not read it.
     */
    data class IdentityServerSet(val url: String) : SetIdentityServerViewEvents()
}

/**
 * Sets the session's identity server: the homeserver's default one or a URL the user types.
 */
class SetIdentityServerViewModel(
        initialState: SetIdentityServerState,
        private val mxSession: Session,
        private val stringProvider: StringProvider
) : VectorViewModel<SetIdentityServerState, SetIdentityServerAction, SetIdentityServerViewEvents>(initialState) {

    /**
     * Handed to the fragment's constructor and used by the companion below to build the view model
     * with its session and strings.
     */
    interface Factory {
        fun create(initialState: SetIdentityServerState): SetIdentityServerViewModel
    }

    companion object : MvRxViewModelFactory<SetIdentityServerViewModel, SetIdentityServerState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: SetIdentityServerState): SetIdentityServerViewModel? {
            // The cast holds only when the view model is requested from a fragment, and that
            // fragment must be a SetIdentityServerFragment.
            val fragment: SetIdentityServerFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        // Reads the default once, at creation. A null result hides the default button and makes
        // UseDefaultIdentityServer do nothing.
        setState { copy(homeServerDefault = mxSession.identityService().getDefaultIdentityServer()) }
    }

    override fun handle(action: SetIdentityServerAction) {
        when (action) {
            // When no default is in state, this action is dropped without any event.
            SetIdentityServerAction.UseDefaultIdentityServer -> withState { state ->
                state.homeServerDefault?.let { setIdentityServer(it) }
            }
            is SetIdentityServerAction.UseCustomIdentityServer -> {
                val url = action.url.trim().let { if (it.startsWith("http")) it else "https://$it" }
                if (action.url.isBlank()) {
                    _viewEvents.post(SetIdentityServerViewEvents.Failure(stringProvider.getString(R.string.settings_identity_server_invalid)))
                } else {
                    setIdentityServer(url)
                }
            }
        }
    }

    private fun setIdentityServer(url: String) {
        // Raised before the call so both buttons are disabled until one of the callbacks clears
        // it.
        setState { copy(isLoading = true) }
        // Each callback clears the loading flag first and then posts its event.
        mxSession.identityService().setNewIdentityServer(url, object : MatrixCallback<String> {
            override fun onSuccess(data: String) {
                setState { copy(isLoading = false) }
                _viewEvents.post(SetIdentityServerViewEvents.IdentityServerSet(data))
            }

            override fun onFailure(failure: Throwable) {
                setState { copy(isLoading = false) }
                // A throwable without a localized message falls back to the invalid-server string.
                _viewEvents.post(SetIdentityServerViewEvents.Failure(
                        failure.localizedMessage ?: stringProvider.getString(R.string.settings_identity_server_invalid)))
            }
        })
    }
}
