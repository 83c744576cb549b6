/*
 * Tests one room against a display mode. Any membership other than joined or invited is rejected
 * first; after that, HOME and FILTERED keep every room, PEOPLE keeps direct rooms and ROOMS keeps
 * the rest.
 */
package im.vector.app.features.home.room.list

import io.reactivex.functions.Predicate
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * Keeps the rooms a display mode shows: joined rooms and invites; in PEOPLE only direct chats, in ROOMS only the others.
 */
class RoomListDisplayModeFilter(private val displayMode: RoomListDisplayMode) : Predicate<RoomSummary> {

    override fun test(roomSummary: RoomSummary): Boolean {
        if (roomSummary.membership != Membership.JOIN && roomSummary.membership != Membership.INVITE) {
            return false
        }
        // The when is exhaustive over the enum, so a new display mode must be added here.
        return when (displayMode) {
            RoomListDisplayMode.HOME, RoomListDisplayMode.FILTERED -> true
            RoomListDisplayMode.PEOPLE -> roomSummary.isDirect
            RoomListDisplayMode.ROOMS -> !roomSummary.isDirect
        }
    }
}
