/*
 * Drives soft logout. On creation it asks the homeserver which login types it supports and maps
 * them to a LoginMode, then handles the screen's actions. A password sign-in logs in as the
 * session's own user with the session's device id. A successful single sign-on replaces the
 * session's credentials, and both paths then reopen the active session. Clearing data signs the
 * session out and clears the active session instead. The pending network call is kept in
 * currentTask, which is cancelled before a new flow request or password sign-in, and when the view
 * model is cleared.
 */
package im.vector.app.features.signout.soft

import android.os.Build
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.login.LoginMode
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * The soft logout screen's view model: the homeserver no longer takes the session's token, so the
 * user signs in again with their password on the same device (or by single sign-on, as the same user),
 * which keeps the session and its data; or clears that data and signs in anew.
 */
class SoftLogoutViewModel @AssistedInject constructor(
        @Assisted initialState: SoftLogoutViewState,
        private val session: Session,
        private val activeSessionHolder: ActiveSessionHolder,
        private val authenticationService: AuthenticationService
) : VectorViewModel<SoftLogoutViewState, SoftLogoutAction, SoftLogoutViewEvents>(initialState) {

    /**
     * Assisted factory: the caller supplies the initial state and injection supplies the other
     * dependencies. The companion's create goes through the activity's instance of this factory.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: SoftLogoutViewState): SoftLogoutViewModel
    }

    /**
     * The pending login flow or sign-in request, kept so it can be cancelled. It is null before
     * the first request.
     */
    private var currentTask: Cancelable? = null

    init {
        // Runs once per view model, so the login mode starts loading as soon as the screen's state
        // exists.
        getSupportedLoginFlow()
    }

    private fun getSupportedLoginFlow() {
        // Cancels an earlier flow request so a late answer from it cannot overwrite the state of
        // this one.
        currentTask?.cancel()
        setState { copy(asyncHomeServerLoginFlowRequest = Loading()) }
        // Uses the session's own homeserver configuration, so the login types are those of the
        // server the session belongs to.
        currentTask = authenticationService.getLoginFlow(session.sessionParams.homeServerConnectionConfig,
                object : MatrixCallback<LoginFlowResult> {
                    override fun onFailure(failure: Throwable) {
                        setState { copy(asyncHomeServerLoginFlowRequest = Fail(failure)) }
                    }

                    override fun onSuccess(data: LoginFlowResult) {
                        // The checks run in order, so a server with both types gives
                        // SsoAndPassword. For example, types [m.login.sso] give Sso, and
                        // [m.login.password, some other type] give Password. A non-Success result,
                        // or neither type, gives Unsupported.
                        val loginMode = when {
                            data !is LoginFlowResult.Success          -> LoginMode.Unsupported
                            data.supportedLoginTypes.containsAll(listOf(SSO, PASSWORD)) -> LoginMode.SsoAndPassword
                            data.supportedLoginTypes.contains(SSO)      -> LoginMode.Sso
                            data.supportedLoginTypes.contains(PASSWORD) -> LoginMode.Password
                            else                                      -> LoginMode.Unsupported
                        }
                        setState { copy(asyncHomeServerLoginFlowRequest = Success(loginMode)) }
                    }
                })
    }

    /**
     * The password and reveal actions only update state. The other actions start a request or
     * re-run the flow fetch.
     */
    override fun handle(action: SoftLogoutAction) {
        when (action) {
            is SoftLogoutAction.RetryLoginFlow  -> getSupportedLoginFlow()
            is SoftLogoutAction.PasswordChanged -> setState { copy(enteredPassword = action.password) }
            is SoftLogoutAction.TogglePassword  -> setState { copy(passwordShown = !passwordShown) }
            is SoftLogoutAction.SignInAgain     -> handleSignInAgain(action)
            is SoftLogoutAction.WebLoginSuccess -> handleWebLoginSuccess(action)
            // On success it clears the active session and sets dataCleared. A failure is posted
            // once as a Failure event rather than stored in state.
            SoftLogoutAction.ClearData          -> session.signOut(false, object : MatrixCallback<Unit> {
                override fun onSuccess(data: Unit) {
                    activeSessionHolder.clearActiveSession()
                    setState { copy(dataCleared = true) }
                }

                override fun onFailure(failure: Throwable) = _viewEvents.post(SoftLogoutViewEvents.Failure(failure))
            })
        }
    }

    /** The single sign-on page's credentials (the same user's) become the session's. */
    private fun handleWebLoginSuccess(action: SoftLogoutAction.WebLoginSuccess) {
        // Marks the sign-in as running, which makes isLoading true for the screen.
        setState { copy(asyncLoginAction = Loading()) }
        currentTask = session.updateCredentials(action.credentials, object : MatrixCallback<Unit> {
            override fun onSuccess(data: Unit) {
                // Reopens the same session object with its new credentials, not a new session.
                activeSessionHolder.openActiveSession(session)
                setState { copy(asyncLoginAction = Success(Unit)) }
            }

            override fun onFailure(failure: Throwable) = setState { copy(asyncLoginAction = Fail(failure)) }
        })
    }

    private fun handleSignInAgain(action: SoftLogoutAction.SignInAgain) {
        currentTask?.cancel()
        // Clears the typed password and hides it before the request, so the field does not keep
        // the password once it has been submitted.
        setState { copy(asyncLoginAction = Loading(), enteredPassword = "", passwordShown = false) }
        // Logs in as the session's own user with the device model name and, as the last argument,
        // the session's existing device id, so the login asks for the same device as the session.
        currentTask = authenticationService.getLoginWizard().login(session.myUserId, action.password, Build.MODEL,
                object : MatrixCallback<Session> {
                    override fun onSuccess(data: Session) {
                        // Opens the session returned by the login, which is a separate object from
                        // the soft-logged-out one.
                        activeSessionHolder.openActiveSession(data)
                        setState { copy(asyncLoginAction = Success(Unit)) }
                    }

                    override fun onFailure(failure: Throwable) {
                        setState { copy(asyncLoginAction = Fail(failure)) }
                    }
                }, session.sessionParams.deviceId)
    }

    /**
     * Cancels a pending request when the view model goes away, so its callback is not left to
     * update a cleared view model.
     */
    override fun onCleared() {
        currentTask?.cancel()
        super.onCleared()
    }

    companion object : MvRxViewModelFactory<SoftLogoutViewModel, SoftLogoutViewState> {

        /**
         * Login type strings matched against the homeserver's supported types in
         * getSupportedLoginFlow.
         */
        private const val PASSWORD = "m.login.password"
        private const val SSO = "m.login.sso"

        /**
         * Builds the first state from the activity's session, and a missing device id becomes an
         * empty string. The casts work only when the view model is scoped to a SoftLogoutActivity.
         */
        override fun initialState(viewModelContext: ViewModelContext): SoftLogoutViewState? {
            val session = (viewModelContext as ActivityViewModelContext).activity<SoftLogoutActivity>().session
            return SoftLogoutViewState(
                    homeServerUrl = session.sessionParams.homeServerConnectionConfig.homeServerUri.toString(),
                    userId = session.myUserId,
                    deviceId = session.sessionParams.deviceId.orEmpty())
        }

        /**
         * Hands creation to the activity's injected factory so the constructor's other
         * dependencies are filled in.
         */
        override fun create(viewModelContext: ViewModelContext, state: SoftLogoutViewState): SoftLogoutViewModel? {
            val activity: SoftLogoutActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.softLogoutViewModelFactory.create(state)
        }
    }
}
