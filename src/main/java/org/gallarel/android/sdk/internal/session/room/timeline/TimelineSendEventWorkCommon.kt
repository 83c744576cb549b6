/*
 * Wraps WorkManager for sending room events; postWork appends a request to the room's named work
 * chain.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import javax.inject.Inject

/**
 * Queues the send work of a room: one unique chain per room, so that its events go out in order.
 */
internal class TimelineSendEventWorkCommon @Inject constructor(private val workManagerProvider: WorkManagerProvider) {

    fun postWork(roomId: String, workRequest: OneTimeWorkRequest) {
        workManagerProvider.workManager
                .beginUniqueWork(SEND_WORK + roomId, ExistingWorkPolicy.APPEND, workRequest)
                .enqueue()
    }

    companion object {
        private const val SEND_WORK = "SEND_WORK_"
    }
}
