/*
 * Runs the room side of the SDK against a homeserver started for each test, then checks both what
 * the server holds and what the local store and timelines show. Each test drives users through
 * RoomsTestSession, using the room, timeline and directory services. Server state reaches a user's
 * realm only when the test calls sync for that user, so every check on summaries or timelines
 * follows an explicit sync. Asynchronous results are read through waitFor, awaitResult and
 * awaitSnapshot, which pump the Robolectric main looper where callbacks and listeners are
 * delivered.
 */
package org.gallarel.android.sdk.internal.session.room

import homeserver.HomeServer
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomPreset
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the Android context, resources and main looper that the realm, LiveData
 * observers and timeline listeners below depend on.
 */
@RunWith(RobolectricTestRunner::class)
class RoomsTest {

    /**
     * Each test gets a fresh temporary folder, so realm and crypto files from one test never reach
     * the next.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * JUnit builds a new instance of the class for every test, so each test starts a server with
     * no users or rooms.
     */
    private val server = HomeServer()
    private lateinit var baseUrl: String
    private lateinit var alice: RoomsTestSession

    @Before
    fun setUp() {
        // start returns the base URL every session is built against; alice is created here rather
        // than in a field initializer because she must register after the server is running.
        baseUrl = server.start()
        alice = RoomsTestSession(baseUrl, "alice", folder.root)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Creates a room as alice with the given name and invitees and returns its id; getOrThrow
     * rethrows a server failure, so a test stops at the call that failed. The session's create
     * task runs under whileSyncing, so syncs have run alongside it by the time this returns.
     */
    private fun createRoom(name: String, vararg invitees: String): String = awaitResult<String> { callback ->
        alice.roomService.createRoom(CreateRoomParams().apply { this.name = name; invitedUserIds += invitees }, callback)
    }.getOrThrow()

    /**
     * Keeps only the latest snapshot and waits until it satisfies until; earlier snapshots are
     * overwritten, so the predicate must describe a state that holds, not a passing transition.
     */
    private fun Timeline.awaitSnapshot(until: (List<TimelineEvent>) -> Boolean): List<TimelineEvent> {
        var latest: List<TimelineEvent>? = null
        val listener = object : Timeline.Listener {
            override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
                latest = snapshot
            }
        }
        addListener(listener)
        try {
            // onTimelineUpdated is delivered on the main looper that waitFor pumps between checks;
            // takeIf turns a rejected snapshot into null, so polling continues until it is
            // accepted or times out.
            return waitFor { latest?.takeIf(until) }
        } finally {
            // The listener is removed even when waitFor times out, so a later awaitSnapshot on the
            // same timeline does not leave stale listeners behind.
            removeListener(listener)
        }
    }

    /**
     * Gives null for events without a string body, such as state events, so mapNotNull over bodies
     * keeps only the text messages.
     */
    private fun TimelineEvent.body() = root.content?.get("body") as? String

    @Test
    fun aRoomCreatedAtTheServerShowsInTheSummariesOfItsCreatorAndInvitee() {
        val bob = RoomsTestSession(baseUrl, "bob", folder.newFolder())
        val live = alice.roomService.getRoomSummariesLive(RoomSummaryQueryParams())
        var shown: List<RoomSummary> = emptyList()
        // The observer is attached before the room exists, so the assertion below sees a list
        // pushed after the sync rather than only a first read.
        live.observeForever { shown = it }
        val roomId = createRoom("Lounge", bob.userId)
        alice.sync()
        // singleOrNull keeps waitFor polling while the list is empty.
        assertEquals("Lounge", waitFor { shown.singleOrNull() }.displayName)

        val summary = alice.roomService.getRoomSummaries(RoomSummaryQueryParams()).single()
        assertEquals(roomId, summary.roomId)
        assertEquals("Lounge", summary.displayName)
        assertEquals(Membership.JOIN, summary.membership)
        // Alice has joined and bob is only invited, so each count is one.
        assertEquals(1, summary.joinedMembersCount)
        assertEquals(1, summary.invitedMembersCount)

        // Bob's realm is empty until his own sync; that sync then stores the room as an invite
        // that names alice as inviter.
        bob.sync()
        val invite = bob.roomService.getRoomSummaries(RoomSummaryQueryParams()).single()
        assertEquals(Membership.INVITE, invite.membership)
        assertEquals("Lounge", invite.displayName)
        assertEquals(alice.userId, invite.inviterId)
    }

    @Test
    fun aSentTextReachesTheServerAndStandsOnceInTheTimelineAfterTheSync() {
        val roomId = createRoom("Chat")
        alice.sync()
        val room = alice.roomService.getRoom(roomId)!!
        val timeline = room.createTimeline(null, TimelineSettings(initialSize = 30))
        timeline.start()

        room.sendTextMessage("Hello")
        // The echo is first shown with a $local. id and becomes SENT once the server accepts it;
        // its id stays local until a sync brings the server's copy.
        val sent = timeline.awaitSnapshot { events -> events.any { it.body() == "Hello" && it.sendState == SendState.SENT } }
        assertTrue(sent.first { it.body() == "Hello" }.eventId.startsWith("\$local."))
        // Exactly one copy at the server shows the queued send was not repeated.
        assertEquals(1, alice.messagesAtServer(roomId).count { it.content?.get("body") == "Hello" })

        alice.sync()
        // After the sync the local echo is replaced by the remote event, so no $local. ids remain
        // and Hello stands once, SYNCED and sent by alice.
        val synced = timeline.awaitSnapshot { events -> events.none { it.eventId.startsWith("\$local.") } }
        val hello = synced.filter { it.body() == "Hello" }
        assertEquals(1, hello.size)
        assertEquals(SendState.SYNCED, hello[0].sendState)
        assertEquals(alice.userId, hello[0].senderInfo.userId)
        timeline.dispose()
    }

