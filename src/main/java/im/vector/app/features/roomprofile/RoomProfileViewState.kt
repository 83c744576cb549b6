/*
 * Holds the room id the profile opens on and the room's summary, which stays Uninitialized until
 * the view model's observer stores one.
 */
package im.vector.app.features.roomprofile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** What the room profile shows: the room's summary. */
data class RoomProfileViewState(
        val roomId: String,
        val roomSummary: Async<RoomSummary> = Uninitialized
) : MvRxState {

    /**
     * Lets MvRx build the first state from the profile's RoomProfileArgs.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}
