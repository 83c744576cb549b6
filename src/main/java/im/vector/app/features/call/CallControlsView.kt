/*
 * A vertical control bar that turns button taps into calls on an optional listener and switches
 * between two button sets from the call view state. Listener calls are null-safe, so taps before a
 * listener is set do nothing. updateForState must be called on every state change for the visible
 * set and the mute and video icons to follow the state.
 */
package im.vector.app.features.call

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import de.dvelop.communitychat.R
import im.vector.app.databinding.ViewCallControlsBinding
import org.gallarel.android.sdk.api.session.call.CallState

/**
 * The call screen's buttons: accept and decline while an incoming call rings, else back to the chat, mute,
 * hang up and camera.
 */
class CallControlsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    interface InteractionListener {
        fun didAcceptIncomingCall()
        fun didDeclineIncomingCall()
        fun didEndCall()
        fun didTapToggleMute()
        fun didTapToggleVideo()
        fun returnToChat()
        fun didTapMore()
    }

    var interactionListener: InteractionListener? = null

    val views: ViewCallControlsBinding

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_call_controls, this)
        // The binding is made positionally, so the argument order must match the binding's
        // constructor: the root first, then the views in this order.
        views = ViewCallControlsBinding(this, findViewById(R.id.connectedControls), findViewById(R.id.ivEndCall),
                findViewById(R.id.ivLeftMiniControl), findViewById(R.id.ivMore), findViewById(R.id.muteIcon),
                findViewById(R.id.ringingControlAccept), findViewById(R.id.ringingControlDecline),
                findViewById(R.id.ringingControls), findViewById(R.id.videoToggleIcon))
        views.ringingControlAccept.setOnClickListener { interactionListener?.didAcceptIncomingCall() }
        views.ringingControlDecline.setOnClickListener { interactionListener?.didDeclineIncomingCall() }
        views.ivEndCall.setOnClickListener { interactionListener?.didEndCall() }
        views.muteIcon.setOnClickListener { interactionListener?.didTapToggleMute() }
        views.videoToggleIcon.setOnClickListener { interactionListener?.didTapToggleVideo() }
        views.ivLeftMiniControl.setOnClickListener { interactionListener?.returnToChat() }
        views.ivMore.setOnClickListener { interactionListener?.didTapMore() }
    }

    fun updateForState(state: VectorCallViewState) {
        // The ringing set shows only for an incoming call still ringing locally; an incoming call
        // in CONNECTING, or an outgoing call in DIALING, shows the connected controls. A null call
        // state, while still Uninitialized, counts as not ringing.
        val ringing = state.isIncoming && state.callState() == CallState.LOCAL_RINGING
        views.ringingControls.isVisible = ringing
        views.connectedControls.isVisible = !ringing
        views.muteIcon.setImageResource(if (state.isAudioMuted) R.drawable.call_ic_control_off else R.drawable.call_ic_control_on)
        // Audio calls hide the video toggle entirely; its icon still tracks isVideoEnabled.
        views.videoToggleIcon.isVisible = state.isVideoCall
        views.videoToggleIcon.setImageResource(if (state.isVideoEnabled) R.drawable.call_ic_control_on else R.drawable.call_ic_control_off)
    }
}
