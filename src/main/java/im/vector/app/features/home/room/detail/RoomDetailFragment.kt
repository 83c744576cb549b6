/*
 * Builds the room screen's views by hand, then lets the fragment's view model drive them.
 * onViewCreated and setupBoundViews wire the toolbar, banners, timeline list and composer. After
 * that, invalidate repaints everything from each new state, and the view-events observer handles
 * one-off results such as a sent message, a toast or a chat effect. Message actions reach
 * handleActions through a subscription to the activity-scoped shared view model, and pickers come
 * back through onActivityResult, keyed by the request codes in the companion object. The injected
 * timeline controller outlives the view, so onDestroyView must undo every listener, callback and
 * timeline that onViewCreated attached.
 */
package im.vector.app.features.home.room.detail

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.dvelop.communitychat.R
import im.vector.app.VectorApplication
import im.vector.app.core.resources.ColorProvider
import im.vector.app.databinding.DialogReportContentBinding
import im.vector.app.databinding.FragmentRoomDetailBinding
import im.vector.app.databinding.ViewAttachmentTypeSelectorBinding
import im.vector.app.databinding.ViewRoomWidgetsBannerBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.platform.confirmWithReason
import im.vector.app.core.ui.views.ActiveConferenceView
import im.vector.app.core.ui.views.JumpToReadMarkerView
import im.vector.app.core.ui.views.NotificationAreaView
import im.vector.app.features.attachments.preview.AttachmentsPreviewActivity
import im.vector.app.features.attachments.preview.AttachmentsPreviewArgs
import im.vector.app.features.attachments.preview.AttachmentsPreviewFragment
import im.vector.app.features.call.WebRtcPeerConnectionManager
import im.vector.app.features.call.conference.VectorJitsiActivity
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.composer.TextComposerView
import im.vector.app.features.home.room.detail.readreceipts.DisplayReadReceiptItem_
import im.vector.app.features.home.room.detail.search.SearchActivity
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.action.EventSharedAction
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet
import im.vector.app.features.home.room.detail.timeline.action.MessageSharedActionViewModel
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptData
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet
import im.vector.app.features.home.room.detail.widget.RoomWidgetItem_
import im.vector.app.features.home.room.list.renderShield
import im.vector.app.features.home.room.list.toMatrixItem
import im.vector.app.features.html.EventHtmlRenderer
import im.vector.app.features.html.PillsPostProcessor
import im.vector.app.features.invite.VectorInviteView
import im.vector.app.features.media.BigImageViewerActivity
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.notifications.NotificationUtils
import im.vector.app.features.permalink.PermalinkHandler
import im.vector.app.features.reactions.EmojiReactionPickerActivity
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet
import io.reactivex.disposables.Disposable
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.call.canStartCall
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.message.MessageFileContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.session.widgets.model.Widget
import org.gallarel.android.sdk.api.session.widgets.model.WidgetType
import org.gallarel.android.sdk.api.util.MatrixItem
import java.io.File

/**
 * The room screen: the room's name and topic in the toolbar, with its search and, in a room of two, its calls; the
 * banner of the room's conference, or of its widgets, which open from it; its timeline (newest at the bottom), and
 * the composer that sends a text, or a reply or an edit of the message it shows above the text field. A long click on
 * a message opens its actions, which come back here through the activity's [MessageSharedActionViewModel]. An invited user
 * sees the invite instead of the composer; reaching the timeline's end marks the room read; a message's read receipts list
 * who read it; a file message opens once downloaded.
 */
