package im.vector.app.features.roomdirectory.picker

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.room.model.thirdparty.ThirdPartyProtocol

/**
 * The directory picker's state: the homeserver's third-party protocols as they load.
 */
data class RoomDirectoryPickerViewState(
        val userHomeServer: String = "",
        val asyncThirdPartyRequest: Async<Map<String, ThirdPartyProtocol>> = Uninitialized
) : MvRxState
