/*
 * Serves user lookups, directory search and ignore lists. Stored users and live queries are read
 * straight from UserDataSource. Remote work runs as a task configured with params and a callback,
 * then handed to the TaskExecutor. For the search and ignore calls the executor returns a
 * Cancelable.
 */
package org.gallarel.android.sdk.internal.session.user

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.user.UserService
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.session.profile.GetProfileInfoTask
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateIgnoredUserIdsTask
import org.gallarel.android.sdk.internal.session.user.model.SearchUserTask
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith
import javax.inject.Inject

/** The user service over the session's users, the directory search and the ignored users account data. */
internal class DefaultUserService @Inject constructor(
        private val userDataSource: UserDataSource,
        private val searchUserTask: SearchUserTask,
        private val updateIgnoredUserIdsTask: UpdateIgnoredUserIdsTask,
        private val getProfileInfoTask: GetProfileInfoTask,
        private val taskExecutor: TaskExecutor
) : UserService {

    override fun getUser(userId: String): User? = userDataSource.getUser(userId)

    /**
     * Answers at once on the caller's thread when the user is already stored. Otherwise it fetches
     * the profile and builds a User from the result.
     */
    override fun resolveUser(userId: String, callback: MatrixCallback<User>) {
        val known = getUser(userId)
        if (known != null) {
            callback.onSuccess(known)
            return
        }
        getProfileInfoTask.configureWith(GetProfileInfoTask.Params(userId)) {
            this.callback = object : MatrixCallback<Map<String, Any>> {
                override fun onSuccess(data: Map<String, Any>) {
                    // The display name and avatar URL are kept only when they are strings; absent
                    // or other values become null.
                    callback.onSuccess(User(userId, data[ProfileService.DISPLAY_NAME_KEY] as? String, data[ProfileService.AVATAR_URL_KEY] as? String))
                }

                override fun onFailure(failure: Throwable) = callback.onFailure(failure)
            }
        }.executeBy(taskExecutor)
    }

    /**
     * The excluded ids go to the task along with the limit and search term. Results and failures
     * reach the caller's callback directly.
     */
    override fun searchUsersDirectory(search: String, limit: Int, excludedUserIds: Set<String>, callback: MatrixCallback<List<User>>): Cancelable {
        return searchUserTask.configureWith(SearchUserTask.Params(limit, search, excludedUserIds)) {
            this.callback = callback
        }.executeBy(taskExecutor)
    }

    override fun getUserLive(userId: String): LiveData<Optional<User>> = userDataSource.getUserLive(userId)

    override fun getUsersLive(): LiveData<List<User>> = userDataSource.getUsersLive()

    override fun getIgnoredUsersLive(): LiveData<List<User>> = userDataSource.getIgnoredUsersLive()

    /**
     * Copies the ids with toList, so later changes to the caller's list do not reach the queued
     * task. Only the ids to ignore are filled in.
     */
    override fun ignoreUserIds(userIds: List<String>, callback: MatrixCallback<Unit>): Cancelable {
        return updateIgnoredUserIdsTask.configureWith(UpdateIgnoredUserIdsTask.Params(userIdsToIgnore = userIds.toList())) {
            this.callback = callback
        }.executeBy(taskExecutor)
    }

    /**
     * Mirrors ignoreUserIds, filling only the ids to un-ignore.
     */
    override fun unIgnoreUserIds(userIds: List<String>, callback: MatrixCallback<Unit>): Cancelable {
        return updateIgnoredUserIdsTask.configureWith(UpdateIgnoredUserIdsTask.Params(userIdsToUnIgnore = userIds.toList())) {
            this.callback = callback
        }.executeBy(taskExecutor)
    }
}
