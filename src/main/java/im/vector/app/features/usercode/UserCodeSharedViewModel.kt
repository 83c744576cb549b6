/*
 * Builds the state of the user code screens for the user id in the intent and serves the show,
 * scan and share actions. At creation it fills the card from the locally known user and the
 * permalink. It then replaces the name and avatar with the homeserver profile if that request
 * succeeds. Scanned text becomes a Result mode only when it links to a user id, and SwitchMode
 * just sets the mode the activity follows.
 */
package im.vector.app.features.usercode

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.api.util.MatrixItem

/** The user's code (their permalink, shown as a QR code) and what the screen shows: the code, the scanner, or a scanned user's link. */
data class UserCodeState(
        val userId: String,
        val matrixItem: MatrixItem? = null,
        val shareLink: String? = null,
        val mode: Mode = Mode.Show
) : MvRxState {

    sealed class Mode {
        object Show : Mode()
        object Scan : Mode()
        /**
         * Carries the scanned text itself, which the activity opens as a link.
         */
        data class Result(val link: String) : Mode()
    }
}

sealed class UserCodeActions : VectorViewModelAction {
    data class SwitchMode(val mode: UserCodeState.Mode) : UserCodeActions()
    data class DecodedQRCode(val code: String) : UserCodeActions()
    object ShareByText : UserCodeActions()
}

sealed class UserCodeShareViewEvents : VectorViewEvents {
    /**
     * Holds the message to share and the title of the chooser.
     */
    data class SharePlainText(val text: String, val title: String) : UserCodeShareViewEvents()
    data class ToastMessage(val message: String) : UserCodeShareViewEvents()
}

/**
 * Shared by the user code screens: the signed-in user's name, avatar and permalink, and the codes scanned.
 */
class UserCodeSharedViewModel @AssistedInject constructor(
        @Assisted val initialState: UserCodeState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val rawService: RawService
) : VectorViewModel<UserCodeState, UserCodeActions, UserCodeShareViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: UserCodeState): UserCodeSharedViewModel
    }

    companion object : MvRxViewModelFactory<UserCodeSharedViewModel, UserCodeState> {
        override fun create(viewModelContext: ViewModelContext, state: UserCodeState): UserCodeSharedViewModel? {
            // Scoped to the activity, which supplies the injected factory; any other owner makes
            // the cast fail.
            val activity: UserCodeActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.viewModelFactory.create(state)
        }

        override fun initialState(viewModelContext: ViewModelContext): UserCodeState? {
            val activity: UserCodeActivity = (viewModelContext as ActivityViewModelContext).activity()
            // A missing extra throws, so the screen cannot start without a user id.
            return UserCodeState(activity.intent.getStringExtra(UserCodeActivity.EXTRA_USER_ID) ?: error("No user id"))
        }
    }

    init {
        val user = session.getUser(initialState.userId)
        // A user not known locally still gets an item, with a null name and avatar.
        setState { copy(matrixItem = MatrixItem.UserItem(userId, user?.displayName, user?.avatarUrl), shareLink = session.createPermalink(userId)) }
        // The user's name and avatar as their profile at the homeserver has them
        session.getProfile(initialState.userId, object : MatrixCallback<JsonDict> {
            override fun onSuccess(data: JsonDict) = setState {
                // Values that are missing or not strings become null, and a failed request leaves
                // the local values in place.
                copy(matrixItem = MatrixItem.UserItem(userId, data[ProfileService.DISPLAY_NAME_KEY] as? String, data[ProfileService.AVATAR_URL_KEY] as? String))
            }

            override fun onFailure(failure: Throwable) = Unit
        })
    }

    override fun handle(action: UserCodeActions) {
        when (action) {
            is UserCodeActions.SwitchMode    -> setState { copy(mode = action.mode) }
            is UserCodeActions.DecodedQRCode -> decoded(action.code)
            UserCodeActions.ShareByText      -> withState { state ->
                val link = state.shareLink ?: return@withState
                _viewEvents.post(UserCodeShareViewEvents.SharePlainText(stringProvider.getString(R.string.directs_invite_friends_text, link),
                        stringProvider.getString(R.string.directs_user_code_share)))
            }
        }
    }

    /** A scanned code opens the user it links to; anything else is refused. */
    private fun decoded(code: String) {
        val linkedId = session.getLinkedId(code)
        // Only ids starting with '@', the Matrix user id sigil, pass. A room link, or text that is
        // not a link, gives a toast instead.
        if (linkedId == null || !linkedId.startsWith("@")) {
            _viewEvents.post(UserCodeShareViewEvents.ToastMessage(stringProvider.getString(R.string.directs_not_a_user_code)))
            return
        }
        // This mode change is what makes the activity open the sheet.
        setState { copy(mode = UserCodeState.Mode.Result(code)) }
    }
}
