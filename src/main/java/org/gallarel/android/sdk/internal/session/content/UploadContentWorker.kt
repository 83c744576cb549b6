package org.gallarel.android.sdk.internal.session.content

import android.content.Context
import android.net.Uri
import androidx.work.Data
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.internal.di.MoshiProvider
import androidx.work.Worker
import androidx.work.WorkerParameters
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.session.DefaultFileService
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository

/**
 * Uploads the attachment of a local echo and gives the event with the content's mxc:// URL; the
 * upload state tracker follows it under the event id. Its fields are set by the session
 * component's inject(worker).
 */
internal class UploadContentWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    lateinit var fileUploader: FileUploader
    lateinit var contentUploadStateTracker: DefaultContentUploadStateTracker
    lateinit var fileService: DefaultFileService
    lateinit var cancelSendTracker: CancelSendTracker
    lateinit var imageCompressor: ImageCompressor
    lateinit var localEchoRepository: LocalEchoRepository

    /** Input: the event (JSON) and the attachment; output: the event with its content URL, for the sending work chained after. */
    override fun doWork(): Result {
        if (!::fileUploader.isInitialized) return Result.failure()
        val adapter = MoshiProvider.providesMoshi().adapter(Event::class.java)
        val event = inputData.getString(KEY_EVENT)?.let { adapter.fromJson(it) } ?: return Result.failure()
        val attachment = ContentAttachmentData(
                size = inputData.getLong(KEY_SIZE, 0),
                name = inputData.getString(KEY_NAME),
                queryUri = Uri.parse(inputData.getString(KEY_URI) ?: return Result.failure()),
                mimeType = inputData.getString(KEY_MIME_TYPE),
                type = ContentAttachmentData.Type.FILE)
        return runBlocking {
            try {
                val uploaded = upload(event, attachment) ?: return@runBlocking Result.failure()
                Result.success(Data.Builder().putString(KEY_EVENT, adapter.toJson(uploaded)).build())
            } catch (failure: Throwable) {
                if (failure is Failure.NetworkConnection) Result.retry() else Result.failure()
            }
        }
    }

    suspend fun upload(event: Event, attachment: ContentAttachmentData): Event? {
        val eventId = event.eventId ?: return null
        val roomId = event.roomId ?: return null
        if (cancelSendTracker.isCancelRequestedFor(eventId, roomId)) {
            cancelSendTracker.markCancelled(eventId, roomId)
            return null
        }
        return try {
            contentUploadStateTracker.setProgress(eventId, 0, attachment.size)
            val response = fileUploader.uploadFromUri(attachment.queryUri, attachment.name, attachment.mimeType)
            contentUploadStateTracker.setSuccess(eventId)
            event.copy(content = event.content.orEmpty() + ("url" to response.contentUri))
        } catch (failure: Throwable) {
            contentUploadStateTracker.setFailure(eventId, failure)
            throw failure
        }
    }

    companion object {
        const val KEY_EVENT = "event"
        const val KEY_URI = "uri"
        const val KEY_NAME = "name"
        const val KEY_MIME_TYPE = "mimeType"
        const val KEY_SIZE = "size"
    }
}
