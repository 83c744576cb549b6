/*
 * Declares password login and the two-step password reset on the homeserver reached beforehand.
 * Each call reports through its callback and can be abandoned through the returned Cancelable.
 */
package org.gallarel.android.sdk.api.auth.login

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * Signs in on the homeserver the authentication service reached.
 */
interface LoginWizard {

    /**
     * Password login with a user name, a user id or an email address; the new session's params are
     * stored. With the [deviceId] of a session whose token the homeserver dropped, the login renews
     * that session's token, and the session keeps its data.
     */
    fun login(login: String, password: String, deviceName: String, callback: MatrixCallback<Session>,
              deviceId: String? = null): Cancelable

    /**
     * Asks the homeserver to mail a link to [email]; once its user opened it,
     * [resetPasswordMailConfirmed] sets [newPassword] on the account.
     */
    fun resetPassword(email: String, newPassword: String, callback: MatrixCallback<Unit>): Cancelable

    /**
     * Second step of the reset; it takes no arguments, since the address and new password come
     * from the earlier resetPassword call.
     */
    fun resetPasswordMailConfirmed(callback: MatrixCallback<Unit>): Cancelable
}
