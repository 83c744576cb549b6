/*
 * Shows an image message's picture in an ImageView through Glide. render first sizes the view with
 * processSize, then loads either a decrypted download or the URL that resolveUrl gives. The same
 * size feeds the thumbnail request, so the server is asked for the size the view shows. Local
 * files are loaded as Uris and remote ones as URL strings.
 */
package im.vector.app.features.media

import android.net.Uri
import android.widget.ImageView
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.files.LocalFilesHelper
import im.vector.app.core.glide.GlideApp
import im.vector.app.core.utils.DimensionConverter
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo
import java.io.File
import kotlin.math.min

/**
 * Shows an image message's picture: a thumbnail sized to fit the timeline, or the full image, from
 * the homeserver's media repository (or from the device while the file is still local); an encrypted room's
 * picture is decrypted first.
 */
class ImageContentRenderer(
        private val localFilesHelper: LocalFilesHelper,
        private val activeSessionHolder: ActiveSessionHolder,
        private val dimensionConverter: DimensionConverter
) {

    data class Data(
            val eventId: String,
            val filename: String,
            val mimeType: String?,
            val url: String?,
            val height: Int?,
            val maxHeight: Int,
            val width: Int?,
            val maxWidth: Int,
            val elementToDecrypt: EncryptedFileInfo? = null
    )

    enum class Mode {
        FULL_SIZE,
        THUMBNAIL
    }

    /**
     * The view's size is set before any load starts, so the layout holds its place while the
     * picture arrives.
     */
    fun render(data: Data, mode: Mode, imageView: ImageView) {
        val size = processSize(data, mode)
        // A view without layout params keeps its own size.
        imageView.layoutParams?.let {
            it.width = size.first
            it.height = size.second
        }
        val request = GlideApp.with(imageView)
        // A file of an encrypted room shows once downloaded and decrypted
        data.elementToDecrypt?.let { file ->
            activeSessionHolder.getActiveSession().downloadFile(data.filename, data.mimeType, data.url, file, object : MatrixCallback<File> {
                override fun onSuccess(data: File) {
                    request.load(data).into(imageView)
                }
            })
            // An encrypted file is always the full download: mode and size only shape the view,
            // never the fetch.
            return
        }
        // When no URL resolves, nothing is loaded.
        val model = resolveUrl(data, mode, size) ?: return
        if (localFilesHelper.isLocalFile(model)) {
            // A local path is parsed into a Uri so that Glide reads it as a file or content Uri.
            request.load(Uri.parse(model)).into(imageView)
        } else {
            request.load(model).into(imageView)
        }
    }

    /** The URL to load: the local file as it is, else the homeserver's full size or thumbnail URL. */
    fun resolveUrl(data: Data, mode: Mode, size: Pair<Int, Int> = processSize(data, mode)): String? {
        // A local file is returned unchanged in both modes.
        if (localFilesHelper.isLocalFile(data.url)) return data.url
        val resolver = activeSessionHolder.getActiveSession().contentUrlResolver()
        return when (mode) {
            Mode.FULL_SIZE -> resolver.resolveFullSize(data.url)
            // The thumbnail is requested at the computed size, scaled by the server.
            Mode.THUMBNAIL -> resolver.resolveThumbnail(data.url, size.first, size.second, ContentUrlResolver.ThumbnailMethod.SCALE)
        }
    }

    /** Width and height to show: the image's own, scaled down to fit the maximum in thumbnail mode. */
    private fun processSize(data: Data, mode: Mode): Pair<Int, Int> {
        // A missing dimension falls back to its maximum, so with no dimensions the image is
        // treated as exactly maxWidth by maxHeight.
        val width = data.width ?: data.maxWidth
        val height = data.height ?: data.maxHeight
        // Full size is never scaled, and zero or negative dimensions are returned as they are,
        // which also keeps the divisions below from dividing by zero.
        if (mode == Mode.FULL_SIZE || width <= 0 || height <= 0) return width to height
        // The scale never exceeds 1, so nothing is enlarged: 2000 by 1000 within 800 by 600 gives
        // min(1, 0.4, 0.6) = 0.4, that is 800 by 400, while 300 by 200 stays 300 by 200.
        val scale = min(1.0, min(data.maxWidth.toDouble() / width, data.maxHeight.toDouble() / height))
        return (width * scale).toInt() to (height * scale).toInt()
    }
}
