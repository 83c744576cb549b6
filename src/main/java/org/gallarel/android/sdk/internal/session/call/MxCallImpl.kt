/*
 * Represents one call and turns each call action into a signalling event for its room. Each action
 * sets the call's state and then sends content tagged with the call id and version 0. send builds
 * the event, stores a local echo for it and then posts that same event to the sender queue.
 */
package org.gallarel.android.sdk.internal.session.call

import org.gallarel.android.sdk.api.session.call.CallState
import org.gallarel.android.sdk.api.session.call.MxCall
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor

/**
 * A call of the session; its signalling events go out through the room's send queue.
 */
internal class MxCallImpl(
        override val callId: String,
        override val isOutgoing: Boolean,
        override val roomId: String,
        private val userId: String,
        override val otherUserId: String,
        override val isVideoCall: Boolean,
        private val localEchoEventFactory: LocalEchoEventFactory,
        private val eventSenderProcessor: EventSenderProcessor
) : MxCall {

    /**
     * Starts IDLE. offerSdp, accept and hangUp move it to DIALING, ANSWERING and TERMINATED, and
     * DefaultCallSignalingService sets incoming calls to LOCAL_RINGING.
     */
    override var state: CallState = CallState.IDLE

    /** Sends the call's offer (an SDP description). */
    override fun offerSdp(sdp: String, lifetime: Int) {
        // The state changes before the event is built, so it holds even if the send throws.
        state = CallState.DIALING
        send(EventType.CALL_INVITE, mapOf("call_id" to callId, "version" to 0, "lifetime" to lifetime,
                "offer" to mapOf("type" to "offer", "sdp" to sdp)))
    }

    /** Answers an incoming call with an SDP description. */
    override fun accept(sdp: String) {
        state = CallState.ANSWERING
        send(EventType.CALL_ANSWER, mapOf("call_id" to callId, "version" to 0, "answer" to mapOf("type" to "answer", "sdp" to sdp)))
    }

    override fun sendLocalIceCandidates(candidates: List<Map<String, Any>>) {
        // Candidates go out exactly as given, with no state change.
        send(EventType.CALL_CANDIDATES, mapOf("call_id" to callId, "version" to 0, "candidates" to candidates))
    }

    override fun hangUp() {
        state = CallState.TERMINATED
        send(EventType.CALL_HANGUP, mapOf("call_id" to callId, "version" to 0))
    }

    private fun send(type: String, content: Map<String, Any>) {
        val event = localEchoEventFactory.createEvent(roomId, type, content).also { localEchoEventFactory.createLocalEcho(it) }
        eventSenderProcessor.postEvent(event)
    }
}
