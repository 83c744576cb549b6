/*
 * Tracks the session's VoIP calls. Outgoing calls are created here and registered in
 * ActiveCallHandler, while sync call events arrive through onCallEvent, which creates incoming
 * calls, ends tracked ones and notifies listeners. Listeners sit in a locked set and are called
 * from a copy.
 */
package org.gallarel.android.sdk.internal.session.call

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.call.CallSignalingService
import org.gallarel.android.sdk.api.session.call.CallState
import org.gallarel.android.sdk.api.session.call.CallsListener
import org.gallarel.android.sdk.api.session.call.MxCall
import org.gallarel.android.sdk.api.session.call.TurnServerResponse
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith
import java.util.UUID
import javax.inject.Inject

/** The call signalling of the session: outgoing calls, and the call events of the sync handed to the listeners. */
internal class DefaultCallSignalingService @Inject constructor(
        private val userId: String,
        private val activeCallHandler: ActiveCallHandler,
        private val localEchoEventFactory: LocalEchoEventFactory,
        private val eventSenderProcessor: EventSenderProcessor,
        private val taskExecutor: TaskExecutor,
        private val turnServerTask: GetTurnServerTask
) : CallSignalingService {

    /**
     * This is a set, so adding the same listener twice keeps one entry; it is guarded by
     * synchronized(callListeners).
     */
    private val callListeners = mutableSetOf<CallsListener>()

    override fun getTurnServer(callback: MatrixCallback<TurnServerResponse>): Cancelable {
        return turnServerTask.configureWith(Unit) {
            this.callback = callback
        }.executeBy(taskExecutor)
    }

    /**
     * Reads the last posted LiveData value, which postValue sets later on the main thread, so a
     * call added just before may not count yet; a null value counts as no calls.
     */
    override fun isThereAnyActiveCall(): Boolean = activeCallHandler.getActiveCallsLiveData().value.orEmpty().isNotEmpty()

    override fun createOutgoingCall(roomId: String, otherUserId: String, isVideoCall: Boolean): MxCall {
        // The call id is a random UUID, and the call starts IDLE and is listed as active before it
        // is returned, ahead of any offer.
        return MxCallImpl(UUID.randomUUID().toString(), true, roomId, userId, otherUserId, isVideoCall,
                localEchoEventFactory, eventSenderProcessor).also { activeCallHandler.addCall(it) }
    }

    override fun addCallListener(listener: CallsListener) {
        synchronized(callListeners) { callListeners.add(listener) }
    }

    override fun removeCallListener(listener: CallsListener) {
        synchronized(callListeners) { callListeners.remove(listener) }
    }

    override fun getCallWithId(callId: String): MxCall? = activeCallHandler.getCallWithId(callId)

    /** Hands a call event of the sync to the listeners; an invite makes an incoming call. */
    fun onCallEvent(event: Event) {
        // Events without clear content or without a string call_id are dropped, whatever their
        // type.
        val content = event.getClearContent() ?: return
        val callId = content["call_id"] as? String ?: return
        when (event.getClearType()) {
            EventType.CALL_INVITE -> {
                // An invite sent by the user makes no incoming call; outgoing calls come from
                // createOutgoingCall.
                if (event.senderId == userId) return
                // Video is read from the offer SDP: an sdp that contains "m=video" gives true, and
                // a missing offer or sdp gives false.
                val isVideo = ((content["offer"] as? Map<*, *>)?.get("sdp") as? String)?.contains("m=video") == true
                // A missing room or sender returns from onCallEvent with no call created.
                // LOCAL_RINGING is set before the call is listed or any listener hears of it.
                val call = MxCallImpl(callId, false, event.roomId ?: return, userId, event.senderId ?: return, isVideo,
                        localEchoEventFactory, eventSenderProcessor).apply { state = CallState.LOCAL_RINGING }
                activeCallHandler.addCall(call)
                forEachListener { it.onCallInviteReceived(call, content) }
            }
            EventType.CALL_ANSWER -> if (event.senderId != userId) forEachListener { it.onCallAnswerReceived(content) }
            EventType.CALL_HANGUP -> {
                // A hangup from any sender, the user included, ends and unlists the call. An
                // unknown call id changes nothing here, but hangups from other senders still reach
                // the listeners.
                activeCallHandler.getCallWithId(callId)?.state = CallState.TERMINATED
                activeCallHandler.removeCall(callId)
                if (event.senderId != userId) forEachListener { it.onCallHangupReceived(content) }
            }
            EventType.CALL_CANDIDATES -> {
                if (event.senderId == userId) return
                // Candidates for a call that isn't tracked are dropped.
                val call = activeCallHandler.getCallWithId(callId) ?: return
                forEachListener { it.onCallIceCandidateReceived(call, content) }
            }
        }
    }

    /**
     * Listeners are copied under the lock and called outside it, so a listener may add or remove
     * listeners during its callback.
     */
    private fun forEachListener(block: (CallsListener) -> Unit) = synchronized(callListeners) { callListeners.toList() }.forEach(block)
}
