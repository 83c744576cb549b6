/*
 * Exercises calls, room widgets and web views through the app's activities, with a second account
 * driven over plain HTTP against the same local homeserver. setUp starts the server, signs in the
 * main account and creates a room named Calls; tearDown signs out and stops the server. http sends
 * client-server requests with a bearer token. The helpers built on it register and log in the
 * second account lazily, invite and join it, send its events and make its rooms. Screens are
 * chained by building each activity from the intent its predecessor started and polling its views
 * with waitUntil.
 */
package im.vector.app.features.call

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MvRx
import de.dvelop.communitychat.R
import im.vector.app.VectorApplication
import im.vector.app.await
import im.vector.app.core.ui.views.ActiveConferenceView
import im.vector.app.features.call.conference.VectorJitsiActivity
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.features.login.registerAccount
import im.vector.app.features.webview.VectorWebViewActivity
import im.vector.app.features.widgets.WidgetActivity
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.widgets.model.Widget
import org.jitsi.meet.sdk.JitsiMeetView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class CallsAndWidgetsTest {

    private val server = testHomeServer()
    private val app = RuntimeEnvironment.getApplication() as VectorApplication
    private lateinit var url: String
    private lateinit var session: Session
    private lateinit var roomId: String

    @Before
    fun setUp() {
        // A trailing slash is dropped so that paths joined to the URL get a single one.
        url = server.start().trimEnd('/')
        session = signIn(url, "alice")
        roomId = await { session.createRoom(CreateRoomParams().apply { name = "Calls" }, it) }
    }

    @After
    fun tearDown() {
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    /** A client-server API request at the stand-in, as [token]'s user (the signed-in one by default). */
    private fun http(method: String, path: String, body: String? = null, token: String = session.sessionParams.credentials.accessToken): String {
        // The token defaults to the signed-in session's access token, read at each call.
        val connection = URL("$url/_matrix/client/r0/$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $token")
        // The body is written only when one is given. Reading inputStream sends the request, and
        // an error status makes it throw, which fails the test.
        if (body != null) connection.apply { doOutput = true }.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    /**
     * Returns the raw JSON of the room's latest 50 events, newest first; callers look for an event
     * type as a substring.
     */
    private fun roomEventTypes() = http("GET", "rooms/${URLEncoder.encode(roomId, "UTF-8")}/messages?dir=b&limit=50")

    /** The room screen's widgets banner shows the room's widgets: a click lists them, and the widget opens from the list. */
    private fun openWidget(roomId: String, widget: Widget): WidgetActivity {
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, RoomDetailArgs(roomId))).setup().get()
        // The banner fills in asynchronously, so its label must be shown and name the widget
        // before the click.
        waitUntil { room.findViewById<TextView>(R.id.activeWidgetsLabel)?.let { it.isShown && it.text == widget.name } == true }
        (room.findViewById<View>(R.id.activeWidgetsLabel).parent as View).performClick()
        // Searches a view tree depth first for the first RecyclerView, giving null if there is
        // none.
        fun View.list(): RecyclerView? = this as? RecyclerView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).list() } }
        val list = ShadowDialog.getLatestDialog().window!!.decorView.list()!!
        // The room holds one widget, so the list is ready once it has one row.
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()
        return Robolectric.buildActivity(WidgetActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
    }

    /**
     * The widget's WebView is taken as the first child of the fragment container; the cast fails
     * the test otherwise.
     */
    private fun WidgetActivity.webView() = findViewById<ViewGroup>(R.id.fragmentContainer).getChildAt(0) as WebView

    @Test
    fun callScreenOpensForTheRoomAndHangsUp() {
        // The call screen is started on the application, so the application's shadow holds its
        // intent.
        assertTrue(app.vectorComponent.webRtcPeerConnectionManager().startOutgoingCall(roomId, "@bob:localhost", false))
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(VectorCallActivity::class.java, intent).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.participantNameText).text == "@bob:localhost" }
        assertEquals(activity.getString(R.string.call_voice), activity.findViewById<TextView>(R.id.callTypeText).text)
        // The invite must also reach the room at the server, as the room's messages show.
        waitUntil { "m.call.invite" in roomEventTypes() }
        // Home shows the call's bar, which returns to the call
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val bar = home.findViewById<View>(R.id.activeCallView)
        assertTrue(bar.isShown)
        bar.performClick()
        // Compared by component: the bar's click starts the same call screen.
        assertEquals(intent.component, shadowOf(home).nextStartedActivity.component)

        activity.findViewById<View>(R.id.ivEndCall).performClick()
        waitUntil { "m.call.hangup" in roomEventTypes() && activity.isFinishing }
        // The call is over: a new one may start, and its bar goes
        assertNull(app.vectorComponent.webRtcPeerConnectionManager().currentCall)
        // Runs pending main-looper work, so the bar's update is applied before it is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(bar.isShown)
    }

    /** Bob's access token; his account is made at the stand-in on first use. */
    private val bob by lazy {
        // The first read registers the account and logs in; later reads reuse the token, so each
        // test instance registers it at most once.
        registerAccount(url, "bob", "secret")
        val login = http("POST", "login", """{"type":"m.login.password","user":"bob","password":"secret"}""")
        // The token is cut from the login response by regex; the !! fails the test if there is
        // none.
        Regex("\"access_token\":\"([^\"]+)\"").find(login)!!.groupValues[1]
    }

    /** Bob joins the Calls room at Alice's invite (his account made first). */
    private fun bobJoins() {
        // Reading the token first makes sure the account exists before the invite names it.
        val token = bob
        // The invite goes out with the signed-in account's token, and the join with the second
        // account's.
        http("POST", "rooms/${URLEncoder.encode(roomId, "UTF-8")}/invite", """{"user_id":"@bob:localhost"}""")
        http("POST", "rooms/${URLEncoder.encode(roomId, "UTF-8")}/join", "{}", token)
    }

    /**
     * System.nanoTime gives each PUT its own transaction id, so repeated sends are not taken for
     * one.
     */
    private fun bobSends(type: String, content: String) =
            http("PUT", "rooms/${URLEncoder.encode(roomId, "UTF-8")}/send/$type/${System.nanoTime()}", content, bob)

    /**
     * True only when the status text matches and exactly one control set shows: the connected
     * controls when connected, the ringing ones otherwise.
     */
    private fun VectorCallActivity.shows(status: Int, connected: Boolean) = findViewById<TextView>(R.id.callStatusText).text == getString(status) &&
            findViewById<View>(R.id.connectedControls).isShown == connected && findViewById<View>(R.id.ringingControls).isShown != connected

    @Test
    fun incomingCallAcceptedOnTheCallScreenIsConnected() {
        bobJoins()
        // An invite sent from the second account makes the app start the call screen by itself, on
        // the application.
        bobSends("m.call.invite", """{"call_id":"c1","version":0,"lifetime":60000,"offer":{"type":"offer","sdp":"v=0\r\nm=audio 9 RTP/SAVPF 111\r\n"}}""")
        // peek only waits for the intent; the next line takes it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val activity = Robolectric.buildActivity(VectorCallActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { activity.shows(R.string.call_incoming, connected = false) }

        activity.findViewById<View>(R.id.ringingControlAccept).performClick()
        waitUntil { "m.call.answer" in roomEventTypes() }
        waitUntil { activity.shows(R.string.call_connected, connected = true) }
    }

    @Test
    fun outgoingCallTheOtherMemberAnswersIsConnected() {
        bobJoins()
        val manager = app.vectorComponent.webRtcPeerConnectionManager()
        assertTrue(manager.startOutgoingCall(roomId, "@bob:localhost", false))
        val activity = Robolectric.buildActivity(VectorCallActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // While the outgoing call rings, the connected controls already show and the ringing ones
        // do not.
        waitUntil { "m.call.invite" in roomEventTypes() && activity.shows(R.string.call_ringing, connected = true) }

        // The answer must carry the id that the manager gave the current call.
        bobSends("m.call.answer", """{"call_id":"${manager.currentCall!!.callId}","version":0,"answer":{"type":"answer","sdp":"v=0\r\nm=audio 9 RTP/SAVPF 111\r\n"}}""")
        waitUntil { activity.shows(R.string.call_connected, connected = true) }
    }

    @Test
    fun roomWidgetOpensAtItsUrl() {
        // The escaped dollars keep the template variables out of Kotlin's string interpolation.
        // The expected page has the room id, URL-encoded, in place of the first variable,
        // widgetId=board1 added, and Q3 plan, encoded as Q3+plan, in place of the second.
        val content = mapOf("type" to "m.custom", "name" to "Board", "url" to "https://example.org/board?room=\$matrix_room_id&b=\$board",
                "data" to mapOf("board" to "Q3 plan"))
        // The room's power levels come by sync
        waitUntil { session.hasPermissionsToHandleWidgets(roomId) }
        // The state key board1 becomes the widget id that the page URL carries.
        val widget = await<Widget> { session.createRoomWidget(roomId, "board1", content, it) }
        val activity = openWidget(roomId, widget)
        val webView = activity.webView()
        waitUntil { shadowOf(webView).lastLoadedUrl != null }
        val loaded = shadowOf(webView).lastLoadedUrl
        // The loaded URL doubles as the failure message.
        assertTrue(loaded, loaded.startsWith("https://example.org/board?room=" + URLEncoder.encode(roomId, "UTF-8")))
        assertTrue(loaded, "widgetId=board1" in loaded)
        // A variable of the widget's data takes its value
        assertTrue(loaded, "&b=Q3+plan" in loaded)
        assertEquals("Board", activity.findViewById<Toolbar>(R.id.toolbar).title)
    }

    /** A room Bob made with [widgetState] in its initial state, and Alice joined. */
    private fun bobsRoomWith(widgetState: String): String {
        // The second account creates the room, invites the signed-in one and puts widgetState into
        // the initial state; the id is cut from the reply by regex.
        val created = http("POST", "createRoom", """{"invite":["${session.myUserId}"],"initial_state":[$widgetState]}""", bob)
        val bobsRoom = Regex("\"room_id\":\"([^\"]+)\"").find(created)!!.groupValues[1]
        await<Unit> { session.joinRoom(bobsRoom, callback = it) }
        // The widget arrives only by sync after the join.
        waitUntil { session.getRoomWidgets(bobsRoom).isNotEmpty() }
        return bobsRoom
    }

    @Test
    fun widgetSomeoneElseAddedWaitsForPermissionAndBlockingClosesIt() {
        val bobsRoom = bobsRoomWith("""{"type":"im.vector.modular.widgets","state_key":"pad","content":{"type":"m.custom","url":"https://example.org/pad","name":"Pad"}}""")
        val widget = session.getRoomWidgets(bobsRoom).single()

        val activity = openWidget(bobsRoom, widget)
        // The widget was added by another account, so the screen shows the permission sheet
        // instead of loading the page.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("WidgetPermission") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("WidgetPermission") as DialogFragment
        waitUntil { sheet.dialog?.findViewById<TextView>(R.id.widgetPermissionOwnerId)?.text == "@bob:localhost" }
        sheet.dialog!!.findViewById<View>(R.id.widgetPermissionDecline).performClick()

        waitUntil { activity.isFinishing }
        assertNull(shadowOf(activity.webView()).lastLoadedUrl)
        val allowed = http("GET", "user/${URLEncoder.encode(session.myUserId, "UTF-8")}/account_data/im.vector.setting.allowed_widgets")
        // Declining is stored in the account data as the widget event's id mapped to false.
        assertTrue(allowed, "\"${widget.event.eventId}\":false" in allowed)
    }

    @Test
    fun roomWithAJitsiWidgetShowsItsConferenceToJoinAndEnd() {
        waitUntil { session.hasPermissionsToHandleWidgets(roomId) }
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, RoomDetailArgs(roomId))).setup().get()
        val conference = room.findViewById<ActiveConferenceView>(R.id.activeConferenceView)
        // Alone in the room: no call, and no conference yet
        waitUntil { room.findViewById<TextView>(R.id.roomToolbarTitleView).text == "Calls" }
        assertFalse(room.findViewById<Toolbar>(R.id.roomToolbar).menu.findItem(R.id.menu_room_detail_video_call).isVisible)
        assertFalse(conference.isShown)

        // A customwidget with a conferenceId in its data is the kind that makes the conference
        // banner show.
        val content = mapOf("type" to "customwidget", "url" to "https://meet.example.org/Standup", "name" to "Jitsi",
                "data" to mapOf("conferenceId" to "Standup", "domain" to "meet.example.org"))
        await<Widget> { session.createRoomWidget(roomId, "jitsi1", content, it) }
        waitUntil { conference.isShown }
        join(conference, R.string.conference_join_video)

        val intent = shadowOf(room).nextStartedActivity
        // The arguments carry the room, the widget id and true for a video call.
        assertEquals(VectorJitsiActivity.Args(roomId, "jitsi1", true), intent.getSerializableExtra(MvRx.KEY_ARG))
        val jitsi = Robolectric.buildActivity(VectorJitsiActivity::class.java, intent).setup().get()
        assertTrue(jitsi.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is JitsiMeetView)

        // The signed-in account made this room and may remove the widget; the banner hides once
        // the widget is gone.
        conference.views.deleteWidgetButton.performClick()
        waitUntil { !conference.isShown }
        assertTrue(session.getRoomWidgets(roomId).isEmpty())
    }

    /** Taps the banner's link named [linkText]. */
    private fun join(conference: ActiveConferenceView, linkText: Int) {
        val info = conference.views.activeConferenceInfo.text as Spanned
        // single() needs exactly one clickable span whose text is the link's string; none or
        // several throw.
        info.getSpans(0, info.length, ClickableSpan::class.java)
                .single { info.substring(info.getSpanStart(it), info.getSpanEnd(it)) == conference.context.getString(linkText) }.onClick(conference)
    }

    @Test
    fun conferenceSomeoneElseAddedAsksPermissionBeforeJoining() {
        val bobsRoom = bobsRoomWith("""{"type":"im.vector.modular.widgets","state_key":"retro","content":{"type":"customwidget","url":"https://meet.example.org/Retro","name":"Jitsi","data":{"conferenceId":"Retro"}}}""")
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, RoomDetailArgs(bobsRoom))).setup().get()
        val conference = room.findViewById<ActiveConferenceView>(R.id.activeConferenceView)
        waitUntil { conference.isShown }
        // Only who may change the room's widgets can end it
        assertFalse(conference.views.deleteWidgetButton.isShown)

        join(conference, R.string.conference_join_voice)
        waitUntil { room.supportFragmentManager.findFragmentByTag("WidgetPermission") != null }
        // Nothing starts before permission is granted.
        assertNull(shadowOf(room).nextStartedActivity)
        val sheet = room.supportFragmentManager.findFragmentByTag("WidgetPermission") as DialogFragment
        waitUntil { sheet.dialog?.findViewById<TextView>(R.id.widgetPermissionOwnerId)?.text == "@bob:localhost" }
        sheet.dialog!!.findViewById<View>(R.id.widgetPermissionContinue).performClick()
        // The allowance must be recorded before the link is tapped again.
        waitUntil { session.integrationManagerService().isWidgetAllowed(session.getRoomWidgets(bobsRoom).single().event.eventId!!) }

        join(conference, R.string.conference_join_voice)
        // Here false marks a voice call.
        assertEquals(VectorJitsiActivity.Args(bobsRoom, "retro", false), shadowOf(room).nextStartedActivity.getSerializableExtra(MvRx.KEY_ARG))
    }

    @Test
    fun webViewActivityLoadsItsUrl() {
        val page = "$url/_matrix/consent"
        val activity = Robolectric.buildActivity(VectorWebViewActivity::class.java, VectorWebViewActivity.getIntent(app, page, "Terms")).setup().get()
        // The page is loaded during setup, so it is checked without a wait.
        assertEquals(page, shadowOf(activity.findViewById<WebView>(R.id.simpleWebview)).lastLoadedUrl)
        assertEquals("Terms", activity.findViewById<Toolbar>(R.id.webviewToolbar).title)
    }
}
