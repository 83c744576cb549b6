/*
 * Reads and changes a user's profile on the homeserver and manages the account's three-pids, both
 * as plain lists and as LiveData. The three-pid methods split one addition into steps: addThreePid
 * starts it, submitSmsCode sends the code for a phone number, and finalizeAddingThreePid or
 * cancelAddingThreePid ends it. Every call that reaches the server reports through a
 * MatrixCallback and returns a Cancelable.
 */
package org.gallarel.android.sdk.api.session.profile

import android.net.Uri
import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.api.util.Optional

/**
 * The user's profile on the homeserver: display name, avatar and third party ids (three-pids).
 */
interface ProfileService {

    /**
     * JSON keys for the display name and the avatar URL, used when reading the map that getProfile
     * returns.
     */
    companion object Constants {
        const val DISPLAY_NAME_KEY = "displayname"
        const val AVATAR_URL_KEY = "avatar_url"
    }

    /**
     * Optional rather than a nullable type lets the callback deliver an empty value.
     */
    fun getDisplayName(userId: String, matrixCallback: MatrixCallback<Optional<String>>): Cancelable

    fun setDisplayName(userId: String, newDisplayName: String, matrixCallback: MatrixCallback<Unit>): Cancelable

    fun updateAvatar(userId: String, newAvatarUri: Uri, fileName: String, matrixCallback: MatrixCallback<Unit>): Cancelable

    fun getAvatarUrl(userId: String, matrixCallback: MatrixCallback<Optional<String>>): Cancelable

    fun getProfile(userId: String, matrixCallback: MatrixCallback<JsonDict>): Cancelable

    fun getThreePids(): List<ThreePid>

    fun getThreePidsLive(refreshData: Boolean): LiveData<List<ThreePid>>

    fun getPendingThreePids(): List<ThreePid>

    fun getPendingThreePidsLive(): LiveData<List<ThreePid>>

    fun addThreePid(threePid: ThreePid, matrixCallback: MatrixCallback<Unit>): Cancelable

    fun submitSmsCode(threePid: ThreePid.Msisdn, code: String, matrixCallback: MatrixCallback<Unit>): Cancelable

    /**
     * Both the UIA session and the password may be null.
     */
    fun finalizeAddingThreePid(threePid: ThreePid, uiaSession: String?, accountPassword: String?, matrixCallback: MatrixCallback<Unit>): Cancelable

    fun cancelAddingThreePid(threePid: ThreePid, matrixCallback: MatrixCallback<Unit>): Cancelable

    fun deleteThreePid(threePid: ThreePid, matrixCallback: MatrixCallback<Unit>): Cancelable
}
