/*
 * RelativeLayout banner inflated from view_active_conference_view and hidden until render receives
 * a widget. render writes a text with two clickable spans, voice and video. Each span passes the
 * widget and a video flag to callback, and render also sets up the end button. The
 * LinkMovementMethod set in init is what lets those spans receive taps.
 */
package im.vector.app.core.ui.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import de.dvelop.communitychat.R
import im.vector.app.databinding.ViewActiveConferenceViewBinding
import org.gallarel.android.sdk.api.session.widgets.model.Widget

/**
 * The banner of a room's ongoing conference: what it is, links to join it with voice or video, and a button to
 * end it; hidden while there is none.
 */
class ActiveConferenceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Implemented by the screen that holds the banner; both calls receive the widget from the
     * latest render that had one.
     */
    interface Callback {
        fun onTapJoin(jitsiWidget: Widget, withVideo: Boolean)
        fun onDelete(jitsiWidget: Widget)
    }

    val views: ViewActiveConferenceViewBinding
    var callback: Callback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_active_conference_view, this, true)
        // The binding is built by hand from the inflated views, so both ids must exist in the
        // layout.
        views = ViewActiveConferenceViewBinding(this, findViewById(R.id.activeConferenceInfo), findViewById(R.id.deleteWidgetButton))
        // Without a movement method, the TextView ignores taps on ClickableSpans and the join
        // links would do nothing.
        views.activeConferenceInfo.movementMethod = LinkMovementMethod.getInstance()
        visibility = GONE
    }

    /** Shows the conference of [jitsiWidget], if any; the end button only when the user [canDelete] the widget. */
    fun render(jitsiWidget: Widget?, canDelete: Boolean) {
        // A null widget hides the banner and returns, which leaves the old text and listener in
        // place but out of sight.
        isVisible = jitsiWidget != null
        jitsiWidget ?: return
        // Builds one span per link: false asks to join with voice only, true with video.
        fun join(withVideo: Boolean) = object : ClickableSpan() {
            override fun onClick(widget: View) {
                callback?.onTapJoin(jitsiWidget, withVideo)
            }
        }
        // The resulting text is the conference line, a newline, the voice link, two spaces and
        // then the video link; EXCLUSIVE_EXCLUSIVE keeps text appended beside a link from joining
        // its span.
        views.activeConferenceInfo.text = SpannableStringBuilder(context.getString(R.string.roomdetail_active_conference)).append("\n")
                .append(context.getString(R.string.conference_join_voice), join(false), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append("  ")
                .append(context.getString(R.string.conference_join_video), join(true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        views.deleteWidgetButton.isVisible = canDelete
        // The listener is set even when the button is hidden, so it always holds the latest
        // widget.
        views.deleteWidgetButton.setOnClickListener { callback?.onDelete(jitsiWidget) }
    }
}
