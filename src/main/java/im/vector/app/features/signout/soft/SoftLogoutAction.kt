/*
 * The inputs of the soft logout screen: retrying the login flow request, editing and revealing the
 * password, signing in again with it, a successful single sign-on, and clearing the data.
 */
package im.vector.app.features.signout.soft

import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.auth.data.Credentials

/**
 * What the soft logout screen asks of its view model.
 */
sealed class SoftLogoutAction : VectorViewModelAction {
    object RetryLoginFlow : SoftLogoutAction()
    data class PasswordChanged(val password: String) : SoftLogoutAction()
    object TogglePassword : SoftLogoutAction()
    data class SignInAgain(val password: String) : SoftLogoutAction()
    data class WebLoginSuccess(val credentials: Credentials) : SoftLogoutAction()
    object ClearData : SoftLogoutAction()
}
