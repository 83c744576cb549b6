/*
 * Maps a message's send state and its sender to colour ints, through ColorProvider and
 * MatrixItemColorProvider.
 */
package im.vector.app.features.home.room.detail.timeline

import de.dvelop.communitychat.R
import im.vector.app.core.resources.ColorProvider
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The colours of a timeline message: its text by send state (greyed while sending, red when it failed) and its
 * sender's name.
 */
class MessageColorProvider(
        private val colorProvider: ColorProvider,
        private val matrixItemColorProvider: MatrixItemColorProvider
) {

    /**
     * Failure is tested before sent; every other state, such as one still sending, gets the
     * secondary text colour.
     */
    fun getMessageTextColor(sendState: SendState): Int = colorProvider.getColor(when {
        sendState.hasFailed() -> R.color.uicore_destructive
        sendState.isSent()    -> R.color.uicore_text_primary
        else                  -> R.color.uicore_text_secondary
    })

    /**
     * Only the user id goes into the item, so the colour cannot depend on a display name or an
     * avatar.
     */
    fun getMemberNameTextColor(userId: String): Int = matrixItemColorProvider.getColor(MatrixItem.UserItem(userId))
}
