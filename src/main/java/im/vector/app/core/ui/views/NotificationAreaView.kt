/*
 * Horizontal LinearLayout with an icon and a message, inflated from view_notification_area and
 * changed only through render. Hidden makes it gone, and Notice shows the message with an optional
 * icon. Because State is sealed, the when in render must cover every state, so any new state needs
 * a branch there.
 */
package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import de.dvelop.communitychat.R
import im.vector.app.databinding.ViewNotificationAreaBinding

/**
 * The notice line above a room's composer (e.g. the room is read-only, or has been replaced): an icon
 * and a message, hidden when there is nothing to tell.
 */
class NotificationAreaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    sealed class State {
        object Hidden : State()
        /**
         * iconRes defaults to 0, which means no icon.
         */
        data class Notice(val message: CharSequence, @DrawableRes val iconRes: Int = 0) : State()
    }

    private val views: ViewNotificationAreaBinding

    init {
        orientation = HORIZONTAL
        inflate(context, R.layout.view_notification_area, this)
        views = ViewNotificationAreaBinding(this, findViewById(R.id.roomNotificationIcon), findViewById(R.id.roomNotificationMessage))
        setBackgroundResource(R.color.uicore_notification_background)
        // Stays gone until a caller renders a notice.
        render(State.Hidden)
    }

    fun render(state: State) {
        when (state) {
            // Hiding leaves the last message and icon in the views, and the next Notice overwrites
            // them.
            State.Hidden    -> visibility = View.GONE
            is State.Notice -> {
                visibility = View.VISIBLE
                views.roomNotificationMessage.text = state.message
                // With 0 the icon is hidden and setImageResource is skipped, since 0 names no
                // drawable.
                views.roomNotificationIcon.visibility = if (state.iconRes == 0) View.GONE else View.VISIBLE
                if (state.iconRes != 0) {
                    views.roomNotificationIcon.setImageResource(state.iconRes)
                }
            }
        }
    }
}
