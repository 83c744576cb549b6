/*
 * A file message row. Bind sets the file name with a file-type icon at its start and hides the
 * progress bar. It then binds the upload tracker, keyed by event id and only for a local file, and
 * the download tracker, keyed by the mxc URL. Unbind releases both trackers with the same keys
 * before the parent unbinds, so a recycled view gets no updates meant for this event.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder

/**
 * A file or audio message: its icon and file name, and its upload's or download's progress.
 */
@EpoxyModelClass(layout = R.layout.item_timeline_event_base)
abstract class MessageFileItem : AbsMessageItem<MessageFileItem.Holder>() {

    @EpoxyAttribute var filename: CharSequence? = null
    @EpoxyAttribute var mxcUrl: String? = null
    /**
     * A drawable resource id, where 0 means no icon, as it does for
     * setCompoundDrawablesRelativeWithIntrinsicBounds.
     */
    @EpoxyAttribute var iconRes: Int = 0
    @EpoxyAttribute var izLocalFile = false
    @EpoxyAttribute var izDownloaded = false
    @EpoxyAttribute @JvmField var contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder? = null
    @EpoxyAttribute @JvmField var contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.filenameView.text = filename
        holder.filenameView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        renderSendState(holder.filenameView)
        // Hidden first so a recycled view does not keep the last item's bar. A tracker bound below
        // may show it again.
        holder.progressView.visibility = View.GONE
        // Only a file still on the device has an upload to follow. The key is the event id, the
        // same key unbind uses.
        if (izLocalFile) contentUploadStateTrackerBinder?.bind(attributes.informationData.eventId, holder.progressView, holder.filenameView)
        // With no mxc URL, no download tracker is bound.
        mxcUrl?.let { contentDownloadStateTrackerBinder?.bind(it, holder) }
    }

    override fun unbind(holder: Holder) {
        // Not guarded by izLocalFile, so it releases by event id whether or not bind registered a
        // tracker.
        contentUploadStateTrackerBinder?.unbind(attributes.informationData.eventId)
        mxcUrl?.let { contentDownloadStateTrackerBinder?.unbind(it) }
        super.unbind(holder)
    }

    override fun createNewHolder() = Holder()

    class Holder : AbsMessageItem.Holder(R.id.messageContentTextStub) {
        val filenameView by bind<TextView>(R.id.messageTextView)
        val progressView by bind<ProgressBar>(R.id.messageFileProgressBar)
    }
}
