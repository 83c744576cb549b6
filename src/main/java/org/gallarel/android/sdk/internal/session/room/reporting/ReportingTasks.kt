/*
 * Reports one event of a room to the server. DefaultReportingService is made per room through its
 * assisted Factory and wraps each call's arguments in Params. DefaultReportContentTask then posts
 * the score and the reason as the request body through executeRequest.
 */
package org.gallarel.android.sdk.internal.session.room.reporting

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.room.reporting.ReportingService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Reports an event to the server admins.
 */
internal interface ReportContentTask : Task<ReportContentTask.Params, Unit> {
    data class Params(val roomId: String, val eventId: String, val score: Int, val reason: String)
}

internal class DefaultReportContentTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : ReportContentTask {

    override suspend fun execute(params: ReportContentTask.Params) {
        executeRequest(globalErrorReceiver) {
            // The body has exactly two keys, score and reason. The score is passed on as given,
            // with no range check here.
            roomAPI.reportContent(params.roomId, params.eventId, mapOf("score" to params.score, "reason" to params.reason))
        }
    }
}

/**
 * Reporting the events of a room.
 */
internal class DefaultReportingService @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val reportContentTask: ReportContentTask
) : ReportingService {

    /**
     * Suspends until the request ends; exceptions from the task are not caught here.
     */
    override suspend fun reportContent(eventId: String, score: Int, reason: String) =
            reportContentTask.execute(ReportContentTask.Params(roomId, eventId, score, reason))

    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): ReportingService
    }
}
