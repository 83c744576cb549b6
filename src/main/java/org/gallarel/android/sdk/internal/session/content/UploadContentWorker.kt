/*
 * Runs one attachment upload as a WorkManager job. data() packs the event, the attachment fields
 * and the flags into the input Data. doWork rebuilds them and calls upload, which can copy the
 * attachment to the cache, compress and encrypt it, sends it through FileUploader, reports to the
 * upload state tracker and writes the resulting URI into the local echo. Three outcomes: success
 * carrying the updated event, retry on a network failure, and success with the echo marked
 * undelivered for a cancellation or any other failure.
 */
package org.gallarel.android.sdk.internal.session.content

import android.content.Context
import android.net.Uri
import androidx.work.Data
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.internal.di.MatrixWorkerFactory
import org.gallarel.android.sdk.internal.di.MoshiProvider
import androidx.work.Worker
import androidx.work.WorkerParameters
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.toContent
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.internal.crypto.attachments.MXEncryptedAttachments
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo
import org.gallarel.android.sdk.internal.session.DefaultFileService
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository
import java.io.File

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

    /**
     * Input: the event (JSON) and the attachment; output: the event with its content URL, for the sending work chained
     * after. It fails only for the network (retried later), so that the room's later uploads are not failed with it.
     */
    override fun doWork(): Result {
        // Only fileUploader is checked, so the other lateinit fields are assumed to be set with
        // it.
        if (!::fileUploader.isInitialized) return Result.failure()
        val adapter = MoshiProvider.providesMoshi().adapter(Event::class.java)
        // A missing event, or one that parses to null, fails the work without touching any echo,
        // since its ids are unknown.
        val event = inputData.getString(KEY_EVENT)?.let { adapter.fromJson(it) } ?: return Result.failure()
        // A missing size becomes 0, and a missing type becomes FILE.
        val attachment = ContentAttachmentData(
                size = inputData.getLong(KEY_SIZE, 0),
                name = inputData.getString(KEY_NAME),
                queryUri = Uri.parse(inputData.getString(KEY_URI) ?: return Result.failure()),
                mimeType = inputData.getString(KEY_MIME_TYPE),
                type = ContentAttachmentData.Type.valueOf(inputData.getString(KEY_TYPE) ?: ContentAttachmentData.Type.FILE.name))
        return runBlocking {
            try {
                // Missing flags read as false: no compression and no encryption.
                upload(event, attachment, inputData.getBoolean(KEY_COMPRESS, false), inputData.getBoolean(KEY_ENCRYPT, false))
                        ?.let { Result.success(Data.Builder().putString(KEY_EVENT, adapter.toJson(it)).build()) }
            } catch (failure: Throwable) {
                // Only NetworkConnection retries. Any other throwable, like a null from upload,
                // falls to the elvis below, which marks the echo undelivered.
                if (failure is Failure.NetworkConnection) Result.retry() else null
            } ?: undelivered(event)
        }
    }

    /** A cancelled or failed upload: its echo shows undelivered, and the room's upload chain goes on without it. */
    private fun undelivered(event: Event): Result {
        // An event without an id reaches here with an empty id.
        localEchoRepository.updateSendState(event.eventId.orEmpty(), event.roomId, SendState.UNDELIVERED)
        return Result.success()
    }

    /**
     * Uploads the attachment (an image scaled down first when [compress]) and sets its URL in the echo's content; when
     * [encrypt], the file is uploaded encrypted and the content carries its EncryptedFileInfo as "file" instead.
     */
    suspend fun upload(event: Event, attachment: ContentAttachmentData, compress: Boolean = false, encrypt: Boolean = false): Event? {
        // Without both ids the upload cannot be tracked or recorded, so it ends as undelivered.
        val eventId = event.eventId ?: return null
        val roomId = event.roomId ?: return null
        // Cancellation is checked only here, before anything is sent. A request is acknowledged
        // with markCancelled and the attachment is not uploaded.
        if (cancelSendTracker.isCancelRequestedFor(eventId, roomId)) {
            cancelSendTracker.markCancelled(eventId, roomId)
            return null
        }
        return try {
            // Progress starts at zero of the declared size, which is 0 when the input had no size.
            contentUploadStateTracker.setProgress(eventId, 0, attachment.size)
            var encryptedFileInfo: EncryptedFileInfo? = null
            // Compression applies only to images, and the flag is ignored for other types.
            val compressImage = compress && attachment.type == ContentAttachmentData.Type.IMAGE
            val response = if (encrypt || compressImage) {
                // The cache copy is named after the part of the event id after its last dot, or
                // the whole id when it has no dot.
                val original = File(applicationContext.cacheDir, eventId.substringAfterLast('.'))
                applicationContext.contentResolver.openInputStream(attachment.queryUri)?.use { input -> original.outputStream().use { input.copyTo(it) } }
                // When decoding fails, ImageCompressor returns the same file, which is what the
                // equality test below detects.
                val compressed = if (compressImage) imageCompressor.compress(applicationContext, original, MAX_IMAGE_SIZE, MAX_IMAGE_SIZE) else original
                // A compressed file is always JPEG, so its type is replaced, while an untouched
                // copy keeps the attachment's type.
                val mimeType = if (compressed == original) attachment.mimeType else "image/jpeg"
                if (encrypt) {
                    // The whole file is encrypted in memory, and the ciphertext is sent with the
                    // generic application/octet-stream type.
                    val (ciphertext, info) = MXEncryptedAttachments.encryptAttachment(compressed.readBytes(), mimeType)
                    encryptedFileInfo = info
                    fileUploader.uploadByteArray(ciphertext, attachment.name, "application/octet-stream")
                } else {
                    fileUploader.uploadFile(compressed, attachment.name, mimeType)
                }.also { original.delete(); compressed.delete() }
            } else {
                // With neither flag, FileUploader reads the URI straight into memory and makes no
                // cache copy.
                fileUploader.uploadFromUri(attachment.queryUri, attachment.name, attachment.mimeType)
            }
            contentUploadStateTracker.setSuccess(eventId)
            // When encrypted, the info gets the new URI as its url and is stored under "file";
            // otherwise the URI goes under "url". Map plus lets these replace existing keys of the
            // same name.
            val content = event.content.orEmpty() + (encryptedFileInfo?.let { "file" to it.copy(url = response.contentUri).toContent() }
                    ?: ("url" to response.contentUri))
            // The echo is updated in the database before the event is handed to the next work.
            localEchoRepository.updateEchoContent(eventId, content)
            event.copy(content = content)
        } catch (failure: Throwable) {
            // Every failure, network ones included, reaches the tracker before it is thrown again
            // for doWork to classify.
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
        const val KEY_TYPE = "type"
        const val KEY_COMPRESS = "compress"
        const val KEY_ENCRYPT = "encrypt"
        /**
         * Passed to the compressor as both the desired width and the desired height.
         */
        private const val MAX_IMAGE_SIZE = 1000

        /**
         * Builds the input that doWork reads back under the keys above, plus the session id under
         * MatrixWorkerFactory's key. The name and mime type may be null.
         */
        fun data(sessionId: String, event: Event, attachment: ContentAttachmentData, compress: Boolean, encrypt: Boolean): Data = Data.Builder()
                .putString(MatrixWorkerFactory.KEY_SESSION_ID, sessionId)
                .putString(KEY_EVENT, MoshiProvider.providesMoshi().adapter(Event::class.java).toJson(event))
                .putString(KEY_URI, attachment.queryUri.toString())
                .putString(KEY_NAME, attachment.name)
                .putString(KEY_MIME_TYPE, attachment.mimeType)
                .putLong(KEY_SIZE, attachment.size)
                .putString(KEY_TYPE, attachment.type.name)
                .putBoolean(KEY_COMPRESS, compress)
                .putBoolean(KEY_ENCRYPT, encrypt)
                .build()
    }
}
