/*
 * Turns user, room and event ids into permalinks under MATRIX_TO_URL_BASE and reads them back.
 * Each id has its slashes escaped as %2F before it is joined, so a literal slash only ever
 * separates a room id from an event id. getLinkedId splits on that slash before it unescapes.
 */
package org.gallarel.android.sdk.internal.session.permalinks

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService.Companion.MATRIX_TO_URL_BASE
import org.gallarel.android.sdk.internal.session.room.RoomGetter
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds matrix.to permalinks to users, rooms and events, and reads the id a permalink points to.
 */
internal class PermalinkFactory @Inject constructor(
        private val userId: String,
        private val roomGetterProvider: Provider<RoomGetter>
) {

    /**
     * Needs both ids; a missing or empty room or event id gives null instead of a half-built link.
     */
    fun createPermalink(event: Event): String? {
        if (event.roomId.isNullOrEmpty() || event.eventId.isNullOrEmpty()) return null
        return createPermalink(event.roomId, event.eventId)
    }

    fun createPermalink(id: String): String? = if (id.isEmpty()) null else MATRIX_TO_URL_BASE + escape(id)

    /** The via parameters name the servers that can reach the room; the own server when none are given. */
    fun createRoomPermalink(roomId: String, viaServers: List<String>? = null): String? {
        if (roomId.isEmpty()) return null
        // The fallback takes the part of the user's own id after its first colon. So userId @u:hs
        // yields a link ending in ?via=hs, and an id without a colon is used whole.
        val via = viaServers ?: listOf(userId.substringAfter(':'))
        return MATRIX_TO_URL_BASE + escape(roomId) + via.joinToString(separator = "&", prefix = "?") { "via=$it" }
    }

    fun createPermalink(roomId: String, eventId: String): String = MATRIX_TO_URL_BASE + escape(roomId) + "/" + escape(eventId)

    /** The user, room or event id of a permalink, null when the URL is not one. */
    fun getLinkedId(url: String): String? {
        if (!url.startsWith(MATRIX_TO_URL_BASE)) return null
        // Trace for the base followed by "!r:hs/$e:hs?via=hs": the query is dropped, the last
        // segment "$e:hs" is kept and then unescaped. A room-only link gives its room id the same
        // way, and an empty remainder gives null.
        return url.substring(MATRIX_TO_URL_BASE.length).substringBefore('?').substringAfterLast('/').let(::unescape).ifEmpty { null }
    }

    private fun escape(id: String) = id.replace("/", "%2F")

    private fun unescape(id: String) = id.replace("%2F", "/")
}
