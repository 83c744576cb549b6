/*
 * Defines the one-time events the view model posts to the login screens, which react once to each
 * instead of reading them from the state. The objects only signal a step; the data classes carry
 * what the next screen needs, such as the server type chosen, the address that was used or the
 * registration flow.
 */
package im.vector.app.features.login

import im.vector.app.core.platform.VectorViewEvents
import org.gallarel.android.sdk.api.auth.registration.FlowResult

/**
 * One-time events the LoginViewModel sends to the login activity and fragments.
 */
sealed class LoginViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : LoginViewEvents()
    object OutdatedHomeserver : LoginViewEvents()
    object OpenServerSelection : LoginViewEvents()
    object OpenUserIdForm : LoginViewEvents()
    data class OnServerSelectionDone(val serverType: ServerType) : LoginViewEvents()
    object OnLoginFlowRetrieved : LoginViewEvents()
    data class OnSignModeSelected(val signMode: SignMode) : LoginViewEvents()
    object OnForgetPasswordClicked : LoginViewEvents()
    object OnResetPasswordSendThreePidDone : LoginViewEvents()
    object OnResetPasswordMailConfirmationSuccess : LoginViewEvents()
    object OnResetPasswordMailConfirmationSuccessDone : LoginViewEvents()
    data class OnSendEmailSuccess(val email: String) : LoginViewEvents()
    data class OnSendMsisdnSuccess(val msisdn: String) : LoginViewEvents()
    /**
     * isRegistrationStarted is read from the authentication service when the flow arrives, so a
     * view can tell whether a sign-up is already under way.
     */
    data class RegistrationFlowResult(val flowResult: FlowResult, val isRegistrationStarted: Boolean) : LoginViewEvents()
}
