/*
 * Blocks on Glide's future like the room loader but crops the bitmap to a circle first; a null
 * URL, or any failure caught by runCatching, gives null.
 */
package im.vector.app.features.notifications

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide

/**
 * Loads a user's avatar, from its thumbnail URL, round as the app shows users, as a notification's large icon; off the
 * main thread, which it waits on.
 */
class IconLoader(
        private val context: Context
) {

    fun getUserIcon(url: String?): Bitmap? = url?.let {
        runCatching { Glide.with(context).asBitmap().load(it).circleCrop().submit().get() }.getOrNull()
    }
}
