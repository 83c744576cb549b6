/*
 * Drives the login screens from their actions: each handler updates the state and, where a screen
 * must change, posts a one-time event. Choosing a server fetches its login flow, from which the
 * sign-in mode is derived; sign-in, sign-up steps, password reset and single sign-on then run
 * through the SDK's login and registration wizards. One request runs at a time: currentTask holds
 * it, and most handlers cancel it before starting their own. Every successful sign-in or sign-up
 * ends in onSessionCreated, which opens the session and marks the login action as Success.
 */
package im.vector.app.features.login

import android.content.Context
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.dvelop.communitychat.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.registration.FlowResult
import org.gallarel.android.sdk.api.auth.registration.RegisterThreePid
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard
import org.gallarel.android.sdk.api.auth.registration.Stage
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * The login screens' view model: reaches the homeserver the user chose through the SDK's
 * authentication service, then signs in or signs up there with its wizards.
 */
class LoginViewModel @AssistedInject constructor(
        @Assisted initialState: LoginViewState,
        private val applicationContext: Context,
        private val authenticationService: AuthenticationService,
        private val activeSessionHolder: ActiveSessionHolder,
        private val homeServerConnectionConfigFactory: HomeServerConnectionConfigFactory,
        private val reAuthHelper: ReAuthHelper,
        private val stringProvider: StringProvider,
        private val homeServerHistoryService: HomeServerHistoryService
) : VectorViewModel<LoginViewState, LoginAction, LoginViewEvents>(initialState) {

    /**
     * The initial state is passed in by the caller and the other constructor values are injected;
     * the companion's create gets this factory from LoginActivity.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: LoginViewState): LoginViewModel
    }

    /**
     * Seeds the state with the stored custom homeserver URLs, so the server form can offer them
     * before any request is made.
     */
    init {
        setState { copy(knownCustomHomeServersUrls = homeServerHistoryService.getKnownServersUrls()) }
    }

    /**
     * The request in flight, kept so that a newer request, a reset, StopEmailValidationCheck or
     * onCleared can cancel it.
     */
    private var currentTask: Cancelable? = null

    /**
     * Some actions are handled inline: captcha and code validation become registration steps,
     * StopEmailValidationCheck cancels whatever currentTask holds, and PostViewEvent re-posts an
     * event that a view supplies.
     */
    override fun handle(action: LoginAction) {
        when (action) {
            is LoginAction.UpdateServerType           -> handleUpdateServerType(action)
            is LoginAction.UpdateHomeServer           -> handleUpdateHomeServer(action)
            is LoginAction.UpdateHomeServerOfUser     -> handleUpdateHomeServerOfUser(action)
            is LoginAction.UpdateSignMode             -> handleUpdateSignMode(action)
            is LoginAction.LoginOrRegister            -> handleLoginOrRegister(action)
            is LoginAction.ResetPassword              -> handleResetPassword(action)
            is LoginAction.ResetPasswordMailConfirmed -> handleResetPasswordMailConfirmed()
            is LoginAction.AcceptTerms                -> handleAcceptTerms()
            is LoginAction.CaptchaDone                -> registrationStep { performReCaptcha(action.captchaResponse, registrationCallback) }
            is LoginAction.AddThreePid                -> handleAddThreePid(action)
            is LoginAction.CheckIfEmailHasBeenValidated -> handleCheckIfEmailHasBeenValidated(action)
            is LoginAction.StopEmailValidationCheck   -> currentTask?.cancel()
            is LoginAction.ValidateThreePid           -> registrationStep { handleValidateThreePid(action.code, registrationCallback) }
            is LoginAction.WebLoginSuccess            -> handleWebLoginSuccess(action)
            is LoginAction.PostViewEvent              -> _viewEvents.post(action.viewEvent)
            is LoginAction.ClearHomeServerHistory     -> handleClearHomeServerHistory()
            is LoginAction.ResetAction                -> handleResetAction(action)
        }
    }

    /**
     * Stores the choice and tells the views, which move to the next screen; no request is made
     * here.
     */
    private fun handleUpdateServerType(action: LoginAction.UpdateServerType) {
        setState { copy(serverType = action.serverType) }
        _viewEvents.post(LoginViewEvents.OnServerSelectionDone(action.serverType))
    }

    /**
     * Builds a connection config from the typed URL and asks the homeserver which login flows it
     * offers. A null config means the URL could not be used: a failure event is posted and no
     * request starts.
     */
    private fun handleUpdateHomeServer(action: LoginAction.UpdateHomeServer) {
        val homeServerConnectionConfig = homeServerConnectionConfigFactory.create(action.homeServerUrl)
        if (homeServerConnectionConfig == null) {
            _viewEvents.post(LoginViewEvents.Failure(Throwable(stringProvider.getString(R.string.login_server_url_form_malformed))))
            return
        }
        // Cancels any pending flow request, so only the answer for the latest URL updates the
        // state.
        currentTask?.cancel()
        setState { copy(asyncHomeServerLoginFlowRequest = Loading()) }
        // Neither failure nor an outdated server leaves Fail in the state: progress returns to
        // Uninitialized, and the views learn the outcome only from the posted event.
        currentTask = authenticationService.getLoginFlow(homeServerConnectionConfig, object : MatrixCallback<LoginFlowResult> {
            override fun onFailure(failure: Throwable) {
                _viewEvents.post(LoginViewEvents.Failure(failure))
                setState { copy(asyncHomeServerLoginFlowRequest = Uninitialized) }
            }

            override fun onSuccess(data: LoginFlowResult) {
                when (data) {
                    is LoginFlowResult.Success            -> onLoginFlowRetrieved(action.homeServerUrl, data)
                    is LoginFlowResult.OutdatedHomeserver -> {
                        setState { copy(asyncHomeServerLoginFlowRequest = Uninitialized) }
                        _viewEvents.post(LoginViewEvents.OutdatedHomeserver)
                    }
                }
            }
        })
    }

    /** The homeserver of a user id, found from its domain's discovery file, then as if its URL was typed. */
    private fun handleUpdateHomeServerOfUser(action: LoginAction.UpdateHomeServerOfUser) {
        currentTask?.cancel()
        setState { copy(asyncHomeServerLoginFlowRequest = Loading()) }
        // The resolved URL goes through handleUpdateHomeServer, so the Loading state set here
        // lasts until the flow request ends. That call's cancel hits only this finished lookup.
        currentTask = authenticationService.getHomeServerUrlOfUser(action.userId, object : MatrixCallback<String> {
            override fun onSuccess(data: String) = handleUpdateHomeServer(LoginAction.UpdateHomeServer(data))

            override fun onFailure(failure: Throwable) {
                _viewEvents.post(LoginViewEvents.Failure(failure))
                setState { copy(asyncHomeServerLoginFlowRequest = Uninitialized) }
            }
        })
    }

    /**
     * Records the URL as the user typed it in the history, not the URL the server reports. It then
     * derives the sign-in mode and publishes both.
     */
    private fun onLoginFlowRetrieved(typedUrl: String, data: LoginFlowResult.Success) {
        homeServerHistoryService.addHomeServerToHistory(typedUrl)
        // Cases are tried in order, and a server that refuses login and registration is
        // Unsupported whatever types it lists. With support on, [m.login.password, m.login.sso]
        // gives SsoAndPassword, [m.login.sso] gives Sso, and a list holding neither type gives
        // Unsupported.
        val loginMode = when {
            !data.isLoginAndRegistrationSupported                                        -> LoginMode.Unsupported
            data.supportedLoginTypes.contains(SSO) && data.supportedLoginTypes.contains(PASSWORD) -> LoginMode.SsoAndPassword
            data.supportedLoginTypes.contains(SSO)                                       -> LoginMode.Sso
            data.supportedLoginTypes.contains(PASSWORD)                                  -> LoginMode.Password
            else                                                                         -> LoginMode.Unsupported
        }
        // homeServerUrl comes from the result and can differ from the typed URL. The history list
        // is read again so it includes the URL just added.
        setState {
            copy(asyncHomeServerLoginFlowRequest = Uninitialized,
                    homeServerUrl = data.homeServerUrl,
                    loginMode = loginMode,
                    knownCustomHomeServersUrls = homeServerHistoryService.getKnownServersUrls())
        }
        _viewEvents.post(LoginViewEvents.OnLoginFlowRetrieved)
    }

    /**
     * The stored mode later decides, in handleLoginOrRegister, whether the form signs up or signs
     * in.
     */
    private fun handleUpdateSignMode(action: LoginAction.UpdateSignMode) {
        setState { copy(signMode = action.signMode) }
        _viewEvents.post(LoginViewEvents.OnSignModeSelected(action.signMode))
    }

    /**
     * Only SignUp registers; Unknown and SignIn both sign in.
     */
    private fun handleLoginOrRegister(action: LoginAction.LoginOrRegister) = withState { state ->
        when (state.signMode) {
            SignMode.SignUp -> handleRegister(action)
            else            -> handleLogin(action)
        }
    }

    /**
     * Password sign-in through the login wizard. A failure is kept in the state as Fail rather
     * than posted as an event, so the form itself shows it.
     */
    private fun handleLogin(action: LoginAction.LoginOrRegister) {
        currentTask?.cancel()
        setState { copy(asyncLoginAction = Loading()) }
        currentTask = authenticationService.getLoginWizard().login(action.username, action.password, action.initialDeviceName,
                object : MatrixCallback<Session> {
                    override fun onSuccess(data: Session) = onSessionCreated(data)

                    override fun onFailure(failure: Throwable) {
                        setState { copy(asyncLoginAction = Fail(failure)) }
                    }
                })
    }

    private fun handleRegister(action: LoginAction.LoginOrRegister) {
        currentTask?.cancel()
        // The wizard answers with either a session or the stages still to complete; both go to
        // registrationCallback.
        setState { copy(asyncRegistration = Loading()) }
        // The new account's home sets up its cross-signing keys, which the homeserver takes with this password
        reAuthHelper.data = action.password
        currentTask = authenticationService.getRegistrationWizard().createAccount(action.username, action.password,
                action.initialDeviceName, registrationCallback)
    }

    /**
     * Shared by every registration step, so every answer is handled the same way. A session ends
     * the flow, a flow response leads to the next stage, and a failure clears progress and posts
     * an event.
     */
    private val registrationCallback = object : MatrixCallback<RegistrationResult> {
        override fun onSuccess(data: RegistrationResult) {
            when (data) {
                is RegistrationResult.Success      -> {
                    // Progress is cleared before the session opens. onSessionCreated then sets the
                    // login action to Success, which keeps isLoading true.
                    setState { copy(asyncRegistration = Uninitialized) }
                    onSessionCreated(data.session)
                }
                is RegistrationResult.FlowResponse -> onFlowResponse(data.flowResult)
            }
        }

        override fun onFailure(failure: Throwable) {
            setState { copy(asyncRegistration = Uninitialized) }
            _viewEvents.post(LoginViewEvents.Failure(failure))
        }
    }

    /**
     * Accepts the terms stage; the answer goes to registrationCallback like any other step.
     */
    private fun handleAcceptTerms() = registrationStep { acceptTerms(registrationCallback) }

    /** Runs a step of the registration the user completes, showing it in progress. */
    private fun registrationStep(step: RegistrationWizard.() -> Cancelable) {
        currentTask?.cancel()
        setState { copy(asyncRegistration = Loading()) }
        // The step runs with the wizard as its receiver, so callers write acceptTerms(...)
        // directly, and the Cancelable it returns becomes currentTask.
        currentTask = authenticationService.getRegistrationWizard().step()
    }

    /**
     * Adds an email or phone number to the sign-up. Success completes no stage: it clears progress
     * and tells the views which address was used, so they can open the next screen.
     */
    private fun handleAddThreePid(action: LoginAction.AddThreePid) = registrationStep {
        addThreePid(action.threePid, object : MatrixCallback<Unit> {
            override fun onSuccess(data: Unit) {
                setState { copy(asyncRegistration = Uninitialized) }
                _viewEvents.post(when (val threePid = action.threePid) {
                    is RegisterThreePid.Email  -> LoginViewEvents.OnSendEmailSuccess(threePid.email)
                    is RegisterThreePid.Msisdn -> LoginViewEvents.OnSendMsisdnSuccess(threePid.msisdn)
                })
            }

            // Failures go through registrationCallback, so they look like the failure of any other
            // step.
            override fun onFailure(failure: Throwable) = registrationCallback.onFailure(failure)
        })
    }

    /**
     * Tries the email stage until the mailed link was opened: the registration then goes on.
     */
    private fun handleCheckIfEmailHasBeenValidated(action: LoginAction.CheckIfEmailHasBeenValidated) {
        currentTask?.cancel()
        // No Loading state is set, unlike in registrationStep, because the check repeats in the
        // background while the waiting screen is shown.
        currentTask = authenticationService.getRegistrationWizard().checkIfEmailHasBeenValidated(action.delayMillis,
                object : MatrixCallback<RegistrationResult> {
                    override fun onSuccess(data: RegistrationResult) {
                        // While a mandatory email stage is still missing, the check is queued
                        // again through handle with EMAIL_CHECK_DELAY_MILLIS. That call replaces
                        // currentTask, so StopEmailValidationCheck cancels the latest check. For
                        // example, a first check at delay 0 that still finds the stage missing is
                        // followed by checks every 5000 ms. Any other answer, including a session,
                        // goes to registrationCallback.
                        if (data is RegistrationResult.FlowResponse && data.flowResult.missingStages.any { it is Stage.Email && it.mandatory }) {
                            handle(LoginAction.CheckIfEmailHasBeenValidated(EMAIL_CHECK_DELAY_MILLIS))
                        } else {
                            registrationCallback.onSuccess(data)
                        }
                    }

                    override fun onFailure(failure: Throwable) = registrationCallback.onFailure(failure)
                })
    }

    private fun onFlowResponse(flowResult: FlowResult) {
        // The dummy stage needs nothing from the user: it is completed here
        if (flowResult.missingStages.any { it is Stage.Dummy && it.mandatory } &&
                flowResult.missingStages.none { it !is Stage.Dummy && it.mandatory }) {
            // For example, {Dummy mandatory, Email optional} completes the dummy stage here.
            // asyncRegistration stays Loading, and the answer returns to registrationCallback.
            // {Dummy, Terms}, both mandatory, goes to the views instead.
            currentTask = authenticationService.getRegistrationWizard().dummy(registrationCallback)
        } else {
            // Otherwise the user must act: progress is cleared and the flow is posted.
            setState { copy(asyncRegistration = Uninitialized) }
            _viewEvents.post(LoginViewEvents.RegistrationFlowResult(flowResult, authenticationService.isRegistrationStarted))
        }
    }

    /**
     * First of the two reset steps, sending the email and the new password through the login
     * wizard. Success keeps the email in the state for the next screen. Failure is both stored and
     * posted.
     */
    private fun handleResetPassword(action: LoginAction.ResetPassword) {
        currentTask?.cancel()
        setState { copy(asyncResetPassword = Loading()) }
        currentTask = authenticationService.getLoginWizard().resetPassword(action.email, action.newPassword, object : MatrixCallback<Unit> {
            override fun onSuccess(data: Unit) {
                setState { copy(asyncResetPassword = Success(Unit), resetPasswordEmail = action.email) }
                _viewEvents.post(LoginViewEvents.OnResetPasswordSendThreePidDone)
            }

            override fun onFailure(failure: Throwable) {
                setState { copy(asyncResetPassword = Fail(failure)) }
                _viewEvents.post(LoginViewEvents.Failure(failure))
            }
        })
    }

    /**
     * Confirms the reset begun in handleResetPassword. Success clears the stored email and posts
     * the confirmation event.
     */
    private fun handleResetPasswordMailConfirmed() {
        currentTask?.cancel()
        setState { copy(asyncResetMailConfirmed = Loading()) }
        currentTask = authenticationService.getLoginWizard().resetPasswordMailConfirmed(object : MatrixCallback<Unit> {
            override fun onSuccess(data: Unit) {
                setState { copy(asyncResetMailConfirmed = Success(Unit), resetPasswordEmail = null) }
                _viewEvents.post(LoginViewEvents.OnResetPasswordMailConfirmationSuccess)
            }

            override fun onFailure(failure: Throwable) {
                setState { copy(asyncResetMailConfirmed = Fail(failure)) }
                _viewEvents.post(LoginViewEvents.Failure(failure))
            }
        })
    }

    /**
     * Opens a session from the credentials the single sign-on page returned, for the homeserver
     * held in the state. If no config can be built from that URL, the action ends with no state
     * change and no event.
     */
    private fun handleWebLoginSuccess(action: LoginAction.WebLoginSuccess) = withState { state ->
        val homeServerConnectionConfig = homeServerConnectionConfigFactory.create(state.homeServerUrl) ?: return@withState
        setState { copy(asyncLoginAction = Loading()) }
        currentTask = authenticationService.createSessionFromSso(homeServerConnectionConfig, action.credentials,
                object : MatrixCallback<Session> {
                    override fun onSuccess(data: Session) = onSessionCreated(data)

                    override fun onFailure(failure: Throwable) {
                        setState { copy(asyncLoginAction = Fail(failure)) }
                    }
                })
    }

    /**
     * Common end of every sign-in and sign-up: the session becomes the app's active one, and the
     * views read the login action's Success through isUserLogged.
     */
    private fun onSessionCreated(session: Session) {
        activeSessionHolder.openActiveSession(session)
        setState { copy(asyncLoginAction = Success(Unit)) }
    }

    /**
     * Clears the stored history and the list shown, together.
     */
    private fun handleClearHomeServerHistory() {
        homeServerHistoryService.clearHistory()
        setState { copy(knownCustomHomeServersUrls = emptyList()) }
    }

    /**
     * Each reset returns one part of the flow to its start. It first cancels the pending request,
     * whose callback would otherwise still write to the state. Only ResetHomeServerUrl also resets
     * the authentication service.
     */
    private fun handleResetAction(action: LoginAction.ResetAction) {
        currentTask?.cancel()
        currentTask = null
        when (action) {
            LoginAction.ResetHomeServerType -> setState { copy(serverType = ServerType.Unknown) }
            LoginAction.ResetHomeServerUrl  -> {
                authenticationService.reset()
                setState {
                    copy(asyncHomeServerLoginFlowRequest = Uninitialized, homeServerUrl = null, loginMode = LoginMode.Unknown)
                }
            }
            LoginAction.ResetSignMode       -> setState {
                copy(asyncHomeServerLoginFlowRequest = Uninitialized, signMode = SignMode.Unknown)
            }
            // Clears both login and registration progress, since the same screens serve both.
            LoginAction.ResetLogin          -> setState { copy(asyncLoginAction = Uninitialized, asyncRegistration = Uninitialized) }
            LoginAction.ResetResetPassword  -> setState {
                copy(asyncResetPassword = Uninitialized, asyncResetMailConfirmed = Uninitialized, resetPasswordEmail = null)
            }
        }
    }

    /**
     * Cancels the pending request, so its callback cannot update a view model that is gone.
     */
    override fun onCleared() {
        currentTask?.cancel()
        super.onCleared()
    }

    /**
     * MvRx builds the view model through this companion. The casts require an
     * ActivityViewModelContext whose activity is a LoginActivity; any other context throws.
     */
    companion object : MvRxViewModelFactory<LoginViewModel, LoginViewState> {
        /**
         * Delay between repeated email checks; the waiting screen starts the first check with no
         * delay.
         */
        const val EMAIL_CHECK_DELAY_MILLIS = 5_000L

        /**
         * Login type identifiers that onLoginFlowRetrieved looks for in the homeserver's supported
         * types.
         */
        private const val PASSWORD = "m.login.password"
        private const val SSO = "m.login.sso"

        override fun create(viewModelContext: ViewModelContext, state: LoginViewState): LoginViewModel? {
            val activity: LoginActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.loginViewModelFactory.create(state)
        }
    }
}
