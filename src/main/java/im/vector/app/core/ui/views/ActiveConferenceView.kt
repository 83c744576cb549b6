package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import de.dvelop.communitychat.R
import im.vector.app.databinding.ViewActiveConferenceViewBinding

/**
 * The banner of a room's ongoing conference: what it is and a button to end it; hidden while there is none.
 */
class ActiveConferenceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val views: ViewActiveConferenceViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_active_conference_view, this, true)
        views = ViewActiveConferenceViewBinding(this, findViewById(R.id.activeConferenceInfo), findViewById(R.id.deleteWidgetButton))
        visibility = GONE
    }
}
