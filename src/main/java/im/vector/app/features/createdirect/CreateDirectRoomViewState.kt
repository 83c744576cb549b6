/*
 * Holds the direct room creation's progress as an async room id, and the two ways to ask for one:
 * picked users, whose user ids are invited, or a scanned code's text.
 */
package im.vector.app.features.createdirect

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.user.model.User

/** The direct room being made: its id once made. */
data class CreateDirectRoomViewState(
        val createAndInviteState: Async<String> = Uninitialized
) : MvRxState

sealed class CreateDirectRoomAction : VectorViewModelAction {
    data class CreateRoomAndInviteSelectedUsers(val invitees: Set<User>) : CreateDirectRoomAction()

    /** A user's code was scanned: its text is the user's permalink. */
    data class CreateRoomFromQrCode(val code: String) : CreateDirectRoomAction()
}
