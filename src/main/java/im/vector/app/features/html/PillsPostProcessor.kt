/*
 * Walks the links of a rendered message and picks the ones that point at a user's permalink. It
 * replaces each such link's text with an object replacement character followed by the member's
 * name, lays an avatar image over the character and puts a background behind both. Member data
 * comes from the room of the active session; without a session or a known room the text is left
 * untouched.
 */
package im.vector.app.features.html

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.TypedValue
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.dvelop.communitychat.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Turns the user mentions of a room's rendered messages (links to a user's permalink) into pills: the member's avatar
 * and name, as the room knows them, on a shaded background.
 */
class PillsPostProcessor @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val context: Context,
        private val avatarRenderer: AvatarRenderer,
        private val sessionHolder: ActiveSessionHolder
) : EventHtmlRenderer.PostProcessor {

    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): PillsPostProcessor
    }

    override fun afterRender(renderedText: Spannable) {
        val room = sessionHolder.getSafeActiveSession()?.getRoom(roomId) ?: return
        renderedText.getSpans(0, renderedText.length, URLSpan::class.java).forEach { link ->
            val userId = link.url.removePrefix(PermalinkService.MATRIX_TO_URL_BASE)
                    .takeIf { it != link.url && it.startsWith("@") } ?: return@forEach
            // Positions are read per link, after earlier replacements may already have shifted the
            // text.
            val start = renderedText.getSpanStart(link)
            val end = renderedText.getSpanEnd(link)
            val member = room.getRoomMember(userId)
            // Falls back to the bare user id when the room has no such member or the member has no
            // display name.
            val name = member?.displayName ?: userId
            (renderedText as? Editable)?.replace(start, end, "\uFFFC$name") ?: return@forEach
            // 16sp converted to pixels for the screen's density.
            val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics).toInt()
            val avatar = avatarRenderer.getSpanDrawable(context, MatrixItem.UserItem(userId, name, member?.avatarUrl), size)
            renderedText.setSpan(ImageSpan(avatar), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Covers the avatar character and the name; for the name Ann, that is from start to
            // start + 4.
            renderedText.setSpan(BackgroundColorSpan(context.getColor(R.color.uicore_selected)), start, start + 1 + name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
