/*
 * Adapts Glide to the big image viewer's ImageLoader: each loadImage downloads the uri into
 * Glide's cache with downloadOnly and hands the cached file to the viewer's callback. Targets are
 * kept per request id so that cancel can clear their Glide request, and a new load under a busy id
 * first cancels the earlier one. Glide is bound to the application context, so loads are not tied
 * to any one screen's lifecycle.
 */
package im.vector.app.features.media

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.piasy.biv.loader.ImageLoader
import im.vector.app.core.glide.GlideApp
import java.io.File

/**
 * Loads the big image viewer's pictures through Glide: the image is downloaded to Glide's cache and
 * handed to the viewer as a file.
 */
class GlideImageLoader(context: Context) : ImageLoader {

    private val requestManager: RequestManager = GlideApp.with(context.applicationContext)
    /**
     * Holds at most one target per request id; an entry stays after its load finishes until cancel
     * removes it.
     */
    private val targets = mutableMapOf<Int, CustomTarget<File>>()

    override fun loadImage(requestId: Int, uri: Uri, callback: ImageLoader.Callback) {
        val target = object : CustomTarget<File>() {
            override fun onLoadStarted(placeholder: Drawable?) = callback.onStart()

            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                // The viewer is told, in this order, that the file came from a load, that loading
                // finished, and that it succeeded.
                callback.onCacheMiss(requestId, resource)
                callback.onFinish()
                callback.onSuccess(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) = callback.onFail(IllegalStateException("Image not loaded: $uri"))

            override fun onLoadCleared(placeholder: Drawable?) = Unit
        }
        // Clears any earlier load under the same id, so its late result cannot reach the viewer
        // after the new one.
        cancel(requestId)
        targets[requestId] = target
        requestManager.downloadOnly().load(uri).into(target)
    }

    override fun prefetch(uri: Uri) {
        // A prefetch has no tracked target, so neither cancel nor cancelAll can stop it.
        requestManager.downloadOnly().load(uri).submit()
    }

    override fun cancel(requestId: Int) {
        targets.remove(requestId)?.let { requestManager.clear(it) }
    }

    override fun cancelAll() {
        // The keys are copied first because cancel removes entries from the map while they are
        // iterated.
        targets.keys.toList().forEach { cancel(it) }
    }
}
