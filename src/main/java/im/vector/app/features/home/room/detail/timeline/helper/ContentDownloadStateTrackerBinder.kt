/*
 * Binds file items to the active session's download tracker, keyed by the item's mxc url. bind
 * resolves the full-size url and drops any listener held for that mxc url. It then registers a
 * listener that shows progress while downloading and appends a readable error to the name on
 * failure. unbind takes the listener out of the map and off the tracker. Binding a second item to
 * the same url takes the listener off the first.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import android.view.View
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider
import im.vector.app.features.home.room.detail.timeline.item.MessageFileItem
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.file.ContentDownloadStateTracker
import org.gallarel.android.sdk.api.session.room.send.SendState

/**
 * Binds the download progress of the timeline's file messages to their items: a progress bar while the file downloads,
 * the error under the file's name, in the error colour, if it failed.
 */
class ContentDownloadStateTrackerBinder(
        private val activeSessionHolder: ActiveSessionHolder,
        private val messageColorProvider: MessageColorProvider,
        private val errorFormatter: ErrorFormatter
) {

    private val listeners = mutableMapOf<String, ContentDownloadStateTracker.UpdateListener>()

    fun bind(mxcUrl: String, holder: MessageFileItem.Holder) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        val url = session.contentUrlResolver().resolveFullSize(mxcUrl) ?: return
        // Drops the listener of an earlier bind for this url, so a recycled holder is not updated
        // twice.
        unbind(mxcUrl)
        // The name is read once, at bind time, so an error is added to the plain name and repeated
        // failures do not stack.
        val filename = holder.filenameView.text
        val listener = object : ContentDownloadStateTracker.UpdateListener {
            override fun onDownloadStateUpdate(state: ContentDownloadStateTracker.State) {
                holder.progressView.visibility = if (state is ContentDownloadStateTracker.State.Downloading) View.VISIBLE else View.GONE
                if (state is ContentDownloadStateTracker.State.Downloading) {
                    holder.progressView.isIndeterminate = state.indeterminate
                    // The percentage is worked out in Long before the Int conversion: 512 of 2048
                    // bytes gives 25. A total of 0 gives 0 instead of a division by zero.
                    holder.progressView.progress = if (state.total > 0) (state.current * 100 / state.total).toInt() else 0
                }
                if (state is ContentDownloadStateTracker.State.Failure) {
                    // A negative code is told as a connection failure; any other is told as a
                    // server error with that code.
                    val failure = if (state.errorCode < 0) Failure.NetworkConnection() else Failure.OtherServerError("", state.errorCode)
                    holder.filenameView.text = "$filename\n${errorFormatter.toHumanReadable(failure)}"
                    holder.filenameView.setTextColor(messageColorProvider.getMessageTextColor(SendState.UNDELIVERED))
                }
            }
        }
        listeners[mxcUrl] = listener
        session.contentDownloadProgressTracker().track(url, listener)
    }

    fun unbind(mxcUrl: String) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        val listener = listeners.remove(mxcUrl) ?: return
        // The tracker is keyed by the resolved url, so it is resolved again to remove the
        // listener.
        session.contentUrlResolver().resolveFullSize(mxcUrl)?.let { session.contentDownloadProgressTracker().unTrack(it, listener) }
    }
}
