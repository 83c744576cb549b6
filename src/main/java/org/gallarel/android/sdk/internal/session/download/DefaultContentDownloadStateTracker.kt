/*
 * Keeps the last download state per URL and posts changes to that URL's listeners on the main
 * looper. DownloadProgressInterceptor feeds it through update. track posts the current state at
 * once, or Idle when none is known.
 */
package org.gallarel.android.sdk.internal.session.download

import android.os.Handler
import android.os.Looper
import org.gallarel.android.sdk.api.session.file.ContentDownloadStateTracker
import javax.inject.Inject

/** Holds the download state of each URL and tells its listeners, on the main thread. */
internal class DefaultContentDownloadStateTracker @Inject constructor() : ContentDownloadStateTracker {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val states = mutableMapOf<String, ContentDownloadStateTracker.State>()
    private val listeners = mutableMapOf<String, MutableList<ContentDownloadStateTracker.UpdateListener>>()

    override fun track(key: String, updateListener: ContentDownloadStateTracker.UpdateListener) {
        listeners.getOrPut(key) { mutableListOf() }.add(updateListener)
        val state = states[key] ?: ContentDownloadStateTracker.State.Idle
        mainHandler.post { updateListener.onDownloadStateUpdate(state) }
    }

    override fun unTrack(key: String, updateListener: ContentDownloadStateTracker.UpdateListener) {
        listeners[key]?.remove(updateListener)
    }

    override fun clear() {
        // States are dropped too, so any later track starts again from Idle.
        states.clear()
        listeners.clear()
    }

    fun update(key: String, state: ContentDownloadStateTracker.State) {
        states[key] = state
        // The listener list is copied when the post runs, so a listener may untrack itself inside
        // its callback.
        mainHandler.post { listeners[key]?.toList()?.forEach { it.onDownloadStateUpdate(state) } }
    }
}
