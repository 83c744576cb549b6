package org.gallarel.android.sdk.api.session.content

import android.net.Uri

/**
 * A file the user attaches to a message, before it is uploaded.
 */
data class ContentAttachmentData(
        val size: Long = 0,
        val duration: Long? = 0,
        val date: Long = 0,
        val height: Long? = 0,
        val width: Long? = 0,
        val exifOrientation: Int = 0,
        val name: String? = null,
        val queryUri: Uri,
        val mimeType: String?,
        val type: Type
) {
    enum class Type { FILE, IMAGE, AUDIO, VIDEO }
}
