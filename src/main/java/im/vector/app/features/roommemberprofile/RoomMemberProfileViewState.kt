package im.vector.app.features.roommemberprofile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.internal.crypto.model.CryptoDeviceInfo

/**
 * A member's profile in a room: their member summary, power level, devices, and what the signed-in
 * user may do to them there.
 */
data class RoomMemberProfileViewState(
        val userId: String,
        val roomId: String?,
        val isMine: Boolean = false,
        val roomMemberSummary: Async<RoomMemberSummary> = Uninitialized,
        val userPowerLevel: Int = 0,
        val myPowerLevel: Int = 0,
        val devices: List<CryptoDeviceInfo> = emptyList(),
        val actionInProgress: Boolean = false
) : MvRxState {

    constructor(args: RoomMemberProfileArgs) : this(userId = args.userId, roomId = args.roomId)
}
