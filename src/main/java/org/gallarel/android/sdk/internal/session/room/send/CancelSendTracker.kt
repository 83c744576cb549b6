/*
 * Holds a thread-safe set of "roomId|eventId" keys flagged for cancel, so any thread can mark,
 * check or clear a flag. A null id is written as "null" inside the key.
 */
package org.gallarel.android.sdk.internal.session.room.send

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * The local echoes whose sending the user cancelled before it started.
 */
internal class CancelSendTracker @Inject constructor() {

    private val cancellingRequests = ConcurrentHashMap.newKeySet<String>()

    fun markLocalEchoForCancel(eventId: String, roomId: String) = cancellingRequests.add("$roomId|$eventId")

    fun isCancelRequestedFor(eventId: String?, roomId: String?) = cancellingRequests.contains("$roomId|$eventId")

    fun markCancelled(eventId: String, roomId: String) = cancellingRequests.remove("$roomId|$eventId")
}
