/*
 * Keeps at most one current call, held as a CallContext pairing the signalling call with its peer
 * connection. Outgoing calls create an offer; incoming invites set the remote offer and wait for
 * acceptIncomingCall to create the answer; remote answers and hangups update or clear the call.
 * Every change of the current call or its state goes to the registered listeners. Signalling
 * events are handled on the main thread, and the listener moves from one session's call signalling
 * to the next as the active session changes.
 */
package im.vector.app.features.call

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import im.vector.app.ActiveSessionDataSource
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.call.CallState
import org.gallarel.android.sdk.api.session.call.CallsListener
import org.gallarel.android.sdk.api.session.call.MxCall
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import timber.log.Timber

/**
 * The app's call, one at a time: starts, answers and ends it over the active session's call signalling,
 * with a WebRTC peer connection making the offer and answer, and opens the call screen for it. It hears
 * the call events of the active session's sync.
 */
class WebRtcPeerConnectionManager(
        private val context: Context,
        private val activeSessionDataSource: ActiveSessionDataSource
) : CallsListener {

    /** Told, on the main thread, when the current call starts, changes state or ends (null). */
    interface CurrentCallListener {
        fun onCurrentCallChange(call: MxCall?)
    }

    private class CallContext(val mxCall: MxCall, val peerConnection: PeerConnection = PeerConnection())

    private val mainHandler = Handler(Looper.getMainLooper())
    private val currentCallListeners = mutableSetOf<CurrentCallListener>()
    private var listenedSession: Session? = null
    private var current: CallContext? = null

    val currentCall: MxCall?
        get() = current?.mxCall

    init {
        activeSessionDataSource.observe().subscribe({ onActiveSession(it.getOrNull()) }, { Timber.e(it, "Active session") })
    }

    /**
     * Unregisters from the previous session before registering with the new one, so events come
     * only from the active session; a null session leaves none listened to.
     */
    private fun onActiveSession(session: Session?) {
        listenedSession?.callSignalingService()?.removeCallListener(this)
        listenedSession = session
        session?.callSignalingService()?.addCallListener(this)
    }

    fun addCurrentCallListener(listener: CurrentCallListener) {
        currentCallListeners.add(listener)
    }

    fun removeCurrentCallListener(listener: CurrentCallListener) {
        currentCallListeners.remove(listener)
    }

    /** Calls [otherUserId] in [signalingRoomId] and opens the call screen; false while another call is on. */
    fun startOutgoingCall(signalingRoomId: String, otherUserId: String, isVideoCall: Boolean): Boolean {
        if (current != null) return false
        val session = activeSessionDataSource.currentValue?.getOrNull() ?: return false
        val call = CallContext(session.callSignalingService().createOutgoingCall(signalingRoomId, otherUserId, isVideoCall))
        // Current is set before the offer is made, so a second start fails even while the offer is
        // pending.
        setCurrent(call)
        val constraints = MediaConstraints().apply {
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", isVideoCall.toString()))
        }
        // The offer goes out over signalling only when creation succeeds; a failure is just logged
        // by SdpCreated and the call stays current.
        call.peerConnection.createOffer(SdpCreated { call.mxCall.offerSdp(it.description) }, constraints)
        openCallScreen(call.mxCall)
        return true
    }

    /** Answers the ringing call. */
    fun acceptIncomingCall() {
        // Only an incoming call still in LOCAL_RINGING can be answered; otherwise nothing happens.
        val call = current?.takeIf { !it.mxCall.isOutgoing && it.mxCall.state == CallState.LOCAL_RINGING } ?: return
        call.peerConnection.createAnswer(SdpCreated { answer ->
            onMain {
                call.mxCall.accept(answer.description)
                call.mxCall.state = CallState.CONNECTED
                notifyListeners()
            }
        }, MediaConstraints())
    }

    /** Hangs up (or declines) the current call. */
    fun endCall() {
        // Also used to decline; does nothing without a current call, and tells listeners null,
        // which closes the call screen.
        val call = current ?: return
        call.mxCall.hangUp()
        call.peerConnection.close()
        setCurrent(null)
    }

    /** Plays the call on the loudspeaker or the earpiece. */
    fun setSpeakerphoneOn(on: Boolean) {
        (context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.isSpeakerphoneOn = on
    }

    override fun onCallInviteReceived(mxCall: MxCall, callInviteContent: Map<String, Any>) = onMain {
        if (current != null) {
            // Busy: one call at a time
            mxCall.hangUp()
            return@onMain
        }
        // The offer's SDP sits under offer.sdp; an invite without one is dropped without a reply.
        val sdp = (callInviteContent["offer"] as? Map<*, *>)?.get("sdp") as? String ?: return@onMain
        val call = CallContext(mxCall)
        call.peerConnection.setRemoteDescription(SdpSet, SessionDescription(SessionDescription.Type.OFFER, sdp))
        setCurrent(call)
        openCallScreen(mxCall)
    }

    override fun onCallAnswerReceived(callAnswerContent: Map<String, Any>) = onMain {
        // Answers and hangups carry their call id under call_id; events for any other call are
        // ignored.
        val call = current?.takeIf { it.mxCall.callId == callAnswerContent["call_id"] } ?: return@onMain
        val sdp = (callAnswerContent["answer"] as? Map<*, *>)?.get("sdp") as? String ?: return@onMain
        call.peerConnection.setRemoteDescription(SdpSet, SessionDescription(SessionDescription.Type.ANSWER, sdp))
        // CONNECTED is set as soon as the remote answer is applied, without waiting for the remote
        // description to be set.
        call.mxCall.state = CallState.CONNECTED
        notifyListeners()
    }

    override fun onCallHangupReceived(callHangupContent: Map<String, Any>) = onMain {
        val call = current?.takeIf { it.mxCall.callId == callHangupContent["call_id"] } ?: return@onMain
        call.mxCall.state = CallState.TERMINATED
        call.peerConnection.close()
        setCurrent(null)
    }

    override fun onCallIceCandidateReceived(mxCall: MxCall, iceCandidatesContent: Map<String, Any>) {
        // The peer connection carries no media, so remote candidates have nowhere to go
    }

    private fun openCallScreen(mxCall: MxCall) {
        // NEW_TASK is needed because the context is not necessarily an activity.
        context.startActivity(VectorCallActivity.newIntent(context, mxCall).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun setCurrent(call: CallContext?) {
        current = call
        notifyListeners()
    }

    private fun notifyListeners() {
        val call = currentCall
        // Iterates over a copy so a listener may add or remove listeners from its callback without
        // breaking the loop.
        currentCallListeners.toList().forEach { it.onCurrentCallChange(call) }
    }

    private fun onMain(block: () -> Unit) {
        // Runs at once on the main thread, else posts to it, so callers off the main thread cannot
        // rely on the block having run when onMain returns.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    /**
     * Observer for create calls: passes the SDP on success and logs creation failures; set results
     * are ignored.
     */
    private class SdpCreated(private val onCreated: (SessionDescription) -> Unit) : SdpObserver {
        override fun onCreateSuccess(sdp: SessionDescription) = onCreated(sdp)
        override fun onSetSuccess() = Unit
        override fun onCreateFailure(error: String) = Timber.e("SDP not created: $error")
        override fun onSetFailure(error: String) = Unit
    }

    private object SdpSet : SdpObserver {
        override fun onCreateSuccess(sdp: SessionDescription) = Unit
        override fun onSetSuccess() = Unit
        override fun onCreateFailure(error: String) = Unit
        override fun onSetFailure(error: String) = Timber.e("SDP not set: $error")
    }
}
