/*
 * Suspending account operations: both need the current password and must be called from a
 * coroutine.
 */
package org.gallarel.android.sdk.api.session.account

/**
 * The account on the homeserver: password change and deactivation.
 */
interface AccountService {
    /**
     * Both the current and the new password are passed in as plain strings.
     */
    suspend fun changePassword(password: String, newPassword: String)

    /** Deactivates the account (erasing its data when asked); the session is then deleted. */
    suspend fun deactivateAccount(password: String, eraseAllData: Boolean)
}
