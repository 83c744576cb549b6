/*
 * Blocks the calling thread on Glide's future until the bitmap arrives; a null URL, or any failure
 * caught by runCatching, gives null instead of an exception.
 */
package im.vector.app.features.notifications

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide

/**
 * Loads a room's avatar, from its thumbnail URL, as a notification's large icon; off the main thread, which it waits on.
 */
class BitmapLoader(
        private val context: Context
) {

    fun getRoomBitmap(url: String?): Bitmap? = url?.let {
        runCatching { Glide.with(context).asBitmap().load(it).submit().get() }.getOrNull()
    }
}
