/*
 * Declares VoIP signalling. The service hands out TURN server data, creates and looks up MxCall
 * objects, and passes call events from the sync on to CallsListeners. An MxCall holds the call's
 * identity and a mutable CallState, and offers the signalling steps: offer, accept, ICE candidates
 * and hang-up.
 */
package org.gallarel.android.sdk.api.session.call

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * VoIP call signalling: TURN servers, outgoing calls and the call events of the sync.
 */
interface CallSignalingService {
    /**
     * Every field of TurnServerResponse is nullable, so callers must cope with a partial answer.
     */
    fun getTurnServer(callback: MatrixCallback<TurnServerResponse>): Cancelable
    fun isThereAnyActiveCall(): Boolean
    /**
     * The room and the other user's id are fixed when the call is created; isVideoCall picks video
     * or audio.
     */
    fun createOutgoingCall(roomId: String, otherUserId: String, isVideoCall: Boolean): MxCall
    fun addCallListener(listener: CallsListener)
    fun removeCallListener(listener: CallsListener)
    /**
     * The result is nullable, so a lookup by an unknown callId must be handled.
     */
    fun getCallWithId(callId: String): MxCall?
}

/** The TURN servers of the homeserver. */
data class TurnServerResponse(val username: String?, val password: String?, val uris: List<String>?, val ttl: Int?)

/** A call of the session. */
interface MxCall {
    val callId: String
    val roomId: String
    val otherUserId: String
    val isOutgoing: Boolean
    val isVideoCall: Boolean
    /**
     * state is a var, so the call's CallState is read and written through the call object itself.
     */
    var state: CallState

    /**
     * lifetime is an Int that defaults to 120_000 when the caller leaves it out.
     */
    fun offerSdp(sdp: String, lifetime: Int = 120_000)
    fun accept(sdp: String)
    fun sendLocalIceCandidates(candidates: List<Map<String, Any>>)
    fun hangUp()
}

/** The steps of a call. */
enum class CallState { IDLE, DIALING, LOCAL_RINGING, ANSWERING, CONNECTING, CONNECTED, TERMINATED }

/** Told of the call events of the sync; the contents are the events' contents. */
interface CallsListener {
    fun onCallInviteReceived(mxCall: MxCall, callInviteContent: Map<String, Any>)
    /**
     * The answer and hang-up callbacks get no MxCall, only the event content, so a listener must
     * find the call itself, for example with getCallWithId.
     */
    fun onCallAnswerReceived(callAnswerContent: Map<String, Any>)
    fun onCallHangupReceived(callHangupContent: Map<String, Any>)
    /**
     * The invite and ICE-candidate callbacks get the MxCall together with the raw content map.
     */
    fun onCallIceCandidateReceived(mxCall: MxCall, iceCandidatesContent: Map<String, Any>)
}