class RoomDetailFragment(
        private val session: Session,
        private val avatarRenderer: AvatarRenderer,
        private val timelineEventController: TimelineEventController,
        autoCompleterFactory: AutoCompleter.Factory,
        private val permalinkHandler: PermalinkHandler,
        private val notificationDrawerManager: NotificationDrawerManager,
        val roomDetailViewModelFactory: RoomDetailViewModel.Factory,
        private val eventHtmlRenderer: EventHtmlRenderer,
        private val vectorPreferences: VectorPreferences,
        private val colorProvider: ColorProvider,
        private val notificationUtils: NotificationUtils,
        private val webRtcPeerConnectionManager: WebRtcPeerConnectionManager,
        private val matrixItemColorProvider: MatrixItemColorProvider,
        private val imageContentRenderer: ImageContentRenderer,
        private val roomDetailPendingActionStore: RoomDetailPendingActionStore,
        private val pillsPostProcessorFactory: PillsPostProcessor.Factory
) : VectorBaseFragment<FragmentRoomDetailBinding>(), TimelineEventController.Callback, TextComposerView.Callback {

    /**
     * Read from the fragment's arguments; its roomId is the key for every session, navigator and
     * sheet call below.
     */
    private val roomDetailArgs: RoomDetailArgs by args()
    /**
     * Scoped to this fragment; its state feeds invalidate and its view events feed the observer in
     * onViewCreated.
     */
    private val roomDetailViewModel: RoomDetailViewModel by fragmentViewModel()
    /**
     * Built in onViewCreated and nulled in onDestroyView, so invalidate reaches it only through
     * null-safe calls.
     */
    private var widgetsBanner: ViewRoomWidgetsBannerBinding? = null
    /**
     * Created on first use, which is the setup call in onViewCreated; onDestroyView clears it, but
     * the same instance is kept for the fragment's whole life.
     */
    private val autoCompleter: AutoCompleter by lazy { autoCompleterFactory.create(roomDetailArgs.roomId) }
    /**
     * Held so onDestroyView can end the shared-action subscription started in onViewCreated.
     */
    private var sharedActions: Disposable? = null

    /**
     * The binding is assembled positionally, so the argument order must match the binding
     * constructor's parameter order; the root view is looked up by its own id and passed in two
     * places.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRoomDetailBinding {
        // Not attached here, because the fragment framework adds the returned root to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_room_detail, container, false)
        return FragmentRoomDetailBinding(root.findViewById(R.id.rootConstraintLayout), root.findViewById(R.id.activeCallPiP),
                root.findViewById(R.id.activeCallPiPWrap), root.findViewById(R.id.activeCallView), root.findViewById(R.id.activeConferenceView),
                root.findViewById(R.id.barrier3), root.findViewById(R.id.bannersContainer), root.findViewById(R.id.composerLayout),
                root.findViewById(R.id.inviteView), root.findViewById(R.id.jumpToBottomView), root.findViewById(R.id.jumpToReadMarkerView),
                root.findViewById(R.id.notificationAreaView), root.findViewById(R.id.roomToolbar),
                root.findViewById(R.id.roomToolbarAvatarImageView), root.findViewById(R.id.roomToolbarContentView),
                root.findViewById(R.id.roomToolbarDecorationImageView), root.findViewById(R.id.roomToolbarSubtitleView),
                root.findViewById(R.id.roomToolbarTitleView), root.findViewById(R.id.rootConstraintLayout), root.findViewById(R.id.syncStateView),
                root.findViewById(R.id.timelineRecyclerView), root.findViewById(R.id.composerBarrier), root.findViewById(R.id.viewKonfetti),
                root.findViewById(R.id.viewSnowFall))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu must be inflated before invalidate runs, because invalidate looks up the call
        // items with findItem to show or hide them.
        views.roomToolbar.inflateMenu(R.menu.room_detail)
        views.roomToolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                // The two call items share one handler, and the clicked id picks video or voice;
                // any other item opens the room search.
                R.id.menu_room_detail_voice_call, R.id.menu_room_detail_video_call -> startCall(it.itemId == R.id.menu_room_detail_video_call)
                else -> startActivity(SearchActivity.newIntent(requireContext(), roomDetailArgs.roomId))
            }
            // Returning true marks every menu click as handled.
            true
        }
        views.activeConferenceView.callback = conferenceCallback
        // Inflated with the container only so it gets layout params; the next lines attach it
        // explicitly.
        val banner = layoutInflater.inflate(R.layout.view_room_widgets_banner, views.bannersContainer, false)
        widgetsBanner = ViewRoomWidgetsBannerBinding(banner, banner.findViewById(R.id.activeWidgetsLabel), banner.findViewById(R.id.titleTextView))
        views.bannersContainer.addView(banner)
        // The state is read at click time, so the sheet lists the widgets active at that moment
        // rather than at setup.
        banner.setOnClickListener { withState(roomDetailViewModel) { showWidgets(it.activeRoomWidgets) } }
        views.roomToolbarContentView.setOnClickListener { navigator.openRoomProfile(requireContext(), roomDetailArgs.roomId) }
        // reverseLayout is true, so adapter position 0 sits at the bottom and holds the newest
        // item. This is why "scroll to 0" means jump to the end, and why a first visible position
        // of 0 means the list is at its end.
        views.timelineRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        views.timelineRecyclerView.adapter = timelineEventController.adapter
        // Registered on the controller's adapter, which outlives this view, so onDestroyView
        // unregisters it.
        timelineEventController.adapter.registerAdapterDataObserver(scrollOnNewMessage)
        timelineEventController.callback = this
        // The view model's timeline feeds the controller until onDestroyView sets it back to null.
        timelineEventController.setTimeline(roomDetailViewModel.timeline)
        views.composerLayout.callback = this
        autoCompleter.setup(views.composerLayout.views.composerEditText)
        // Every edit reports typing: a non-empty field sends true, and clearing the field sends
        // false.
        views.composerLayout.views.composerEditText.doAfterTextChanged {
            roomDetailViewModel.handle(RoomDetailAction.UserIsTyping(!it.isNullOrEmpty()))
        }
        roomDetailViewModel.observeViewEvents {
            when (it) {
                is RoomDetailViewEvents.MessageSent    -> views.composerLayout.setTextIfDifferent("")
                is RoomDetailViewEvents.ShowMessage    -> Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                is RoomDetailViewEvents.Failure        -> Toast.makeText(requireContext(),
                        (requireActivity().application as VectorApplication).vectorComponent.errorFormatter().toHumanReadable(it.throwable),
                        Toast.LENGTH_LONG).show()
                is RoomDetailViewEvents.PlayChatEffect -> playChatEffect(it.chatEffect)
            }
        }
        // The ViewModelProvider uses the activity as its scope, so the message-actions sheet and
        // this fragment get the same instance. Actions picked in the sheet then arrive here.
        sharedActions = ViewModelProvider(requireActivity()).get(MessageSharedActionViewModel::class.java).observe()
                .subscribe { handleActions(it) }
        // The room's notifications are read once it shows
        notificationDrawerManager.clearMessageEventOfRoom(roomDetailArgs.roomId)
        // Runs after the adapter and layout manager are set, because the listeners it adds read
        // them.
        setupBoundViews()
    }

    /**
     * The invite (in place of the composer), the jump buttons, the sync state and the active call's bar; reaching the
     * timeline's end marks the room read.
     */
    private fun setupBoundViews() {
        views.inviteView.callback = object : VectorInviteView.Callback {
            // Accepting or rejecting is left to the view model; the invite's look follows
            // state.changeMembershipState in renderBoundViews.
            override fun onAcceptInvite() = roomDetailViewModel.handle(RoomDetailAction.AcceptInvite)
            override fun onRejectInvite() = roomDetailViewModel.handle(RoomDetailAction.RejectInvite)
        }
        // Position 0 is the newest message because of the reversed layout.
        views.jumpToBottomView.setOnClickListener { views.timelineRecyclerView.scrollToPosition(0) }
        views.jumpToReadMarkerView.callback = object : JumpToReadMarkerView.Callback {
            override fun onJumpToReadMarkerClicked() = withState(roomDetailViewModel) { state ->
                val marker = roomDetailViewModel.timeline.getTimelineEventWithId(state.asyncRoomSummary()?.readMarkerId) ?: return@withState
                // Adapter models are keyed by the event's localId; if the marker's model hasn't
                // been built, indexOfFirst gives -1 and the next line skips the scroll.
                val position = timelineEventController.adapter.copyOfModels.indexOfFirst { it.id() == marker.localId }
                if (position >= 0) views.timelineRecyclerView.scrollToPosition(position)
                // The read marker is moved whether or not the scroll happened.
                roomDetailViewModel.handle(RoomDetailAction.MarkAsRead(ReadService.MarkAsReadParams.READ_MARKER))
            }

            // Dismissing the marker moves both the read marker and the read receipt.
            override fun onClearReadMarkerClicked() = roomDetailViewModel.handle(RoomDetailAction.MarkAsRead(ReadService.MarkAsReadParams.BOTH))
        }
        views.timelineRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Every scroll, in either direction, rechecks the end of the list and the read-marker
            // jump.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = onTimelineMoved()
        })
        // Also rechecked after each model build, since new items can move the list off its end
        // without a scroll event.
        timelineEventController.addModelBuildListener(onModelsBuilt)
        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed.
        session.getSyncStateLive().observe(viewLifecycleOwner) { views.syncStateView.render(it) }
        views.activeCallView.bind(this, webRtcPeerConnectionManager)
    }

    /**
     * A property initializer, so it exists at construction, before setupBoundViews registers it;
     * the same instance lets onDestroyView remove it.
     */
    private val onModelsBuilt = OnModelBuildFinishedListener { onTimelineMoved() }

    /** At the timeline's end, the room is read; elsewhere, the jump to the end shows. */
    private fun onTimelineMoved() {
        // With the reversed layout, 0 means the newest item is visible. An empty list reports -1,
        // which also counts as at the end. For example, a first visible position of 3 means the
        // user has scrolled up three items, so the jump button shows.
        val atEnd = (views.timelineRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() <= 0
        views.jumpToBottomView.visibility = if (atEnd) View.GONE else View.VISIBLE
        // Receipts are sent only on a live timeline and while the fragment is resumed. A model
        // build while paused, or on a timeline opened at a past event, therefore never marks the
        // room read.
        if (atEnd && roomDetailViewModel.timeline.isLive && isResumed) {
            roomDetailViewModel.handle(RoomDetailAction.SetReadReceiptAtEnd)
            // Notifications shown after the room opened are cleared again once the user reaches
            // the end.
            notificationDrawerManager.clearMessageEventOfRoom(roomDetailArgs.roomId)
        }
        renderReadMarker()
    }

    /** The jump to the read marker shows while others' events follow it. */
    private fun renderReadMarker() = withState(roomDetailViewModel) { state ->
        val timeline = roomDetailViewModel.timeline
        // If the read marker isn't in the loaded timeline, this is null and the jump button hides.
        val markerIndex = timeline.getIndexOfEvent(state.asyncRoomSummary()?.readMarkerId)
        // Only the events at indexes below the marker's are checked, and one sent by someone else
        // is enough to show the button. For example, with the marker at index 3 and the events at
        // 0–2 all from me, the button stays hidden. An index with no event yields a null sender,
        // which counts as someone else.
        val unread = markerIndex != null &&
                (0 until markerIndex).any { timeline.getTimelineEventAtIndex(it)?.root?.senderId != session.myUserId }
        views.jumpToReadMarkerView.visibility = if (unread) View.VISIBLE else View.GONE
    }

    /** An invited user sees the invite in place of the composer; one who can't post sees why. */
    private fun renderBoundViews(state: RoomDetailViewState) {
        // Null until the summary loads, so invited is false and the composer follows
        // canSendMessage alone.
        val summary = state.asyncRoomSummary()
        val invited = summary?.membership == Membership.INVITE
        views.inviteView.visibility = if (invited) View.VISIBLE else View.GONE
        if (invited) {
            // With no inviter id, an empty id is used, and a bare User is built from it when the
            // session has no such user.
            val inviterId = summary?.inviterId.orEmpty()
            views.inviteView.render(session.getUser(inviterId) ?: User(inviterId), state.changeMembershipState, avatarRenderer)
        }
        // Three cases: if invited, the invite shows and both the notice and the composer hide; if
        // not invited and allowed to post, only the composer shows; if not invited and not
        // allowed, only the notice shows.
        views.notificationAreaView.render(if (invited || state.canSendMessage) {
            NotificationAreaView.State.Hidden
        } else {
            NotificationAreaView.State.Notice(getString(R.string.room_no_permission_to_post))
        })
        views.composerLayout.visibility = if (invited || !state.canSendMessage) View.GONE else View.VISIBLE
        renderReadMarker()
    }

    /** The room's widgets, one of which opens on a click. */
    private fun showWidgets(widgets: List<Widget>) {
        // A new dialog and controller are built on each banner click and live only as long as the
        // sheet.
        val dialog = BottomSheetDialog(requireContext())
        val controller = object : TypedEpoxyController<List<Widget>>() {
            override fun buildModels(data: List<Widget>) = data.forEach { widget ->
                RoomWidgetItem_().id(widget.widgetId).widget(widget).widgetClicked {
                    // The sheet is closed before navigating, so it isn't left behind the widget
                    // screen.
                    dialog.dismiss()
                    navigator.openRoomWidget(requireContext(), roomDetailArgs.roomId, widget)
                }.addTo(this)
            }
        }
        // The list is built in code, with a plain vertical layout.
        dialog.setContentView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
        })
        // setData runs buildModels above with this list.
        controller.setData(widgets)
        dialog.show()
    }

    /** Calls the room's other member; the call manager opens the call screen. */
    private fun startCall(withVideo: Boolean) = withState(roomDetailViewModel) { state ->
        state.asyncRoomSummary()?.otherMemberIds?.firstOrNull()?.let {
            webRtcPeerConnectionManager.startOutgoingCall(roomDetailArgs.roomId, it, withVideo)
        }
    }

    /**
     * Initialized at construction, before onViewCreated assigns it to the conference view.
     */
    private val conferenceCallback = object : ActiveConferenceView.Callback {
        override fun onTapJoin(jitsiWidget: Widget, withVideo: Boolean) {
            // A widget event with no id skips the permission check and opens the conference
            // directly.
            val eventId = jitsiWidget.event.eventId
            // The permission sheet shows only when all three conditions hold: someone else added
            // the widget, its event has an id, and that id isn't yet allowed.
            if (!jitsiWidget.isAddedByMe && eventId != null && !session.integrationManagerService().isWidgetAllowed(eventId)) {
                // A conference someone else added first asks the user's permission
                RoomWidgetPermissionBottomSheet.newInstance(roomDetailArgs.roomId, jitsiWidget.widgetId).show(parentFragmentManager, "WidgetPermission")
            } else {
                // The chosen video setting is passed on to the conference screen.
                startActivity(VectorJitsiActivity.newIntent(requireContext(), roomDetailArgs.roomId, jitsiWidget.widgetId, withVideo))
            }
        }

        override fun onDelete(jitsiWidget: Widget) {
            // The callback overrides nothing, so the outcome of the removal isn't acted on here.
            session.destroyRoomWidget(roomDetailArgs.roomId, jitsiWidget.widgetId, object : MatrixCallback<Unit> {})
        }
    }

    /** Confetti streams down the timeline for a while; the snow view shows as long. */
    private fun playChatEffect(chatEffect: ChatEffect) {
        when (chatEffect) {
            // The color resource ids are resolved to color ints first. Particles are thrown in
            // every direction from 0 to 359 degrees, fade out, and live 2000 ms each. The emitter
            // spans from 50 px left of the view to 50 px past its right edge, 50 px above the top.
            // Konfetti emits 300 particles per second for CHAT_EFFECT_DURATION_MS.
            ChatEffect.CONFETTI -> views.viewKonfetti.build()
                    .addColors(listOf(R.color.uicore_accent, R.color.uicore_warning, R.color.uicore_destructive).map { colorProvider.getColor(it) })
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(2000L)
                    .addShapes(Shape.Square, Shape.Circle)
                    .addSizes(Size(12))
                    .setPosition(-50f, views.viewKonfetti.width + 50f, -50f, -50f)
                    .streamFor(300, CHAT_EFFECT_DURATION_MS)
            // The snow view has no end of its own, so it is shown and then hidden after the same
            // 5000 ms as the confetti; INVISIBLE keeps its space in the layout.
            ChatEffect.SNOW     -> views.viewSnowFall.let { snow ->
                snow.visibility = View.VISIBLE
                // The delay is posted to the view itself, so it runs on the main thread.
                snow.postDelayed({ snow.visibility = View.INVISIBLE }, CHAT_EFFECT_DURATION_MS)
            }
        }
    }

    /** Keeps the newest message in sight when one comes while the list shows the newest ones. */
    private val scrollOnNewMessage = object : RecyclerView.AdapterDataObserver() {
        // Called by the adapter whenever models are inserted, including during a full rebuild.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val layoutManager = views.timelineRecyclerView.layoutManager as LinearLayoutManager
            // Position 0 is the newest end. If the user was at item 0 and one new message arrives,
            // the old newest moves to 1, which still passes the ≤ 1 test, so the list follows. A
            // user scrolled up to item 5 is not moved.
            if (positionStart == 0 && layoutManager.findFirstVisibleItemPosition() <= 1) {
                views.timelineRecyclerView.scrollToPosition(0)
            }
        }
    }

    /** Leaving the room at its end moves the read marker there, so the jump to it shows only for what came after. */
    override fun onPause() {
        // The jump button is GONE only when onTimelineMoved last found the list at its end.
        if (views.jumpToBottomView.visibility == View.GONE) roomDetailViewModel.handle(RoomDetailAction.MarkAsRead(ReadService.MarkAsReadParams.READ_MARKER))
        // The read marker is requested before the base class's own pause work runs.
        super.onPause()
    }

    /**
     * The controller, its adapter and the timeline are injected and outlive the view, so every
     * hook set in onViewCreated and setupBoundViews is undone here, before the base class tears
     * the view down.
     */
    override fun onDestroyView() {
        widgetsBanner = null
        // Stops the shared-action subscription, so actions no longer reach a view that is gone.
        sharedActions?.dispose()
        timelineEventController.adapter.unregisterAdapterDataObserver(scrollOnNewMessage)
        timelineEventController.removeModelBuildListener(onModelsBuilt)
        timelineEventController.callback = null
        // Unhooks the view model's timeline from the shared controller.
        timelineEventController.setTimeline(null)
        // Detaches the RecyclerView from the adapter, which would otherwise keep holding the old
        // view.
        views.timelineRecyclerView.adapter = null
        // Clears the autocompleter's hold on the composer field that is going away.
        autoCompleter.clear()
        super.onDestroyView()
    }

    /**
     * The state is read once per call, and every view is repainted from it.
     */
    override fun invalidate() = withState(roomDetailViewModel) { state ->
        state.asyncRoomSummary()?.let { summary ->
            views.roomToolbarTitleView.text = summary.displayName
            // Who is typing shows in place of the topic
            views.roomToolbarSubtitleView.text = state.typingMessage.ifEmpty { summary.topic }
            // The subtitle shows who is typing, or else the topic. When neither is set the text is
            // blank, so the subtitle is hidden instead of leaving an empty line.
            views.roomToolbarSubtitleView.visibility = if (views.roomToolbarSubtitleView.text.isBlank()) View.GONE else View.VISIBLE
            // The avatar and the encryption shield are repainted on every state update.
            avatarRenderer.render(summary.toMatrixItem(), views.roomToolbarAvatarImageView)
            views.roomToolbarDecorationImageView.renderShield(summary.roomEncryptionTrustLevel)
        }
        // A summary that hasn't loaded gives false, so the call items hide.
        val canCall = state.asyncRoomSummary()?.canStartCall() == true
        // findItem needs the menu that onViewCreated inflated.
        views.roomToolbar.menu.findItem(R.id.menu_room_detail_voice_call).isVisible = canCall
        views.roomToolbar.menu.findItem(R.id.menu_room_detail_video_call).isVisible = canCall
        // Only the first Jitsi widget becomes the conference banner.
        val conference = state.activeRoomWidgets.firstOrNull { it.type == WidgetType.Jitsi }
        // The conference view is given whether this user may handle widgets in the room.
        views.activeConferenceView.render(conference, session.hasPermissionsToHandleWidgets(roomDetailArgs.roomId))
        renderBoundViews(state)
        // The widgets banner shares the banners' place with the conference's
        widgetsBanner?.root?.visibility = if (state.activeRoomWidgets.isEmpty() || conference != null) View.GONE else View.VISIBLE
        // Names are joined with joinToString's default ", " separator.
        widgetsBanner?.activeWidgetsLabel?.text = state.activeRoomWidgets.joinToString { it.name }
        when (val sendMode = state.sendMode) {
            is SendMode.REGULAR -> {
                // Regular mode folds away the related-message header and takes the autocompleter
                // out of its special mode.
                views.composerLayout.collapse()
                autoCompleter.exitSpecialMode()
            }
            is SendMode.REPLY,
            is SendMode.EDIT    -> {
                // The cast holds, because this branch is reached only for REPLY or EDIT.
                val event = if (sendMode is SendMode.REPLY) sendMode.timelineEvent else (sendMode as SendMode.EDIT).timelineEvent
                // The disambiguated name tells apart two senders with the same display name in the
                // reply title.
                val sender = event.senderInfo.disambiguatedDisplayName
                views.composerLayout.views.composerRelatedMessageTitle.text =
                        if (sendMode is SendMode.REPLY) getString(R.string.roomdetail_replying_to, sender) else getString(R.string.roomdetail_editing)
                views.composerLayout.views.composerRelatedMessageTitle
                        .setTextColor(matrixItemColorProvider.getColor(MatrixItem.UserItem(event.senderInfo.userId)))
                // A missing or non-string body leaves the preview text null.
                views.composerLayout.views.composerRelatedMessageContent.text = event.root.getClearContent()?.get("body") as? String
                avatarRenderer.render(MatrixItem.UserItem(event.senderInfo.userId, event.senderInfo.displayName, event.senderInfo.avatarUrl),
                        views.composerLayout.views.composerRelatedMessageAvatar)
                // The mode carries the composer text, so text typed before switching to a reply or
                // an edit stays in the field.
                views.composerLayout.setTextIfDifferent(sendMode.text)
                views.composerLayout.expand()
                // The autocompleter switches to its special mode while the header is expanded.
                autoCompleter.enterSpecialMode()
            }
        }
    }

    // Composer

    override fun onSendMessage(text: CharSequence) {
        // Text is sent as typed, with automatic markdown turned off.
        roomDetailViewModel.handle(RoomDetailAction.SendMessage(text, autoMarkdown = false))
    }

    override fun onCloseRelatedMessage() {
        // The current text is handed back, so closing the reply or edit keeps what was typed.
        roomDetailViewModel.handle(RoomDetailAction.EnterRegularMode(views.composerLayout.text.toString()))
    }

    /**
     * Offers the attachment types; the one picked picks a file of its kind, then shows it in the attachments preview, whose
     * send sends it to the room.
     */
    override fun onAddAttachment() {
        // Inflated without a parent, because the bottom sheet supplies the container.
        val root = layoutInflater.inflate(R.layout.view_attachment_type_selector, null) as FrameLayout
        // Positional again, so the order must match the binding's constructor.
        val selector = ViewAttachmentTypeSelectorBinding(root, root.findViewById(R.id.attachmentAudioButton), root.findViewById(R.id.attachmentCameraButton),
                root.findViewById(R.id.attachmentContactButton), root.findViewById(R.id.attachmentFileButton),
                root.findViewById(R.id.attachmentGalleryButton), root.findViewById(R.id.attachmentStickersButton))
        val dialog = BottomSheetDialog(requireContext()).apply { setContentView(root) }
        // Photos taken, contacts and stickers have no picker here
        listOf(selector.attachmentCameraButton, selector.attachmentContactButton, selector.attachmentStickersButton).forEach { it.isVisible = false }
        // Each remaining button maps to the MIME filter its picker uses.
        mapOf(selector.attachmentGalleryButton to "image/*", selector.attachmentFileButton to "*/*", selector.attachmentAudioButton to "audio/*")
                .forEach { (button, type) ->
                    button.setOnClickListener {
                        // The sheet closes before the picker starts.
                        dialog.dismiss()
                        // CATEGORY_OPENABLE limits the picker to content that can be opened as a
                        // stream. REQUEST_PICK_FILE sends the result to the preview branch of
                        // onActivityResult.
                        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type), REQUEST_PICK_FILE)
                    }
                }
        dialog.show()
    }

    /** Opens the emoji picker, whose emoji goes into the composer at the cursor. */
    override fun onAddEmoji() {
        // startActivityForResult is deprecated; its result comes back under REQUEST_EMOJI.
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(requireContext(), EmojiReactionPickerActivity::class.java), REQUEST_EMOJI)
    }

    /**
     * The picked file goes to the attachments preview, whose send sends it; the emoji picked in the picker that
     * [EventSharedAction.AddReaction] opened is sent as a reaction to its event, the one picked for the composer goes into it.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or one without data, is ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // Both the event id and the emoji are required; if either extra is missing, nothing is
            // sent.
            REACTION_SELECT_REQUEST_CODE -> {
                val eventId = data.getStringExtra(EmojiReactionPickerActivity.EXTRA_EVENT_ID) ?: return
                val reaction = data.getStringExtra(EmojiReactionPickerActivity.EXTRA_REACTION_RESULT) ?: return
                roomDetailViewModel.handle(RoomDetailAction.SendReaction(eventId, reaction))
            }
            // The picked URI goes on to the preview screen, whose result comes back under
            // REQUEST_PREVIEW.
            REQUEST_PICK_FILE            -> data.data?.let { startActivityForResult(AttachmentsPreviewActivity.newIntent(requireContext(), it), REQUEST_PREVIEW) }
            // A missing result extra sends nothing.
            REQUEST_PREVIEW              -> data.getParcelableExtra<AttachmentsPreviewArgs>(AttachmentsPreviewFragment.EXTRA_RESULT)?.let {
                // The flag defaults to false, so the media is compressed unless the preview asked
                // to keep the original size.
                val keepOriginalSize = data.getBooleanExtra(AttachmentsPreviewFragment.EXTRA_KEEP_ORIGINAL_SIZE, false)
                roomDetailViewModel.handle(RoomDetailAction.SendMedia(it.attachments, compressBeforeSending = !keepOriginalSize))
            }
            // The emoji is inserted into the composer instead of being sent as a reaction.
            REQUEST_EMOJI                -> data.getStringExtra(EmojiReactionPickerActivity.EXTRA_REACTION_RESULT)?.let {
                val editText = views.composerLayout.views.composerEditText
                // selectionStart is -1 when the field has no cursor, and it is raised to 0, so the
                // emoji goes at the start.
                editText.text?.insert(editText.selectionStart.coerceAtLeast(0), it)
            }
        }
    }

    // Timeline

    override fun onLoadMore(direction: Timeline.Direction) {
        // The view model loads more events in the direction the controller reached.
        roomDetailViewModel.handle(RoomDetailAction.LoadMoreTimelineEvents(direction))
    }

    /** A file or audio message is downloaded from the media repository, then opened. */
    override fun onEventCellClicked(informationData: MessageInformationData, view: View) {
        // Uses the event's last message content, so an edited file message opens its latest
        // version; an unknown room or event ends here.
        val content = session.getRoom(roomDetailArgs.roomId)?.getTimeLineEvent(informationData.eventId)?.getLastMessageContent() ?: return
        // Only file and audio messages are handled; image clicks come through
        // onImageMessageClicked.
        if (content["msgtype"] != MessageType.MSGTYPE_FILE && content["msgtype"] != MessageType.MSGTYPE_AUDIO) return
        val file = content.toModel<MessageFileContent>() ?: return
        // A plain URL is preferred, and the encrypted file's URL is used only when there is none.
        val url = file.url ?: file.encryptedFileInfo?.url
        // The MIME type comes from the content's info map and may be null, which leaves the viewer
        // intent without a type.
        val mimeType = (content["info"] as? Map<*, *>)?.get("mimetype") as? String
        // The callback may arrive after the user has left the screen, hence the isAdded checks
        // inside.
        session.downloadFile(file.body, mimeType, url, file.encryptedFileInfo, object : MatrixCallback<File> {
            override fun onSuccess(data: File) {
                // A detached fragment, or a missing shareable URI, ends here without opening
                // anything.
                val uri = session.getTemporarySharableURI(url, mimeType)?.takeIf { isAdded } ?: return
                try {
                    // The read-permission flag lets the chosen viewer open the content URI.
                    startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                } catch (e: ActivityNotFoundException) {
                    // With no app for this type, the error message is shown instead.
                    Toast.makeText(requireContext(), e.localizedMessage, Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(failure: Throwable) {
                // Failures are shown only while the fragment is still attached.
                if (isAdded) Toast.makeText(requireContext(), failure.localizedMessage, Toast.LENGTH_LONG).show()
            }
        })
    }

    /** Who read a message, listed in a sheet; a reader opens their profile. */
    override fun onReadReceiptsClicked(readReceipts: List<ReadReceiptData>) {
        // Like the widgets sheet, a new dialog and controller are built for each click.
        val dialog = BottomSheetDialog(requireContext())
        val controller = object : TypedEpoxyController<List<ReadReceiptData>>() {
            override fun buildModels(data: List<ReadReceiptData>) = data.forEach { receipt ->
                DisplayReadReceiptItem_().id(receipt.userId)
                        .avatarRenderer(avatarRenderer)
                        .matrixItem(MatrixItem.UserItem(receipt.userId, receipt.displayName, receipt.avatarUrl))
                        .timestamp(DateUtils.getRelativeDateTimeString(requireContext(), receipt.timestamp, DateUtils.MINUTE_IN_MILLIS,
                                DateUtils.WEEK_IN_MILLIS, 0))
                        .userClicked {
                            // The sheet closes before the member's profile opens.
                            dialog.dismiss()
                            navigator.openRoomMemberProfile(receipt.userId, roomDetailArgs.roomId, requireContext())
                        }
                        .addTo(this)
            }
        }
        dialog.setContentView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
        })
        controller.setData(readReceipts)
        dialog.show()
    }

    override fun onPreviewUrlClicked(url: String) {
        // Opens the URL with whatever app handles ACTION_VIEW.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onUrlClicked(url: String) {
        // A false result means the permalink handler didn't take the link, so it falls back to
        // opening it as a plain URL.
        permalinkHandler.launch(requireContext(), url, object : MatrixCallback<Boolean> {
            override fun onSuccess(data: Boolean) {
                // The check stops a late callback from starting an activity after the fragment is
                // detached.
                if (!data && isAdded) onPreviewUrlClicked(url)
            }
        })
    }

    override fun onImageMessageClicked(mediaData: ImageContentRenderer.Data, view: View) {
        // If the event is unknown, the viewer gets a null sender name and timestamp.
        val event = session.getRoom(roomDetailArgs.roomId)?.getTimeLineEvent(mediaData.eventId)
        // Media without a URL opens nothing.
        mediaData.url?.let {
            startActivity(BigImageViewerActivity.newIntent(requireContext(), mediaData.filename, it, mediaData.elementToDecrypt,
                    event?.senderInfo?.disambiguatedDisplayName, event?.root?.originServerTs))
        }
    }

    override fun onEventLongClicked(informationData: MessageInformationData, view: View): Boolean {
        // Shown in the child fragment manager; the picked action comes back through the shared
        // view model to handleActions.
        MessageActionsBottomSheet.newInstance(roomDetailArgs.roomId, informationData.eventId).show(childFragmentManager, "MESSAGE_ACTIONS")
        return true
    }

    /**
     * on tells whether the pill was switched on or off, which picks send or undo in react.
     */
    override fun onClickOnReactionPill(informationData: MessageInformationData, reaction: String, on: Boolean) =
            react(informationData.eventId, reaction, on)

    /**
     * A long press reuses the same path as the sheet's "view reactions" action.
     */
    override fun onLongClickOnReactionPill(informationData: MessageInformationData, reaction: String) =
            handleActions(EventSharedAction.ViewReactions(informationData.eventId))

    // Message actions

    private fun handleActions(action: EventSharedAction) {
        // Read before the branches, so reply and edit modes start with what was already typed.
        val composerText = views.composerLayout.text.toString()
        when (action) {
            is EventSharedAction.AddReaction     ->
                @Suppress("DEPRECATION")
                startActivityForResult(EmojiReactionPickerActivity.intent(requireContext(), action.eventId), REACTION_SELECT_REQUEST_CODE)
            is EventSharedAction.QuickReact      -> react(action.eventId, action.clickedOn, action.add)
            is EventSharedAction.Reply           -> roomDetailViewModel.handle(RoomDetailAction.EnterReplyMode(action.eventId, composerText))
            is EventSharedAction.Edit            -> {
                // Uses the message's latest body; the composer text is the fallback when the event
                // or its body is missing.
                val body = session.getRoom(roomDetailArgs.roomId)?.getTimeLineEvent(action.eventId)?.getLastMessageContent()?.get("body") as? String
                roomDetailViewModel.handle(RoomDetailAction.EnterEditMode(action.eventId, body ?: composerText))
            }
            is EventSharedAction.Copy            -> (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("", action.content))
            is EventSharedAction.ViewReactions   ->
                ViewReactionsBottomSheet.newInstance(roomDetailArgs.roomId, action.eventId).show(childFragmentManager, "REACTIONS")
            is EventSharedAction.ViewEditHistory ->
                ViewEditHistoryBottomSheet.newInstance(roomDetailArgs.roomId, action.eventId).show(childFragmentManager, "EDIT_HISTORY")
            is EventSharedAction.Redact          -> confirmRedaction(action.eventId)
            is EventSharedAction.Resend          -> roomDetailViewModel.handle(RoomDetailAction.ResendMessage(action.eventId))
            is EventSharedAction.RemoveFailed    -> roomDetailViewModel.handle(RoomDetailAction.RemoveFailedEcho(action.eventId))
            is EventSharedAction.ReportContent   -> reportContent(action.eventId)
        }
    }

    /** A redaction asks first, with an optional reason. */
    private fun confirmRedaction(eventId: String) {
        // The reason typed in the dialog, if any, goes with the redaction.
        requireContext().confirmWithReason(getString(R.string.delete_event_dialog_content), R.string.message_delete) {
            roomDetailViewModel.handle(RoomDetailAction.RedactAction(eventId, it))
        }
    }

    /** A report sends the reason typed to the homeserver's admins. */
    private fun reportContent(eventId: String) {
        val root = layoutInflater.inflate(R.layout.dialog_report_content, null) as LinearLayout
        // The layout root is passed both as the root and in the last position.
        val dialogViews = DialogReportContentBinding(root, root.findViewById(R.id.dialogReportContentInput), root)
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.message_report_content)
                .setView(dialogViews.root)
                .setPositiveButton(R.string.report_content_action) { _, _ ->
                    roomDetailViewModel.handle(RoomDetailAction.ReportContent(eventId, dialogViews.dialogReportContentInput.text.toString()))
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    private fun react(eventId: String, reaction: String, add: Boolean) {
        // add picks between sending the reaction and undoing it.
        roomDetailViewModel.handle(if (add) RoomDetailAction.SendReaction(eventId, reaction) else RoomDetailAction.UndoReaction(eventId, reaction))
    }

    /** Puts the member's name into the composer, at the cursor. */
    override fun onMemberNameClicked(informationData: MessageInformationData) {
        val editText = views.composerLayout.views.composerEditText
        // Falls back to the sender id when there is no member name.
        val name = informationData.memberName?.toString() ?: informationData.senderId
        // In an empty field the name gets a colon, and otherwise a space. For example, "Alice"
        // becomes "Alice: " at the start of a message but "Alice " in the middle of one.
        editText.text?.insert(editText.selectionStart.coerceAtLeast(0), if (editText.text.isNullOrEmpty()) "$name: " else "$name ")
    }

    companion object {
        /**
         * The four request codes are distinct, so onActivityResult can tell each picker's result
         * apart.
         */
        private const val REACTION_SELECT_REQUEST_CODE = 0
        private const val REQUEST_PICK_FILE = 1
        private const val REQUEST_PREVIEW = 2
        private const val REQUEST_EMOJI = 3
        /**
         * Both the confetti's emitting time and the snow's visibility last this long.
         */
        private const val CHAT_EFFECT_DURATION_MS = 5000L
    }
}
