/*
 * Connects one room's screen to the session. Construction looks up the room, builds and starts its
 * timeline, and registers forever-observers on the room summary, widgets, membership changes and
 * power levels, each folding what it sees into the view state; onCleared removes them all and
 * disposes the timeline. Screen actions reach handle, which calls the room directly or routes to
 * the send, slash-command, report and invite or read-receipt helpers, and whatever the screen must
 * react to once is posted as a view event. Suspending work runs on actionScope until the view
 * model is cleared.
 */
package im.vector.app.features.home.room.detail

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.autocomplete.command.Command
import im.vector.app.features.call.WebRtcPeerConnectionManager
import im.vector.app.features.crypto.recover.awaitCallback
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider
import im.vector.app.features.home.room.detail.composer.rainbow.RainbowGenerator
import im.vector.app.features.home.room.detail.sticker.StickerPickerActionHandler
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummaryHolder
import im.vector.app.features.home.room.detail.timeline.helper.TimelineSettingsFactory
import im.vector.app.features.home.room.typing.TypingHelper
import im.vector.app.features.roomprofile.userPowerLevel
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.widgets.model.Widget
import org.gallarel.android.sdk.api.util.Optional

/**
 * The room screen's view model: the room's live timeline, summary and widgets, and the composer's actions (send, reply, edit,
 * slash commands, typing notices), reactions and redactions, resending and removing failed messages, reports, the room's invite
 * and read receipts, all through the session's room; who is typing, and the chat effects the messages that come ask for.
 */
