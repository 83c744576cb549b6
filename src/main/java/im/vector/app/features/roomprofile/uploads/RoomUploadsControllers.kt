/*
 * Builds the two upload pages' lists from RoomUploadsViewState and forwards their clicks to a
 * RoomUploadsListener. The media controller turns each media event into an image or video
 * thumbnail item. The files controller turns each file event into a row showing its sender. Both
 * show a single empty item when their list is null or empty, and both take their listener from the
 * screen, which clears it with its view.
 */
package im.vector.app.features.roomprofile.uploads

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.core.epoxy.EmptyItem_
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.features.media.VideoContentRenderer
import im.vector.app.features.roomprofile.uploads.files.UploadsFileItem
import im.vector.app.features.roomprofile.uploads.files.UploadsFileItem_
import im.vector.app.features.roomprofile.uploads.media.UploadsImageItem
import im.vector.app.features.roomprofile.uploads.media.UploadsImageItem_
import im.vector.app.features.roomprofile.uploads.media.UploadsVideoItem
import im.vector.app.features.roomprofile.uploads.media.UploadsVideoItem_

/** What the uploads pages ask of their screen. */
interface RoomUploadsListener {
    fun onOpenImage(view: ImageView, data: ImageContentRenderer.Data)
    fun onOpenFile(uploadEvent: UploadEvent)
    fun onDownloadFile(uploadEvent: UploadEvent)
    fun onShareFile(uploadEvent: UploadEvent)
}

/** The media page: images and videos as thumbnails. */
class RoomUploadsMediaController(private val imageContentRenderer: ImageContentRenderer) : TypedEpoxyController<RoomUploadsViewState>() {

    var listener: RoomUploadsListener? = null

    override fun buildModels(data: RoomUploadsViewState?) {
        // An empty or not-yet-loaded list gives one placeholder item instead of rows.
        if (data?.mediaEvents.isNullOrEmpty()) EmptyItem_().id("empty").addTo(this)
        // Videos show their thumbnail and pass no decryption element for it, while images show
        // their own url with one. MAX_SIZE is passed alongside both the height and the width.
        data?.mediaEvents?.forEach { upload ->
            val image = ImageContentRenderer.Data(upload.eventId, upload.body, upload.mimeType,
                    if (upload.msgType == UploadEvent.MSG_TYPE_VIDEO) upload.thumbnailUrl else upload.url,
                    upload.height, MAX_SIZE, upload.width, MAX_SIZE, upload.elementToDecrypt.takeIf { upload.msgType != UploadEvent.MSG_TYPE_VIDEO })
            // Videos open through onOpenFile, the same path as a file. Images open with the
            // clicked view and the image data.
            if (upload.msgType == UploadEvent.MSG_TYPE_VIDEO) {
                UploadsVideoItem_().id(upload.eventId).imageContentRenderer(imageContentRenderer)
                        .data(VideoContentRenderer.Data(upload.eventId, upload.body, upload.mimeType, upload.url, image))
                        .listener(object : UploadsVideoItem.Listener {
                            // The elvis to Unit keeps the override's return type Unit whether or
                            // not a listener is set.
                            override fun onItemClicked(view: ImageView, data: VideoContentRenderer.Data) = listener?.onOpenFile(upload) ?: Unit
                        })
                        .addTo(this)
            } else {
                UploadsImageItem_().id(upload.eventId).imageContentRenderer(imageContentRenderer).data(image)
                        .listener(object : UploadsImageItem.Listener {
                            override fun onItemClicked(view: ImageView, data: ImageContentRenderer.Data) = listener?.onOpenImage(view, data) ?: Unit
                        })
                        .addTo(this)
            }
        }
    }

    companion object {
        private const val MAX_SIZE = 240
    }
}

/** The files page: each file with its sender, to open, download or share. */
class RoomUploadsFilesController : TypedEpoxyController<RoomUploadsViewState>() {

    var listener: RoomUploadsListener? = null

    override fun buildModels(data: RoomUploadsViewState?) {
        // The same single placeholder as on the media page, when there are no file events.
        if (data?.fileEvents.isNullOrEmpty()) EmptyItem_().id("empty").addTo(this)
        // The subtitle is the sender's id as it stands, not a display name.
        data?.fileEvents?.forEach { upload ->
            UploadsFileItem_().id(upload.eventId).title(upload.body).subtitle(upload.event.senderId)
                    .listener(object : UploadsFileItem.Listener {
                        override fun onItemClicked() = listener?.onOpenFile(upload) ?: Unit
                        override fun onDownloadClicked() = listener?.onDownloadFile(upload) ?: Unit
                        override fun onShareClicked() = listener?.onShareFile(upload) ?: Unit
                    })
                    .addTo(this)
        }
    }
}
