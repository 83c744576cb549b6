/*
 * Compares GlideRequests with Glide's own RequestManager. Both build requests into a 1×1
 * CustomTarget, and Request.isEquivalentTo shows that the two carry the same model and options.
 * Both managers are paused, so into() keeps the request without starting a load. The remaining
 * checks read options straight off builders and GlideOptions.
 */
package im.vector.app.core.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GlideRequestsTest {
    private val context = RuntimeEnvironment.getApplication()

    // Paused managers keep the built requests without starting any load.
    private val stock = Glide.with(context).apply { pauseRequests() }
    private val requests = GlideRequests(
            Glide.get(context),
            object : Lifecycle {
                // The lifecycle starts every listener at once and never removes one, so the
                // manager counts as started without any activity.
                override fun addListener(listener: LifecycleListener) = listener.onStart()
                override fun removeListener(listener: LifecycleListener) = Unit
            },
            RequestManagerTreeNode { emptySet<RequestManager>() },
            context
    ).apply { pauseRequests() }

    /**
     * With the fixed 1×1 size, the request gets its size at once. into() leaves the request on the
     * target, where request reads it.
     */
    private fun <T : Any> requestOf(builder: RequestBuilder<T>): Request =
            builder.into(object : CustomTarget<T>(1, 1) {
                override fun onResourceReady(resource: T, transition: Transition<in T>?) = Unit
                override fun onLoadCleared(placeholder: Drawable?) = Unit
            }).request!!

    @Test
    fun requestsCarryTheModelsAndOptionsTheGeneratedApiSets() {
        val uri = Uri.parse("content://media/external/images/1")
        assertTrue(requestOf(requests.load("mxc://server/a")).isEquivalentTo(requestOf(stock.load("mxc://server/a"))))
        assertTrue(requestOf(requests.asDrawable().load(uri)).isEquivalentTo(requestOf(stock.load(uri))))
        // Typed as Any, the Uri goes through the generic load overload, which must give the same
        // request as the Uri one.
        assertTrue(requestOf(requests.asDrawable().load(uri as Any)).isEquivalentTo(requestOf(stock.load(uri))))

        val download = requests.downloadOnly()
        // Download-only requests cache the source data on disk, run at low priority and skip the
        // memory cache.
        assertEquals(DiskCacheStrategy.DATA, download.diskCacheStrategy)
        assertEquals(Priority.LOW, download.priority)
        assertFalse(download.isMemoryCacheable)

        val fitted = requests.asBitmap().fitCenter()
        assertTrue(fitted.isTransformationRequired)
        assertTrue(fitted.transformations[Bitmap::class.java] is FitCenter)
        // fitCenter both adds a Bitmap transformation and sets the matching downsample option.
        assertEquals(DownsampleStrategy.FIT_CENTER, fitted.options.get(DownsampleStrategy.OPTION))

        val crop = CenterCrop()
        // The same transform, set on a request builder and on a bare GlideOptions, is stored under
        // Bitmap in both.
        for (options in listOf(requests.asBitmap().transform(crop), GlideOptions().transform(crop))) {
            assertTrue(options.isTransformationRequired)
            assertEquals(crop, options.transformations[Bitmap::class.java])
        }
        assertTrue(GlideOptions().lock().isLocked)
    }
}
