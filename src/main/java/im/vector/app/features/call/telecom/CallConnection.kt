/*
 * Bridges a telecom Connection to the app's call: answer, reject and disconnect send the matching
 * call view model actions, while abort ends the call on the peer connection manager directly.
 * Every outcome but answering marks the connection disconnected with its cause and destroys it;
 * answering marks it active.
 */
package im.vector.app.features.call.telecom

import android.telecom.Connection
import android.telecom.DisconnectCause
import im.vector.app.features.call.VectorCallViewActions
import im.vector.app.features.call.VectorCallViewModel
import im.vector.app.features.call.WebRtcPeerConnectionManager
import javax.inject.Inject

/**
 * A call of the app as the system's telecom framework sees it: its answer, reject and disconnect go to the
 * call screen's view model.
 */
class CallConnection : Connection() {

    @Inject lateinit var peerConnectionManager: WebRtcPeerConnectionManager
    @Inject lateinit var callViewModel: VectorCallViewModel

    override fun onAnswer() {
        callViewModel.handle(VectorCallViewActions.AcceptCall)
        setActive()
    }

    override fun onReject() {
        callViewModel.handle(VectorCallViewActions.DeclineCall)
        close(DisconnectCause.REJECTED)
    }

    override fun onDisconnect() {
        callViewModel.handle(VectorCallViewActions.EndCall)
        close(DisconnectCause.LOCAL)
    }

    override fun onAbort() {
        peerConnectionManager.endCall()
        close(DisconnectCause.CANCELED)
    }

    private fun close(cause: Int) {
        // The disconnect cause is set before destroy releases the connection.
        setDisconnected(DisconnectCause(cause))
        destroy()
    }
}
