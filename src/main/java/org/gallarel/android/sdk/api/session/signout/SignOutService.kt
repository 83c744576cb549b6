/*
 * All three calls run asynchronously, report through a MatrixCallback and return a Cancelable;
 * signInAgain needs only a password, while updateCredentials takes a whole Credentials object.
 */
package org.gallarel.android.sdk.api.session.signout

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * Signs the session out, or in again after a soft logout.
 */
interface SignOutService {
    fun signInAgain(password: String, callback: MatrixCallback<Unit>): Cancelable
    fun updateCredentials(credentials: Credentials, callback: MatrixCallback<Unit>): Cancelable
    /** Logs out at the homeserver when signOutFromHomeserver, then deletes the session's data. */
    fun signOut(signOutFromHomeserver: Boolean, callback: MatrixCallback<Unit>): Cancelable
}
