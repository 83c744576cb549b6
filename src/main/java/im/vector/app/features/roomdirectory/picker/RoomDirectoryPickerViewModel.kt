/*
 * Fetches the homeserver's third-party protocols as soon as it is created and keeps the result in
 * the picker state as Loading, as Success with the protocol map, or as Fail. Retry runs the same
 * fetch again. It also stores the user's homeserver name, which the controller uses for the first
 * directory entry.
 */
package im.vector.app.features.roomdirectory.picker

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.thirdparty.ThirdPartyProtocol

/**
 * The directory picker's view model: loads the homeserver's third-party protocols, again on retry.
 */
class RoomDirectoryPickerViewModel @AssistedInject constructor(
        @Assisted initialState: RoomDirectoryPickerViewState,
        private val session: Session
) : VectorViewModel<RoomDirectoryPickerViewState, RoomDirectoryPickerViewModel.Retry, EmptyViewEvents>(initialState) {

    /** The one action: load the protocols again. */
    object Retry : VectorViewModelAction

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: RoomDirectoryPickerViewState): RoomDirectoryPickerViewModel
    }

    /**
     * The cast expects RoomDirectoryPickerFragment to request this view model through
     * fragmentViewModel; the fragment's injected factory supplies the session.
     */
    companion object : MvRxViewModelFactory<RoomDirectoryPickerViewModel, RoomDirectoryPickerViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomDirectoryPickerViewState): RoomDirectoryPickerViewModel? {
            val fragment: RoomDirectoryPickerFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.roomDirectoryPickerViewModelFactory.create(state)
        }
    }

    init {
        // For "@u:server" this stores "server".
        setState { copy(userHomeServer = session.myUserId.substringAfter(':')) }
        load()
    }

    private fun load() {
        // Loading is set before the call, so a retry replaces the error row with the loading row
        // at once.
        setState { copy(asyncThirdPartyRequest = Loading()) }
        session.getThirdPartyProtocol(object : MatrixCallback<Map<String, ThirdPartyProtocol>> {
            override fun onSuccess(data: Map<String, ThirdPartyProtocol>) {
                setState { copy(asyncThirdPartyRequest = Success(data)) }
            }

            override fun onFailure(failure: Throwable) {
                setState { copy(asyncThirdPartyRequest = Fail(failure)) }
            }
        })
    }

    /**
     * Every Retry starts a new request, without checking the current state.
     */
    override fun handle(action: Retry) = load()
}
