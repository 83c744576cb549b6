/*
 * Turns users, rooms and events into links under MATRIX_TO_URL_BASE; getLinkedId goes the other
 * way, starting from a URL.
 */
package org.gallarel.android.sdk.api.session.permalinks

/**
 * Builds matrix.to links to users, rooms and events.
 */
interface PermalinkService {
    companion object {
        const val MATRIX_TO_URL_BASE = "https://matrix.to/#/"
    }

    fun createPermalink(event: org.gallarel.android.sdk.api.session.events.model.Event): String?
    fun createPermalink(id: String): String?
    fun createRoomPermalink(roomId: String, viaServers: List<String>? = null): String?
    fun createPermalink(roomId: String, eventId: String): String
    fun getLinkedId(url: String): String?
}
