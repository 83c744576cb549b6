/*
 * Holds no behaviour of its own, only Data, which pairs a video's file fields with the
 * ImageContentRenderer data for its thumbnail.
 */
package im.vector.app.features.media

/**
 * Shows video messages; [Data] describes one video and the thumbnail that stands for it.
 */
class VideoContentRenderer {

    data class Data(
            val eventId: String,
            val filename: String,
            val mimeType: String?,
            val url: String?,
            val thumbnailMediaData: ImageContentRenderer.Data
    )
}
