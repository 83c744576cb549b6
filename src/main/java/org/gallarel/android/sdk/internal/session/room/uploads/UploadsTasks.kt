package org.gallarel.android.sdk.internal.session.room.uploads

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.room.uploads.GetUploadsResult
import org.gallarel.android.sdk.api.session.room.uploads.UploadsService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.asEvents
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Fetches a page of a room's messages that carry a file, newest first.
 */
internal interface GetUploadsTask : Task<GetUploadsTask.Params, GetUploadsResult> {
    data class Params(val roomId: String, val numberOfEvents: Int, val since: String?)
}

internal class DefaultGetUploadsTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val syncTokenStore: SyncTokenStore,
        private val monarchy: Monarchy,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetUploadsTask {

    override suspend fun execute(params: GetUploadsTask.Params): GetUploadsResult {
        val from = params.since ?: syncTokenStore.getLastToken() ?: return GetUploadsResult(emptyList(), null, false)
        val response = executeRequest(globalErrorReceiver) {
            roomAPI.getRoomMessagesFrom(params.roomId, from, "b", params.numberOfEvents, FILTER)
        }
        val events = response["chunk"].asEvents().filter { (it.content?.get("url") ?: it.content?.get("file")) != null }
        val end = response["end"] as? String
        return GetUploadsResult(events, end, end != null && end != from)
    }

    companion object {
        private const val FILTER = """{"types":["m.room.message"],"contains_url":true}"""
    }
}

/**
 * The uploads of a room.
 */
internal class DefaultUploadsService @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val getUploadsTask: GetUploadsTask,
        private val cryptoService: CryptoService
) : UploadsService {

    override suspend fun getUploads(numberOfEvents: Int, since: String?): GetUploadsResult =
            getUploadsTask.execute(GetUploadsTask.Params(roomId, numberOfEvents, since))

    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): UploadsService
    }
}
