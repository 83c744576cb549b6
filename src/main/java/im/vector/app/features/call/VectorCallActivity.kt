/*
 * Hosts the call screen: it reads the call view model's state to fill in the other party's name
 * and avatar, the call type, a status line and the control bar, and forwards control taps as view
 * model actions. The view model is created through the injected factory, so injection must happen
 * before it is first used. A DismissNoCall event, sent when the current call no longer matches or
 * has ended, closes the screen; the event subscription is disposed in onDestroy.
 */
package im.vector.app.features.call

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.ActivityCallBinding
import im.vector.app.features.home.AvatarRenderer
import io.reactivex.disposables.Disposable
import org.gallarel.android.sdk.api.session.call.CallState
import org.gallarel.android.sdk.api.session.call.MxCall
import javax.inject.Inject

/** The screen of the app's current call: the other party, the call's state and its controls. */
class VectorCallActivity : VectorBaseActivity(), MvRxView, CallControlsView.InteractionListener {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var peerConnectionManager: WebRtcPeerConnectionManager
    @Inject lateinit var viewModelFactory: VectorCallViewModel.Factory

    /**
     * Restored before super.onCreate and saved in onSaveInstanceState, so the view id stays the
     * same when the screen is recreated.
     */
    private val mvrxViewIdProperty = MvRxViewId()
    override val mvrxViewId: String by mvrxViewIdProperty

    private val callViewModel: VectorCallViewModel by viewModel()
    private lateinit var views: ActivityCallBinding
    private var eventsDisposable: Disposable? = null

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mvrxViewIdProperty.restoreFrom(savedInstanceState)
        super.onCreate(savedInstanceState)
        // Inflated with the content frame as parent only for layout params, then set as content;
        // the root must be a ConstraintLayout for the cast below.
        val root = layoutInflater.inflate(R.layout.activity_call, findViewById(android.R.id.content), false) as ViewGroup
        setContentView(root)
        views = ActivityCallBinding(root as androidx.constraintlayout.widget.ConstraintLayout, root.findViewById(R.id.callConnectingProgress),
                root.findViewById(R.id.callControlsView), root.findViewById(R.id.callFragmentContainer), root.findViewById(R.id.callInfoGroup),
                root.findViewById(R.id.callStatusText), root.findViewById(R.id.callTypeText), root.findViewById(R.id.callVideoGroup),
                root.findViewById(R.id.constraintLayout), root.findViewById(R.id.fullscreenRenderer), root.findViewById(R.id.hudFragmentContainer),
                root.findViewById(R.id.otherMemberAvatar), root.findViewById(R.id.participantNameText), root.findViewById(R.id.pipRenderer))
        views.callControlsView.interactionListener = this
        // Every state change schedules a redraw through postInvalidate rather than calling
        // invalidate directly.
        callViewModel.subscribe(this) { postInvalidate() }
        eventsDisposable = callViewModel.viewEvents.observe().subscribe {
            if (it is VectorCallViewEvents.DismissNoCall) finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvrxViewIdProperty.saveTo(outState)
    }

    override fun onDestroy() {
        eventsDisposable?.dispose()
        super.onDestroy()
    }

    override fun invalidate() = withState(callViewModel) { state ->
        views.callControlsView.updateForState(state)
        // Skipped while the profile is not loaded; the view model sets it in its init, so it is
        // there before the first draw.
        state.otherUserMatrixItem()?.let {
            views.participantNameText.text = it.getBestName()
            avatarRenderer.render(it, views.otherMemberAvatar)
        }
        views.callTypeText.setText(if (state.isVideoCall) R.string.call_video else R.string.call_voice)
        val callState = state.callState()
        // An outgoing call still IDLE already shows the ringing text, and a null state
        // (Uninitialized) clears the line.
        views.callStatusText.text = when (callState) {
            CallState.LOCAL_RINGING -> getString(R.string.call_incoming)
            CallState.DIALING, CallState.IDLE -> getString(R.string.call_ringing)
            CallState.ANSWERING, CallState.CONNECTING -> getString(R.string.call_connecting)
            CallState.CONNECTED -> getString(R.string.call_connected)
            CallState.TERMINATED -> getString(R.string.call_ended)
            null -> null
        }
        // The spinner shows only while answering or connecting, not while ringing or once
        // CONNECTED.
        views.callConnectingProgress.isVisible = callState == CallState.ANSWERING || callState == CallState.CONNECTING
        // No media flows here, so the video views stay hidden and the other party's profile shows
        views.callVideoGroup.isVisible = false
        views.callInfoGroup.isVisible = true
    }

    override fun didAcceptIncomingCall() = callViewModel.handle(VectorCallViewActions.AcceptCall)

    override fun didDeclineIncomingCall() = callViewModel.handle(VectorCallViewActions.DeclineCall)

    override fun didEndCall() = callViewModel.handle(VectorCallViewActions.EndCall)

    override fun didTapToggleMute() = callViewModel.handle(VectorCallViewActions.ToggleMute)

    override fun didTapToggleVideo() = callViewModel.handle(VectorCallViewActions.ToggleVideo)

    /**
     * Only closes this screen; the call goes on in the peer connection manager.
     */
    override fun returnToChat() = finish()

    /**
     * The sheet takes the same activity-scoped view model, so its speaker toggle changes this
     * screen's state.
     */
    override fun didTapMore() = CallControlsBottomSheet().show(supportFragmentManager, "CallControls")

    companion object {
        // Packs the call into CallArgs under MvRx.KEY_ARG, which the view state's CallArgs
        // constructor reads; an incoming call is one that is not outgoing.
        fun newIntent(context: Context, mxCall: MxCall): Intent =
                Intent(context, VectorCallActivity::class.java).putExtra(MvRx.KEY_ARG,
                        CallArgs(mxCall.roomId, mxCall.callId, mxCall.otherUserId, !mxCall.isOutgoing, mxCall.isVideoCall))
    }
}
