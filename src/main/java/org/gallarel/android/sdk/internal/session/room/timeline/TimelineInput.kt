/*
 * Works as a fan-out point. Senders call the three on* methods, and each one forwards the call to
 * every registered listener in turn. It also holds the per-room gap tokens as plain shared state
 * that other code reads and writes.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject

/**
 * Tells the live timelines of the session about new events, local echoes and their send states, and where the
 * sync left gaps.
 */
internal class TimelineInput @Inject constructor() {

    /**
     * Public and copy-on-write: callers register and unregister directly, and a listener may
     * remove itself while it is being called.
     */
    val listeners: MutableSet<Listener> = CopyOnWriteArraySet()

    /** Per room, the token that back-pagination fills the gap from, which the room's latest limited sync left before its events. */
    val gapTokens: MutableMap<String, String> = ConcurrentHashMap()

    fun onLocalEchoCreated(roomId: String, timelineEvent: TimelineEvent) =
            listeners.forEach { it.onLocalEchoCreated(roomId, timelineEvent) }

    fun onLocalEchoUpdated(roomId: String, eventId: String, sendState: SendState) =
            listeners.forEach { it.onLocalEchoUpdated(roomId, eventId, sendState) }

    fun onNewTimelineEvents(roomId: String, eventIds: List<String>) =
            listeners.forEach { it.onNewTimelineEvents(roomId, eventIds) }

    /**
     * Every method has a no-op default, so a listener overrides only the calls it needs.
     */
    internal interface Listener {
        fun onLocalEchoCreated(roomId: String, timelineEvent: TimelineEvent) = Unit
        fun onLocalEchoUpdated(roomId: String, eventId: String, sendState: SendState) = Unit
        fun onNewTimelineEvents(roomId: String, eventIds: List<String>) = Unit
    }
}
