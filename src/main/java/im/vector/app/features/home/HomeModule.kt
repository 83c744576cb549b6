/*
 * Creates the timeline's background Handler on a dedicated HandlerThread.
 */
package im.vector.app.features.home

import android.os.Handler
import android.os.HandlerThread

/**
 * App-level bindings of the home screen.
 */
object HomeModule {

    /** A handler on its own thread, where the timeline builds its models off the main thread. */
    @JvmStatic
    fun providesTimelineBackgroundHandler(): Handler {
        val handlerThread = HandlerThread("TIMELINE_DIFF_THREAD")
        // The thread is started before its looper is read, since getLooper returns null on a
        // thread that has not started.
        handlerThread.start()
        return Handler(handlerThread.looper)
    }
}
