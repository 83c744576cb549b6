/*
 * Each subclass carries the id of the event it acts on, plus what its line in the sheet needs: a
 * title string, an icon and whether it is destructive. The sheet's controller renders titleRes,
 * iconResId and destructive, and the picked object is posted to the room screen unchanged.
 */
package im.vector.app.features.home.room.detail.timeline.action

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.dvelop.communitychat.R

/**
 * An action on an event of the timeline, as the message actions bottom sheet offers it; the room screen carries it out.
 */
sealed class EventSharedAction(
        @StringRes val titleRes: Int,
        @DrawableRes val iconResId: Int,
        val destructive: Boolean = false) {

    data class AddReaction(val eventId: String) : EventSharedAction(R.string.message_add_reaction, R.drawable.uicore_ic_star)

    /**
     * Comes from the quick reactions row rather than from a listed line, so it has no title or
     * icon; clickedOn is the emoji and add carries the row's selected flag.
     */
    data class QuickReact(val eventId: String, val clickedOn: String, val add: Boolean) : EventSharedAction(0, 0)

    data class Reply(val eventId: String) : EventSharedAction(R.string.message_reply, R.drawable.uicore_ic_arrow_right)

    data class Edit(val eventId: String) : EventSharedAction(R.string.message_edit, R.drawable.uicore_ic_settings)

    data class Copy(val eventId: String, val content: String) : EventSharedAction(R.string.message_copy, R.drawable.uicore_ic_check)

    data class ViewReactions(val eventId: String) : EventSharedAction(R.string.message_view_reactions, R.drawable.uicore_ic_star)

    data class ViewEditHistory(val eventId: String) : EventSharedAction(R.string.message_view_edit_history, R.drawable.uicore_ic_expand_more)

    data class Redact(val eventId: String) : EventSharedAction(R.string.message_delete, R.drawable.uicore_ic_close, true)

    data class Resend(val eventId: String) : EventSharedAction(R.string.message_resend, R.drawable.uicore_ic_arrow_right)

    /**
     * Removes a message that failed to send; it uses the same delete title and icon as Redact.
     */
    data class RemoveFailed(val eventId: String) : EventSharedAction(R.string.message_delete, R.drawable.uicore_ic_close, true)

    data class ReportContent(val eventId: String) : EventSharedAction(R.string.message_report_content, R.drawable.uicore_ic_error, true)
}
