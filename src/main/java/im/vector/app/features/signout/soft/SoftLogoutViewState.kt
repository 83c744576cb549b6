/*
 * Immutable state of the soft logout screen. The view model replaces it through copy on every
 * change, and the identity fields are filled once from the session when the screen starts.
 */
package im.vector.app.features.signout.soft

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.login.LoginMode

/**
 * The soft logout screen's state: whose session it is, how its homeserver signs in, the sign-in
 * under way, and whether the user cleared the session's data instead.
 */
data class SoftLogoutViewState(
        val asyncHomeServerLoginFlowRequest: Async<LoginMode> = Uninitialized,
        val asyncLoginAction: Async<Unit> = Uninitialized,
        val homeServerUrl: String = "",
        val userId: String = "",
        val deviceId: String = "",
        val passwordShown: Boolean = false,
        val enteredPassword: String = "",
        val dataCleared: Boolean = false
) : MvRxState {

    /**
     * True only while the password or single sign-on sign-in runs. It stays false while the login
     * flow is being fetched.
     */
    fun isLoading() = asyncLoginAction is Loading
}
