package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The sync of a room the user is invited to: the stripped state the invite carries.
 */
@JsonClass(generateAdapter = true)
internal data class InvitedRoomSync(
        @Json(name = "invite_state") val inviteState: RoomInviteState? = null
)

/**
 * The stripped state events of an invite.
 */
@JsonClass(generateAdapter = true)
internal data class RoomInviteState(
        @Json(name = "events") val events: List<Event> = emptyList()
)
