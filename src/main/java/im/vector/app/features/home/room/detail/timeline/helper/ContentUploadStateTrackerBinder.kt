/*
 * Binds attachment items to the active session's upload tracker, keyed by the local echo's event
 * id. bind drops any listener held for the id, captures the status text, and registers a listener.
 * That listener drives the progress bar and appends the failure text. unbind and clear take
 * listeners out of the map and off the tracker.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import de.dvelop.communitychat.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider
import org.gallarel.android.sdk.api.session.content.ContentUploadStateTracker
import org.gallarel.android.sdk.api.session.room.send.SendState

/**
 * Binds the upload progress of the timeline's attachment messages to their items: a progress bar while the file is
 * encrypted and uploaded, and the failure after the text of [bind]'s status view, in the error colour, if it failed.
 */
class ContentUploadStateTrackerBinder(
        private val activeSessionHolder: ActiveSessionHolder,
        private val messageColorProvider: MessageColorProvider
) {

    private val listeners = mutableMapOf<String, ContentUploadStateTracker.UpdateListener>()

    /** Follows the upload of the local echo [eventId]. */
    fun bind(eventId: String, progressView: ProgressBar, statusView: TextView) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        // One listener per event id; rebinding a recycled item drops the old one first.
        unbind(eventId)
        // The status text is captured once, so a failure is added to the original text only.
        val text = statusView.text
        val listener = object : ContentUploadStateTracker.UpdateListener {
            override fun onUpdate(state: ContentUploadStateTracker.State) {
                val uploading = state as? ContentUploadStateTracker.State.Uploading
                progressView.visibility = if (uploading != null || state is ContentUploadStateTracker.State.Encrypting) View.VISIBLE else View.GONE
                // Encrypting, or uploading with an unknown total, shows a spinning bar; the bar is
                // hidden in every other state.
                progressView.isIndeterminate = uploading == null || uploading.total <= 0
                // For example, 3 of 4 bytes gives 75; an empty total gives 0.
                progressView.progress = uploading?.takeIf { it.total > 0 }?.let { (it.current * 100 / it.total).toInt() } ?: 0
                if (state is ContentUploadStateTracker.State.Failure) {
                    val failed = statusView.context.getString(R.string.message_failed_to_send)
                    // An empty status shows only the failure; otherwise the failure goes on a new
                    // line.
                    statusView.text = if (text.isEmpty()) failed else "$text\n$failed"
                    statusView.setTextColor(messageColorProvider.getMessageTextColor(SendState.UNDELIVERED))
                    statusView.visibility = View.VISIBLE
                }
            }
        }
        listeners[eventId] = listener
        session.contentUploadProgressTracker().track(eventId, listener)
    }

    /** Stops following every upload, when the timeline's list goes. */
    fun clear() = listeners.keys.toList().forEach { unbind(it) }

    fun unbind(eventId: String) {
        // The map entry is removed even without a session, so a later bind starts clean.
        val listener = listeners.remove(eventId) ?: return
        activeSessionHolder.getSafeActiveSession()?.contentUploadProgressTracker()?.untrack(eventId, listener)
    }
}
