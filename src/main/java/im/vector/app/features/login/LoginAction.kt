/*
 * Lists every request a login screen can send to the view model as one sealed type, so a when over
 * LoginAction must cover each case. The Reset actions share the ResetAction parent, which lets a
 * handler match all of them in one branch before telling them apart.
 */
package im.vector.app.features.login

import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.registration.RegisterThreePid

/**
 * What the login screens ask of the LoginViewModel.
 */
sealed class LoginAction : VectorViewModelAction {
    data class UpdateServerType(val serverType: ServerType) : LoginAction()
    data class UpdateHomeServer(val homeServerUrl: String) : LoginAction()
    data class UpdateHomeServerOfUser(val userId: String) : LoginAction()
    data class UpdateSignMode(val signMode: SignMode) : LoginAction()
    data class LoginOrRegister(val username: String, val password: String, val initialDeviceName: String) : LoginAction()
    data class ResetPassword(val email: String, val newPassword: String) : LoginAction()
    object ResetPasswordMailConfirmed : LoginAction()
    object AcceptTerms : LoginAction()
    data class CaptchaDone(val captchaResponse: String) : LoginAction()
    data class AddThreePid(val threePid: RegisterThreePid) : LoginAction()
    data class CheckIfEmailHasBeenValidated(val delayMillis: Long) : LoginAction()
    object StopEmailValidationCheck : LoginAction()
    data class ValidateThreePid(val code: String) : LoginAction()
    data class WebLoginSuccess(val credentials: Credentials) : LoginAction()
    data class PostViewEvent(val viewEvent: LoginViewEvents) : LoginAction()
    object ClearHomeServerHistory : LoginAction()

    // Going back: each one undoes a step of the flow
    sealed class ResetAction : LoginAction()
    object ResetHomeServerType : ResetAction()
    object ResetHomeServerUrl : ResetAction()
    object ResetSignMode : ResetAction()
    object ResetLogin : ResetAction()
    object ResetResetPassword : ResetAction()
}
