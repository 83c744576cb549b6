/*
 * GetUploadsTask fetches one page of a room's message and encrypted events, paging backwards from
 * a given token or from the last sync token. DefaultUploadsService runs that task, decrypts the
 * encrypted events in place, and then keeps only the messages whose clear content carries a file.
 * The end token and the more-pages flag come from the fetched page, not from the filtered list. So
 * a call that asks for 20 events and finds 3 with files returns those 3, along with the same end
 * token.
 */
package org.gallarel.android.sdk.internal.session.room.uploads

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.events.model.EventType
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
 * Fetches a page of a room's messages (encrypted or not), newest first.
 */
internal interface GetUploadsTask : Task<GetUploadsTask.Params, GetUploadsResult> {
    /**
     * A null since makes the task start from the last sync token.
     */
    data class Params(val roomId: String, val numberOfEvents: Int, val since: String?)
}

internal class DefaultGetUploadsTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val syncTokenStore: SyncTokenStore,
        private val monarchy: Monarchy,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetUploadsTask {

    override suspend fun execute(params: GetUploadsTask.Params): GetUploadsResult {
        // With neither a since token nor a stored sync token, no request is made, and the result
        // is an empty list with a null end token and false.
        val from = params.since ?: syncTokenStore.getLastToken() ?: return GetUploadsResult(emptyList(), null, false)
        val response = executeRequest(globalErrorReceiver) {
            // The "b" passed with the start token pages backwards, which gives the newest-first
            // order the task promises, capped at numberOfEvents.
            roomAPI.getRoomMessagesFrom(params.roomId, from, "b", params.numberOfEvents, FILTER)
        }
        val events = response["chunk"].asEvents()
        // The end is null when the response has no "end" or it is not a string.
        val end = response["end"] as? String
        // The flag is true only when an end token came back and differs from the start. For
        // example, start "t1" and end "t1" give false, so a caller paging on stops at the start of
        // the room instead of repeating the same request.
        return GetUploadsResult(events, end, end != null && end != from)
    }

    companion object {
        // The homeserver can't tell an encrypted message with a file from another
        private const val FILTER = """{"types":["m.room.message","m.room.encrypted"]}"""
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

    /** Decrypts the page's encrypted events, then keeps the messages with a file. */
    override suspend fun getUploads(numberOfEvents: Int, since: String?): GetUploadsResult {
        val result = getUploadsTask.execute(GetUploadsTask.Params(roomId, numberOfEvents, since))
        // A failed decryption leaves mxDecryptionResult null, so that event's clear type stays
        // encrypted and the filter below drops it.
        result.events.filter { it.isEncrypted() }.forEach { it.mxDecryptionResult = runCatching { cryptoService.decryptEvent(it, "") }.getOrNull() }
        // An event is kept only when its clear type is a message and its clear content, taken as
        // empty when null, has a "url" or a "file" key.
        return result.copy(events = result.events.filter { event ->
            event.getClearType() == EventType.MESSAGE && event.getClearContent().orEmpty().let { "url" in it || "file" in it }
        })
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): UploadsService
    }
}
