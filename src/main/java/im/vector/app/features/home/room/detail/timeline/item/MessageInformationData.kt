/*
 * The data timeline items share about an event. Bind code reads its eventId for event-id lists and
 * tracker keys, and its matrixItem to render avatars. The reactions and read receipts it carries
 * are small data classes declared alongside it.
 */
package im.vector.app.features.home.room.detail.timeline.item

import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * What a timeline item shows about its event besides the content: sender, time, send state, and whether the
 * sender's name and avatar are shown (not for a run of events from the same sender), and its reactions.
 */
data class MessageInformationData(
        val eventId: String,
        val senderId: String,
        val sendState: SendState,
        val time: CharSequence? = null,
        val ageLocalTS: Long?,
        val avatarUrl: String?,
        val memberName: CharSequence? = null,
        val showInformation: Boolean = true,
        val sentByMe: Boolean = false,
        val hasBeenEdited: Boolean = false,
        val orderedReactionList: List<ReactionInfoData> = emptyList(),
        val readReceipts: List<ReadReceiptData> = emptyList()
) {

    /**
     * Built anew on each read from senderId, memberName as a plain string (null when there is no
     * name) and avatarUrl, so it always matches the current fields.
     */
    val matrixItem: MatrixItem
        get() = MatrixItem.UserItem(senderId, memberName?.toString(), avatarUrl)
}

/** One reaction key under a message: how many reacted with it, and whether the user is among them. */
data class ReactionInfoData(val key: String, val count: Int, val addedByMe: Boolean)

/** A member who read a message, and when. */
data class ReadReceiptData(val userId: String, val avatarUrl: String?, val displayName: String?, val timestamp: Long)
