/*
 * One suspending call sends the event id, a numeric score and a free-text reason.
 */
package org.gallarel.android.sdk.api.session.room.reporting


/**
 * Reporting an event of a room to the server admins.
 */
interface ReportingService {

    suspend fun reportContent(eventId: String, score: Int, reason: String)
}