    @Test
    fun aTextTheServerRefusesStaysAsAFailedEcho() {
        val roomId = createRoom("Gone")
        alice.sync()
        val room = alice.roomService.getRoom(roomId)!!
        // Leaving before the send means the server refuses it, which the test reads from the
        // UNDELIVERED state and from no copy at the server.
        runBlocking { room.leave() }
        val timeline = room.createTimeline(null, TimelineSettings(initialSize = 30))
        timeline.start()

        room.sendTextMessage("Too late")
        val failed = timeline.awaitSnapshot { events -> events.any { it.body() == "Too late" && it.sendState.hasFailed() } }
        assertEquals(SendState.UNDELIVERED, failed.first { it.body() == "Too late" }.sendState)
        // A failed echo is also reflected in the room summary, not only in the timeline.
        assertTrue(room.roomSummary()!!.hasFailedSending)
        assertEquals(0, alice.messagesAtServer(roomId).count { it.content?.get("body") == "Too late" })
        timeline.dispose()
    }

    @Test
    fun backPaginationLoadsOlderEventsInOrder() {
        val roomId = createRoom("History")
        (1..15).forEach {
            // Sent straight to the server, so the session has no local echoes and learns of these
            // texts only through sync and pagination.
            alice.sendDirectly(roomId, "m$it")
            // The short pause keeps consecutive sends apart in time, so their order at the server
            // follows the loop.
            Thread.sleep(2)
        }
        alice.sync()
        val timeline = alice.roomService.getRoom(roomId)!!.createTimeline(null, TimelineSettings(initialSize = 10))
        timeline.start()
        val first = timeline.awaitSnapshot { it.isNotEmpty() }
        // Snapshots list the newest event first, hence reversed; with initialSize 10 only m6 to
        // m15 are loaded, and older events wait for pagination.
        assertEquals((6..15).map { "m$it" }, first.mapNotNull { it.body() }.reversed())
        assertTrue(timeline.hasMoreToLoad(Timeline.Direction.BACKWARDS))

        // Asking for 30 is more than remains, so one pagination reaches the room's first event,
        // the creation event.
        timeline.paginate(Timeline.Direction.BACKWARDS, 30)
        val all = timeline.awaitSnapshot { events -> events.any { it.body() == "m1" } }.reversed()
        assertEquals((1..15).map { "m$it" }, all.mapNotNull { it.body() })
        assertEquals("m.room.create", all.first().root.type)
        // After reversal, displayIndex runs from 0 at the oldest event with no gaps across the
        // initial load and the paginated one.
        assertEquals(all.indices.toList(), all.map { it.displayIndex })
        timeline.dispose()
    }

    @Test
    fun theGapALimitedSyncLeavesIsFilledFromItsPrevBatchWhenScrollingBack() {
        val roomId = createRoom("Busy")
        alice.sync()
        (1..15).forEach {
            alice.sendDirectly(roomId, "m$it")
            Thread.sleep(2)
        }
        // The sync brings the last 10 texts, limited: m1 to m5 are a gap before them
        alice.sync()
        val timeline = alice.roomService.getRoom(roomId)!!.createTimeline(null, TimelineSettings(initialSize = 10))
        timeline.start()
        assertEquals((6..15).map { "m$it" }, timeline.awaitSnapshot { it.isNotEmpty() }.mapNotNull { it.body() }.reversed())

        // Five is the size of the gap, so the filled snapshot must join m1 to m5 onto the loaded
        // chunk with none of m6 onward repeated.
        timeline.paginate(Timeline.Direction.BACKWARDS, 5)
        val filled = timeline.awaitSnapshot { events -> events.any { it.body() == "m1" } }.reversed()
        assertEquals((1..15).map { "m$it" }, filled.mapNotNull { it.body() })
        timeline.dispose()
    }

    @Test
    fun aPublicRoomIsListedInTheDirectoryAndAPrivateOneIsNot() {
        awaitResult<String> { callback ->
            alice.roomService.createRoom(CreateRoomParams().apply {
                name = "Agora"
                visibility = RoomDirectoryVisibility.PUBLIC
                preset = CreateRoomPreset.PRESET_PUBLIC_CHAT
            }, callback)
        }.getOrThrow()
        // Created with the default parameters, this room must stay out of the directory listing.
        createRoom("Secret")

        val page = awaitResult<PublicRoomsResponse> { alice.roomDirectoryService.getPublicRooms(null, PublicRoomsParams(limit = 10), it) }.getOrThrow()
        // single fails if the private room is listed too or if nothing is listed.
        val room = page.chunk.single()
        assertEquals("Agora", room.name)
        // Only alice has joined the public room.
        assertEquals(1, room.numJoinedMembers)
    }

    @Test
    fun joiningARoomThatDoesNotExistFailsWithTheServerErrorAndLeavesNoRoom() {
        val result = awaitResult<Unit> { alice.roomService.joinRoom("!nowhere:localhost", callback = it) }
        // The cast throws if the failure is of another kind, which fails the test.
        val failure = result.exceptionOrNull() as Failure.ServerError
        assertEquals("M_NOT_FOUND", failure.error.code)
        // A sync after the failed join must leave neither a room nor a summary for the unknown id.
        alice.sync()
        assertNull(alice.roomService.getRoom("!nowhere:localhost"))
        assertTrue(alice.roomService.getRoomSummaries(RoomSummaryQueryParams()).isEmpty())
    }
}