class RoomDetailViewModel @AssistedInject constructor(
        @Assisted initialState: RoomDetailViewState,
        private val vectorPreferences: VectorPreferences,
        private val stringProvider: StringProvider,
        private val rainbowGenerator: RainbowGenerator,
        private val session: Session,
        private val rawService: RawService,
        private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
        private val stickerPickerActionHandler: StickerPickerActionHandler,
        private val roomSummaryHolder: RoomSummaryHolder,
        private val typingHelper: TypingHelper,
        private val webRtcPeerConnectionManager: WebRtcPeerConnectionManager,
        private val chatEffectManager: ChatEffectManager,
        private val context: Context,
        private val timelineSettingsFactory: TimelineSettingsFactory
) : VectorViewModel<RoomDetailViewState, RoomDetailAction, RoomDetailViewEvents>(initialState) {

    /**
     * Assisted injection: the caller passes the initial state, and every other constructor
     * parameter is injected.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: RoomDetailViewState): RoomDetailViewModel
    }

    companion object : MvRxViewModelFactory<RoomDetailViewModel, RoomDetailViewState> {
        /**
         * Number of events asked for per page when the timeline loads more in one direction.
         */
        private const val PAGINATION_COUNT = 50
        /** How offensive a reported event is, from 0 (inoffensive) to -100 (most offensive). */
        private const val REPORT_SCORE = -100

        /**
         * MvRx calls this to build the view model; the casts mean the host must be a
         * RoomDetailFragment, whose injected factory does the building.
         */
        override fun create(viewModelContext: ViewModelContext, state: RoomDetailViewState): RoomDetailViewModel? {
            val fragment: RoomDetailFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.roomDetailViewModelFactory.create(state)
        }
    }

    /**
     * The room must already be known to the session when the screen opens, or construction throws.
     */
    private val room: Room = session.getRoom(initialState.roomId)!!
    /**
     * Built around the event id the screen was opened with, which may be null; started in init and
     * disposed in onCleared.
     */
    val timeline: Timeline = room.createTimeline(initialState.eventId, timelineSettingsFactory.create())

    /**
     * An empty Optional is ignored, so the state keeps the last summary it had. The holder is
     * updated before the state, and the typing text is recomputed from the summary's typing users
     * on every change.
     */
    private val summaryObserver = Observer<Optional<RoomSummary>> { summary ->
        summary.getOrNull()?.let {
            roomSummaryHolder.set(it)
            setState { copy(asyncRoomSummary = Success(it), typingMessage = typingHelper.getTypingMessage(it.typingUsers)) }
        }
    }
    private val summaryLive = room.getRoomSummaryLive()
    private val widgetsObserver = Observer<List<Widget>> { setState { copy(activeRoomWidgets = it) } }
    private val widgetsLive = session.getRoomWidgetsLive(initialState.roomId)
    /**
     * Runs reports and commands on the main thread; the supervisor job keeps one failed launch
     * from cancelling the others.
     */
    private val actionScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The map is keyed by room id; when this room has no entry the state falls back to Unknown.
     */
    private val membershipObserver = Observer<Map<String, ChangeMembershipState>> {
        setState { copy(changeMembershipState = it[initialState.roomId] ?: ChangeMembershipState.Unknown) }
    }
    private val membershipLive = session.getChangeMembershipsLive()
    /**
     * The level needed to post is the one given for the message event type under events, else
     * events_default, else 0; posting is allowed when the user's level is at least that. Example:
     * events gives messages 50 and the user has 0, so 50 <= 0 fails and canSendMessage is false.
     * With no power-levels event the content is empty, the level is 0, and a user at 0 may post. A
     * non-numeric value under events also counts as 0.
     */
    private val powerLevelsObserver = Observer<Optional<Event>> {
        val content = it.getOrNull()?.content.orEmpty()
        val level = ((content["events"] as? Map<*, *>)?.get(EventType.MESSAGE) ?: content["events_default"]) as? Number
        setState { copy(canSendMessage = (level?.toInt() ?: 0) <= room.userPowerLevel(session.myUserId)) }
    }
    private val powerLevelsLive = room.getStateEventLive(EventType.STATE_ROOM_POWER_LEVELS)
    /** A message that comes asking for a chat effect has the screen play it. */
    private val chatEffectListener = object : Timeline.Listener {
        // Each new id is looked up in the timeline; ids not found there, and events for which
        // checkForEffect returns null, post nothing.
        override fun onNewTimelineEvents(eventIds: List<String>) = eventIds.forEach { eventId ->
            timeline.getTimelineEventWithId(eventId)?.let { chatEffectManager.checkForEffect(it) }
                    ?.let { _viewEvents.post(RoomDetailViewEvents.PlayChatEffect(it)) }
        }
    }
    /** The newest event the user's read receipt was sent for from here; forgotten if that failed, to be tried again. */
    private var readReceiptEventId: String? = null

    /**
     * The listener is added before the timeline starts, so it is in place for the first new
     * events. Forever-observers are bound to no lifecycle, so each one must be removed in
     * onCleared.
     */
    init {
        timeline.addListener(chatEffectListener)
        timeline.start()
        summaryLive.observeForever(summaryObserver)
        widgetsLive.observeForever(widgetsObserver)
        membershipLive.observeForever(membershipObserver)
        powerLevelsLive.observeForever(powerLevelsObserver)
        session.onRoomDisplayed(initialState.roomId)
    }

    /**
     * Actions without a case of their own go to handleInviteAndReadActions, which ignores any it
     * does not know. Redact, edit, reply, resend and remove-echo do nothing when the event id is
     * not in the room's timeline.
     */
    override fun handle(action: RoomDetailAction) {
        when (action) {
            is RoomDetailAction.SendMessage            -> handleSendMessage(action)
            is RoomDetailAction.SendMedia              -> action.attachments.forEach { room.sendMedia(it, action.compressBeforeSending) }
            is RoomDetailAction.SendReaction           -> room.sendReaction(action.targetEventId, action.reaction)
            is RoomDetailAction.UndoReaction           -> room.undoReaction(action.targetEventId, action.reaction)
            is RoomDetailAction.RedactAction           -> room.getTimeLineEvent(action.targetEventId)?.let { room.redactEvent(it.root, action.reason) }
            is RoomDetailAction.EnterEditMode          -> room.getTimeLineEvent(action.eventId)?.let {
                setState { copy(sendMode = SendMode.EDIT(it, action.text)) }
            }
            is RoomDetailAction.EnterReplyMode         -> room.getTimeLineEvent(action.eventId)?.let {
                setState { copy(sendMode = SendMode.REPLY(it, action.text)) }
            }
            is RoomDetailAction.EnterRegularMode       -> setState { copy(sendMode = SendMode.REGULAR(action.text)) }
            is RoomDetailAction.LoadMoreTimelineEvents -> if (timeline.hasMoreToLoad(action.direction)) timeline.paginate(action.direction, PAGINATION_COUNT)
            is RoomDetailAction.ResendMessage          -> room.getTimeLineEvent(action.eventId)?.let { room.resendTextMessage(it) }
            is RoomDetailAction.RemoveFailedEcho       -> room.getTimeLineEvent(action.eventId)?.let { room.deleteFailedEcho(it) }
            is RoomDetailAction.ReportContent          -> handleReportContent(action)
            is RoomDetailAction.UserIsTyping           -> if (action.isTyping) room.userIsTyping() else room.userStopsTyping()
            else                                       -> handleInviteAndReadActions(action)
        }
    }

    /** Reports the event to the homeserver's admins; the screen says when it is done, or why it failed. */
    private fun handleReportContent(action: RoomDetailAction.ReportContent) {
        // Failures are caught inside the coroutine and posted as a Failure event; success posts
        // the confirmation text.
        actionScope.launch {
            val event = try {
                room.reportContent(action.eventId, REPORT_SCORE, action.reason)
                RoomDetailViewEvents.ShowMessage(stringProvider.getString(R.string.report_content_sent))
            } catch (failure: Throwable) {
                RoomDetailViewEvents.Failure(failure)
            }
            _viewEvents.post(event)
        }
    }

    /** Joins or leaves the room the user is invited to; marks the room read up to its newest event. */
    private fun handleInviteAndReadActions(action: RoomDetailAction) {
        when (action) {
            RoomDetailAction.AcceptInvite        -> changeMembership { room.join() }
            RoomDetailAction.RejectInvite        -> changeMembership { room.leave() }
            // Index 0 is taken as the newest event. An id equal to the last one sent is skipped,
            // and the id is stored before the request goes out, so repeated requests at the same
            // end send one receipt.
            RoomDetailAction.SetReadReceiptAtEnd -> timeline.getTimelineEventAtIndex(0)?.eventId?.takeIf { it != readReceiptEventId }?.let {
                readReceiptEventId = it
                room.markAsRead(ReadService.MarkAsReadParams.READ_RECEIPT, object : MatrixCallback<Unit> {
                    override fun onFailure(failure: Throwable) {
                        // Cleared only when no newer receipt was recorded meanwhile: if A is sent,
                        // then B, and A fails, B stays recorded.
                        if (readReceiptEventId == it) readReceiptEventId = null
                    }
                })
            }
            is RoomDetailAction.MarkAsRead       -> room.markAsRead(action.params, object : MatrixCallback<Unit> {})
            else                                 -> Unit
        }
    }

    /**
     * Also used for the topic, invite, display-name and join commands; a thrown failure becomes a
     * Failure event, and success posts nothing.
     */
    private fun changeMembership(block: suspend () -> Unit) = actionScope.launch {
        runCatching { block() }.onFailure { _viewEvents.post(RoomDetailViewEvents.Failure(it)) }
    }

    /**
     * Blank text is dropped with no event and no state change.
     */
    private fun handleSendMessage(action: RoomDetailAction.SendMessage) = withState { state ->
        if (action.text.isBlank()) {
            return@withState
        }
        // Only regular mode reads slash commands; in reply or edit mode a leading slash is sent as
        // text.
        val isCommand = state.sendMode is SendMode.REGULAR && action.text.startsWith("/")
        // A refused command returns before anything else, so the send mode and its text stay and
        // no MessageSent is posted.
        if (isCommand && !handleSlashCommand(action.text.trim().toString(), action.autoMarkdown)) {
            return@withState
        }
        room.userStopsTyping()
        // A command already did its work in handleSlashCommand, so regular mode sends nothing more
        // for it.
        when (val sendMode = state.sendMode) {
            is SendMode.REGULAR -> if (!isCommand) room.sendTextMessage(action.text, autoMarkdown = action.autoMarkdown)
            is SendMode.REPLY   -> room.replyToMessage(sendMode.timelineEvent, action.text, action.autoMarkdown)
            is SendMode.EDIT    -> room.editTextMessage(sendMode.timelineEvent.eventId, MessageType.MSGTYPE_TEXT, action.text, action.autoMarkdown)
        }
        // After any send the composer goes back to regular mode with empty text, and only then is
        // the screen told the message went out.
        setState { copy(sendMode = SendMode.REGULAR("")) }
        _viewEvents.post(RoomDetailViewEvents.MessageSent)
    }

    /** Carries out a command through the session; an unknown one, or one without its parameter, is refused with a message. */
    private fun handleSlashCommand(text: String, autoMarkdown: Boolean): Boolean {
        // The name ends at the first space or newline; the rest, trimmed, is the parameter: /topic
        // New topic gives /topic and New topic. Names must match a command's text exactly.
        val name = text.substringBefore(' ').substringBefore('\n')
        val parameter = text.removePrefix(name).trim()
        val command = Command.values().firstOrNull { it.command == name } ?: return refuse(R.string.unrecognized_command, name)
        // The room /part leaves: this one, or the one its alias names
        val partRoom = if (parameter.isEmpty()) room else session.getRoomSummary(parameter)?.let { session.getRoom(it.roomId) }
        // For PART the parameter may be empty, meaning this room, but a given alias must resolve
        // to a known room; every other command needs a parameter. So /part is accepted and /invite
        // alone is refused.
        if (if (command == Command.PART) partRoom == null else parameter.isEmpty()) {
            return refuse(R.string.command_problem_with_parameters, name)
        }
        // The emote is sent right away; the other commands only launch on actionScope, so true is
        // returned before they finish and their failures arrive later as Failure events.
        when (command) {
            Command.EMOTE               -> room.sendTextMessage(parameter, MessageType.MSGTYPE_EMOTE, autoMarkdown)
            Command.CHANGE_DISPLAY_NAME -> changeMembership { awaitCallback<Unit> { session.setDisplayName(session.myUserId, parameter, it) } }
            Command.CHANGE_TOPIC        -> changeMembership { room.updateTopic(parameter) }
            Command.INVITE              -> changeMembership { room.invite(parameter) }
            Command.JOIN_ROOM           -> changeMembership { awaitCallback<Unit> { session.joinRoom(parameter, callback = it) } }
            Command.PART                -> changeMembership { partRoom?.leave() }
        }
        return true
    }

    /**
     * Shows the message formatted with the command name and returns false, so callers can return
     * its result directly.
     */
    private fun refuse(@StringRes message: Int, name: String): Boolean {
        _viewEvents.post(RoomDetailViewEvents.ShowMessage(stringProvider.getString(message, name)))
        return false
    }

    /**
     * Undoes what init set up, clears the shared summary holder and cancels actionScope, stopping
     * reports and commands still running.
     */
    override fun onCleared() {
        timeline.removeListener(chatEffectListener)
        summaryLive.removeObserver(summaryObserver)
        widgetsLive.removeObserver(widgetsObserver)
        membershipLive.removeObserver(membershipObserver)
        powerLevelsLive.removeObserver(powerLevelsObserver)
        roomSummaryHolder.clear()
        timeline.dispose()
        actionScope.cancel()
        super.onCleared()
    }
}
