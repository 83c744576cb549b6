package im.vector.app.features.call

import java.io.Serializable

/** The call a call screen shows: its room, id and other party, and whether it is incoming or with video. */
data class CallArgs(
        val roomId: String,
        val callId: String,
        val participantUserId: String,
        val isIncomingCall: Boolean,
        val isVideoCall: Boolean
) : Serializable
