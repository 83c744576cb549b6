/*
 * Immutable state of the login screens, which the view model copies on each change. Every request
 * has its own Async field, so each screen can show the progress or error of its own step, and
 * isLoading combines them all.
 */
package im.vector.app.features.login

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized

/**
 * The login screens' state: the server and sign mode chosen, what the homeserver offers, and the
 * requests under way.
 */
data class LoginViewState(
        val asyncLoginAction: Async<Unit> = Uninitialized,
        val asyncHomeServerLoginFlowRequest: Async<Unit> = Uninitialized,
        val asyncRegistration: Async<Unit> = Uninitialized,
        val asyncResetPassword: Async<Unit> = Uninitialized,
        val asyncResetMailConfirmed: Async<Unit> = Uninitialized,
        val resetPasswordEmail: String? = null,
        val serverType: ServerType = ServerType.Unknown,
        val signMode: SignMode = SignMode.Unknown,
        val homeServerUrl: String? = null,
        val loginMode: LoginMode = LoginMode.Unknown,
        val knownCustomHomeServersUrls: List<String> = emptyList()
) : MvRxState {

    /**
     * True when any request is Loading. For example, asyncRegistration Loading with everything
     * else Uninitialized gives true, while asyncResetPassword Success alone gives false: only the
     * login action's Success counts.
     */
    fun isLoading(): Boolean {
        return asyncLoginAction is Loading ||
                asyncHomeServerLoginFlowRequest is Loading ||
                asyncRegistration is Loading ||
                asyncResetPassword is Loading ||
                asyncResetMailConfirmed is Loading ||
                // Keep loading while the next screen opens
                asyncLoginAction is Success
    }

    /**
     * The login action becomes Success only once a session is opened, whether by password, sign-up
     * or single sign-on.
     */
    fun isUserLogged(): Boolean = asyncLoginAction is Success
}

/**
 * The kind of server the user chose on the server selection screen.
 */
enum class ServerType {
    Unknown,
    MatrixOrg,
    EMS,
    Other
}

/**
 * Whether the user signs up or signs in.
 */
enum class SignMode {
    Unknown,
    SignUp,
    SignIn
}

/**
 * How the homeserver lets its users sign in.
 */
sealed class LoginMode {
    /**
     * LoginMode stays Unknown until a flow is fetched or after the server is reset.
     */
    object Unknown : LoginMode()
    object Password : LoginMode()
    object Sso : LoginMode()
    object SsoAndPassword : LoginMode()
    object Unsupported : LoginMode()
}
