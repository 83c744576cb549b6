/*
 * Reads, adds to and clears the stored list of homeserver URLs.
 */
package org.gallarel.android.sdk.api.auth

/**
 * The homeserver URLs the user typed before, offered again by the login screen.
 */
interface HomeServerHistoryService {

    fun getKnownServersUrls(): List<String>

    fun addHomeServerToHistory(url: String)

    fun clearHistory()
}
