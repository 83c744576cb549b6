/*
 * Builds the Jitsi Meet conference options for one room widget once, in init, and exposes them as
 * Async state for the Jitsi screen. A missing widget or one without a conferenceId gives a Fail
 * with the no-URL message; otherwise Success holds options with the server, conference, subject,
 * video-muted flag and user name. There are no actions, so handle ignores everything.
 */
package im.vector.app.features.call.conference

import android.content.Context
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.dvelop.communitychat.R
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import java.net.URL

/**
 * Built by MvRx from VectorJitsiActivity.Args through the secondary constructor; options stays
 * Uninitialized only until init runs.
 */
data class JitsiCallViewState(
        val roomId: String,
        val widgetId: String,
        val enableVideo: Boolean,
        val options: Async<JitsiMeetConferenceOptions> = Uninitialized
) : MvRxState {

    constructor(args: VectorJitsiActivity.Args) : this(roomId = args.roomId, widgetId = args.widgetId, enableVideo = args.enableVideo)
}

/**
 * The conference of a room's Jitsi widget: its server and conference from the widget's data (else the app's
 * default server), the room's name as subject and the user's name, from the session.
 */
class JitsiCallViewModel @AssistedInject constructor(
        @Assisted initialState: JitsiCallViewState,
        @Assisted args: VectorJitsiActivity.Args,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val context: Context
) : VectorViewModel<JitsiCallViewState, EmptyAction, EmptyViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: JitsiCallViewState, args: VectorJitsiActivity.Args): JitsiCallViewModel
    }

    companion object : MvRxViewModelFactory<JitsiCallViewModel, JitsiCallViewState> {
        override fun create(viewModelContext: ViewModelContext, state: JitsiCallViewState): JitsiCallViewModel {
            // Works only for activity-scoped view models in VectorJitsiActivity, whose injected
            // factory creates the view model.
            val activity = (viewModelContext as ActivityViewModelContext).activity<VectorJitsiActivity>()
            return activity.viewModelFactory.create(state, viewModelContext.args())
        }
    }

    init {
        // Only the first widget returned for this room and widget id is used.
        val widget = session.getRoomWidgets(args.roomId, args.widgetId).firstOrNull()
        val conferenceId = widget?.widgetContent?.data?.get("conferenceId") as? String
        if (widget == null || conferenceId == null) {
            setState { copy(options = Fail(IllegalStateException(stringProvider.getString(R.string.widget_no_url)))) }
        } else {
            val domain = widget.widgetContent.data["domain"] as? String ?: context.getString(R.string.conference_default_domain)
            val me = session.getUser(session.myUserId)
            // The subject falls back to a generic string when the room or its summary is missing,
            // and the user info falls back to the user id.
            val options = JitsiMeetConferenceOptions.Builder()
                    .setServerURL(URL("https://$domain"))
                    .setRoom(conferenceId)
                    .setSubject(session.getRoom(args.roomId)?.roomSummary()?.displayName ?: stringProvider.getString(R.string.conference_subject))
                    .setVideoMuted(!args.enableVideo)
                    .setUserInfo(me?.displayName ?: session.myUserId)
                    .build()
            setState { copy(options = Success(options)) }
        }
    }

    override fun handle(action: EmptyAction) = Unit
}
