/*
 * Lists the three requests the user list sends its view model: a new search text, and adding or
 * removing one picked user.
 */
package im.vector.app.features.userdirectory

import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.user.model.User

sealed class UserListAction : VectorViewModelAction {
    data class SearchUsers(val value: String) : UserListAction()
    data class AddPendingSelection(val user: User) : UserListAction()
    data class RemovePendingSelection(val user: User) : UserListAction()
}
