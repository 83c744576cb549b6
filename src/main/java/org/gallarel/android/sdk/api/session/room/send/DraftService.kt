/*
 * Stores, clears and observes a single draft per room, through suspending writes and a LiveData
 * read; the draft's sealed kind tells the composer how its text relates to an earlier event.
 */
package org.gallarel.android.sdk.api.session.room.send

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.util.Optional

/**
 * The composer's draft of a room.
 */
interface DraftService {

    suspend fun saveDraft(draft: UserDraft)

    suspend fun deleteDraft()

    fun getDraftLive(): LiveData<Optional<UserDraft>>
}

/**
 * A draft: a new message, an edit or a quote of an event, or a reply to it.
 */
sealed class UserDraft(open val text: String) {
    /**
     * The only kind that carries no linked event id.
     */
    data class REGULAR(override val text: String) : UserDraft(text)
    data class EDIT(val linkedEventId: String, override val text: String) : UserDraft(text)
    data class QUOTE(val linkedEventId: String, override val text: String) : UserDraft(text)
    data class REPLY(val linkedEventId: String, override val text: String) : UserDraft(text)
}
