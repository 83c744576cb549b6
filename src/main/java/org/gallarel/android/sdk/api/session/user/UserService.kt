/*
 * Local lookups (getUser, getUserLive, getUsersLive) answer from what the session knows.
 * resolveUser, directory search, ignore and unignore go through a MatrixCallback, and all of these
 * but resolveUser return a Cancelable.
 */
package org.gallarel.android.sdk.api.session.user

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.api.util.Optional

/**
 * The users known to the session, the user directory search and the ignored users.
 */
interface UserService {
    /**
     * Synchronous and nullable; resolveUser is the callback form.
     */
    fun getUser(userId: String): User?
    fun resolveUser(userId: String, callback: MatrixCallback<User>)
    fun searchUsersDirectory(search: String, limit: Int, excludedUserIds: Set<String>, callback: MatrixCallback<List<User>>): Cancelable
    fun getUserLive(userId: String): LiveData<Optional<User>>
    fun getUsersLive(): LiveData<List<User>>
    fun getIgnoredUsersLive(): LiveData<List<User>>
    fun ignoreUserIds(userIds: List<String>, callback: MatrixCallback<Unit>): Cancelable
    fun unIgnoreUserIds(userIds: List<String>, callback: MatrixCallback<Unit>): Cancelable
}
