/*
 * Holds the call screen's state and turns its actions into calls on the peer connection manager.
 * The state starts from CallArgs, gets the other party's profile once in init and the call state
 * from the manager's current-call listener; a call that is absent, different or terminated posts
 * DismissNoCall instead. The view model registers with the manager and starts the proximity lock
 * in init, and undoes both in onCleared.
 */
package im.vector.app.features.call

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.call.CallState
import org.gallarel.android.sdk.api.session.call.MxCall
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Defaults tie video and speaker to the call type: an audio call starts with video disabled and
 * the speaker off (earpiece), a video call with both on.
 */
data class VectorCallViewState(
        val callId: String,
        val roomId: String,
        val isVideoCall: Boolean,
        val isIncoming: Boolean,
        val isAudioMuted: Boolean = false,
        val isVideoEnabled: Boolean = isVideoCall,
        val isSpeakerOn: Boolean = isVideoCall,
        val otherUserMatrixItem: Async<MatrixItem> = Uninitialized,
        val callState: Async<CallState> = Uninitialized
) : MvRxState {

    /**
     * MvRx builds the initial state through this constructor from the CallArgs found under
     * MvRx.KEY_ARG.
     */
    constructor(args: CallArgs) : this(callId = args.callId, roomId = args.roomId, isVideoCall = args.isVideoCall, isIncoming = args.isIncomingCall)
}

sealed class VectorCallViewActions : VectorViewModelAction {
    object EndCall : VectorCallViewActions()
    object AcceptCall : VectorCallViewActions()
    object DeclineCall : VectorCallViewActions()
    object ToggleMute : VectorCallViewActions()
    object ToggleVideo : VectorCallViewActions()
    object ToggleSpeaker : VectorCallViewActions()
}

sealed class VectorCallViewEvents : VectorViewEvents {
    /** The call is over (or was never there): the screen closes. */
    object DismissNoCall : VectorCallViewEvents()
}

/**
 * The call screen's view model: the other party's profile from the session and the state of the app's
 * current call, whose actions (answer, decline, hang up) go to the peer connection manager.
 */
class VectorCallViewModel @AssistedInject constructor(
        @Assisted initialState: VectorCallViewState,
        @Assisted val args: CallArgs,
        val session: Session,
        val webRtcPeerConnectionManager: WebRtcPeerConnectionManager,
        private val proximityManager: CallProximityManager
) : VectorViewModel<VectorCallViewState, VectorCallViewActions, VectorCallViewEvents>(initialState),
        WebRtcPeerConnectionManager.CurrentCallListener {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: VectorCallViewState, args: CallArgs): VectorCallViewModel
    }

    companion object : MvRxViewModelFactory<VectorCallViewModel, VectorCallViewState> {
        override fun create(viewModelContext: ViewModelContext, state: VectorCallViewState): VectorCallViewModel {
            // The cast holds only for view models created with activity scope in
            // VectorCallActivity; its injected factory supplies the session and manager, and the
            // args are the CallArgs its intent carries.
            val activity = (viewModelContext as ActivityViewModelContext).activity<VectorCallActivity>()
            return activity.viewModelFactory.create(state, viewModelContext.args())
        }
    }

    init {
        val user = session.getUser(args.participantUserId)
        // Falls back to the bare user id, with null name and avatar, when the session knows no
        // such user.
        setState { copy(otherUserMatrixItem = Success(MatrixItem.UserItem(args.participantUserId, user?.displayName, user?.avatarUrl))) }
        webRtcPeerConnectionManager.addCurrentCallListener(this)
        // Called once by hand so a screen opened for a call that already ended, or for another
        // call, closes at once.
        onCurrentCallChange(webRtcPeerConnectionManager.currentCall)
        // Applies the starting speaker choice to the audio route so it matches the state the sheet
        // shows.
        webRtcPeerConnectionManager.setSpeakerphoneOn(initialState.isSpeakerOn)
        proximityManager.start()
    }

    override fun onCurrentCallChange(call: MxCall?) {
        // Any change that leaves this screen's call behind closes it, such as a new call with
        // another id or a hangup, which clears the current call to null.
        if (call == null || call.callId != args.callId || call.state == CallState.TERMINATED) {
            _viewEvents.post(VectorCallViewEvents.DismissNoCall)
        } else {
            setState { copy(callState = Success(call.state)) }
        }
    }

    override fun handle(action: VectorCallViewActions) {
        when (action) {
            VectorCallViewActions.EndCall, VectorCallViewActions.DeclineCall -> webRtcPeerConnectionManager.endCall()
            VectorCallViewActions.AcceptCall -> webRtcPeerConnectionManager.acceptIncomingCall()
            VectorCallViewActions.ToggleMute -> setState { copy(isAudioMuted = !isAudioMuted) }
            // In an audio call the flag always ends false.
            VectorCallViewActions.ToggleVideo -> setState { copy(isVideoEnabled = isVideoCall && !isVideoEnabled) }
            // Reads the current flag once so the audio route and the state are both set from the
            // same value.
            VectorCallViewActions.ToggleSpeaker -> withState {
                webRtcPeerConnectionManager.setSpeakerphoneOn(!it.isSpeakerOn)
                setState { copy(isSpeakerOn = !it.isSpeakerOn) }
            }
        }
    }

    override fun onCleared() {
        webRtcPeerConnectionManager.removeCurrentCallListener(this)
        proximityManager.stop()
        super.onCleared()
    }
}
