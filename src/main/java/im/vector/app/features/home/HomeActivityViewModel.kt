package im.vector.app.features.home

import android.content.Context
import com.airbnb.mvrx.MvRxState
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.login.ReAuthHelper
import im.vector.app.features.settings.VectorPreferences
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
 * The home activity: the session it shows.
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
            setState { copy(userId = activeSessionHolder.getActiveSession().myUserId) }
        }
    }

    override fun handle(action: EmptyAction) = Unit
}
