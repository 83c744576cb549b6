package im.vector.app.features.home

import android.content.Context
import com.airbnb.mvrx.MvRxState
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.login.ReAuthHelper
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.internal.auth.data.LoginFlowTypes
import org.gallarel.android.sdk.internal.crypto.model.rest.UserPasswordAuth
import org.json.JSONObject
import java.io.Serializable

/**
 * How the home screen was opened: whether to clear the notifications, whether the account was just created.
 */
data class HomeActivityArgs(
        val clearNotification: Boolean,
        val accountCreation: Boolean
) : Serializable

/**
 * The home activity's state: the signed-in user.
 */
data class HomeActivityViewState(
        val userId: String = ""
) : MvRxState

/**
 * The home activity: the session it shows, whose cross-signing it sets up when the account was just created.
 */
class HomeActivityViewModel(
        initialState: HomeActivityViewState,
        private val args: HomeActivityArgs,
        private val activeSessionHolder: ActiveSessionHolder,
        private val reAuthHelper: ReAuthHelper,
        private val vectorPreferences: VectorPreferences,
        private val context: Context
) : VectorViewModel<HomeActivityViewState, EmptyAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: HomeActivityViewState, args: HomeActivityArgs): HomeActivityViewModel
    }

    init {
        if (activeSessionHolder.hasActiveSession()) {
            val session = activeSessionHolder.getActiveSession()
            setState { copy(userId = session.myUserId) }
            // A new account starts with its cross-signing keys, against which its later sessions are verified
            val crossSigning = session.cryptoService().crossSigningService()
            if (args.accountCreation && !crossSigning.canCrossSign()) {
                val password = reAuthHelper.data
                reAuthHelper.data = null
                crossSigning.initializeCrossSigning(null, object : MatrixCallback<Unit> {
                    // The homeserver asks for the password the account was just created with, in the auth session it opened
                    override fun onFailure(failure: Throwable) {
                        val authSession = (failure as? Failure.OtherServerError)?.takeIf { it.httpCode == 401 }
                                ?.let { JSONObject(it.errorBody).optString("session") }
                        if (authSession == null || password == null) return
                        crossSigning.initializeCrossSigning(UserPasswordAuth(authSession, LoginFlowTypes.PASSWORD, session.myUserId, password),
                                object : MatrixCallback<Unit> {})
                    }
                })
            }
        }
    }

    override fun handle(action: EmptyAction) = Unit
}
