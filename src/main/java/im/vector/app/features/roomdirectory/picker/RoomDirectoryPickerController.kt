/*
 * Turns the picker state into rows on each setData. Once the protocols have arrived, it lists the
 * directories computed by RoomDirectoryListCreator; after a failure it shows an error row;
 * otherwise it shows a loading row. Clicks and retries reach callback, which the picker fragment
 * sets while its view exists.
 */
package im.vector.app.features.roomdirectory.picker

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.ErrorWithRetryItem_
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.StringProvider

/**
 * The directory picker's list: the directories once the protocols are in, else loading or the error with retry.
 */
class RoomDirectoryPickerController(
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter,
        private val roomDirectoryListCreator: RoomDirectoryListCreator
) : TypedEpoxyController<RoomDirectoryPickerViewState>() {

    var callback: Callback? = null

    override fun buildModels(viewState: RoomDirectoryPickerViewState) {
        when (val request = viewState.asyncThirdPartyRequest) {
            is Success    -> roomDirectoryListCreator.computeDirectories(viewState.userHomeServer, request()).forEach { data ->
                RoomDirectoryItem_()
                        .id(data.thirdPartyInstanceId ?: "${data.homeServer}-${data.includeAllNetworks}")
                        .directoryName(data.displayName)
                        .directoryAvatarUrl(data.avatarUrl)
                        .includeAllNetworks(data.includeAllNetworks)
                        .directoryDescription(if (data.includeAllNetworks) stringProvider.getString(R.string.directory_all_networks_description) else null)
                        .globalListener { callback?.onRoomDirectoryClicked(data) }
                        .addTo(this)
            }
            is Fail       -> add(ErrorWithRetryItem_().id("error").apply {
                text = errorFormatter.toHumanReadable(request.error)
                listener = { callback?.retry() }
            })
            else          -> add(LoadingItem_().id("loading"))
        }
    }

    interface Callback {
        fun onRoomDirectoryClicked(roomDirectoryData: RoomDirectoryData)
        fun retry()
    }
}
