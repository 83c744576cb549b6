/*
 * Keeps the last upload state per key and posts each change to that key's listeners on the main
 * looper. The setters store the state before posting. The upload worker calls them with the event
 * id as the key. track registers a listener and posts the current state at once, or Idle when none
 * is known, so a listener that joins mid-upload still sees where the upload is.
 */
package org.gallarel.android.sdk.internal.session.content

import android.os.Handler
import android.os.Looper
import org.gallarel.android.sdk.api.session.content.ContentUploadStateTracker
import javax.inject.Inject

/** Holds the upload state of each key and tells its listeners, on the main thread. */
internal class DefaultContentUploadStateTracker @Inject constructor() : ContentUploadStateTracker {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val states = mutableMapOf<String, ContentUploadStateTracker.State>()
    private val listeners = mutableMapOf<String, MutableList<ContentUploadStateTracker.UpdateListener>>()

    override fun track(key: String, updateListener: ContentUploadStateTracker.UpdateListener) {
        listeners.getOrPut(key) { mutableListOf() }.add(updateListener)
        val state = states[key] ?: ContentUploadStateTracker.State.Idle
        // Posted rather than called directly, so the listener always runs on the main thread,
        // whatever thread called track.
        mainHandler.post { updateListener.onUpdate(state) }
    }

    override fun untrack(key: String, updateListener: ContentUploadStateTracker.UpdateListener) {
        listeners[key]?.remove(updateListener)
    }

    override fun clear() {
        // Stored states are kept, so a listener that tracks a key again after clear still gets its
        // last state.
        listeners.clear()
    }

    fun setFailure(key: String, throwable: Throwable) = updateState(key, ContentUploadStateTracker.State.Failure(throwable))

    fun setSuccess(key: String) = updateState(key, ContentUploadStateTracker.State.Success)

    fun setEncrypting(key: String) = updateState(key, ContentUploadStateTracker.State.Encrypting)

    /**
     * E.g. setProgress(id, 0, 2048) posts Uploading(0, 2048), as the worker does before an upload
     * starts.
     */
    fun setProgress(key: String, current: Long, total: Long) = updateState(key, ContentUploadStateTracker.State.Uploading(current, total))

    private fun updateState(key: String, state: ContentUploadStateTracker.State) {
        states[key] = state
        // The listener list is copied when the post runs, so a listener that untracks itself
        // inside onUpdate does not disturb the loop. Listeners added between the post and its run
        // also get this state.
        mainHandler.post { listeners[key]?.toList()?.forEach { it.onUpdate(state) } }
    }
}
