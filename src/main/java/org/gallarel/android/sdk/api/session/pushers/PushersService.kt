/*
 * Declares the session's pusher operations: adding and removing HTTP pushers, sending a test push,
 * and reading the pushers either as a list or as observable LiveData.
 */
package org.gallarel.android.sdk.api.session.pushers

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.util.Cancelable
import java.util.UUID

/**
 * The session's pushers (push gateways) at the homeserver.
 */
interface PushersService {
    fun refreshPushers()
    /**
     * Returns a UUID instead of taking a callback, so the result is followed by that id.
     */
    fun addHttpPusher(pushkey: String, appId: String, profileTag: String, lang: String, appDisplayName: String,
                      deviceDisplayName: String, url: String, append: Boolean, withEventIdOnly: Boolean): UUID
    fun removeHttpPusher(pushkey: String, appId: String, callback: MatrixCallback<Unit>): Cancelable
    fun testPush(url: String, appId: String, pushkey: String, eventId: String, callback: MatrixCallback<Unit>): Cancelable
    fun getPushersLive(): LiveData<List<Pusher>>
    fun getPushers(): List<Pusher>
}
