/*
 * Tests the share-target flow from start to finish. Two named rooms are created for a signed-in
 * account, and a text/plain ACTION_SEND intent is resolved against the app's own package. The
 * activity it resolves to is then launched with that intent. Sending before a room is picked must
 * leave the activity open. After the Kitchen row is picked, the activity must finish and the text
 * must arrive, synced, in Kitchen while Garden gets nothing. Server and session are per-instance
 * fields, and tearDown signs out before it stops the server.
 */
package im.vector.app.features.share

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IncomingShareTest {

    private val server = testHomeServer()
    private val session: Session = signIn(server.start(), "sharer")

    @After
    fun tearDown() {
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    @Test
    fun textSharedIntoTheAppGoesToTheChosenRoom() {
        val garden = await<String> { session.createRoom(CreateRoomParams().apply { name = "Garden" }, it) }
        val kitchen = await<String> { session.createRoom(CreateRoomParams().apply { name = "Kitchen" }, it) }
        // Creating a room returns before its summary carries the name, and the list rows are
        // matched by name further down, so the test waits for both display names first.
        waitUntil { session.getRoomSummary(garden)?.displayName == "Garden" && session.getRoomSummary(kitchen)?.displayName == "Kitchen" }
        val app = RuntimeEnvironment.getApplication()
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(app.packageName).putExtra(Intent.EXTRA_TEXT, "Look at this")
        // setPackage limits resolution to this app, so the assertion checks that plain-text shares
        // are routed to IncomingShareActivity in particular, not just to some activity.
        val target = app.packageManager.resolveActivity(share, 0)!!.activityInfo.name
        assertEquals(IncomingShareActivity::class.java.name, target)

        val activity = Robolectric.buildActivity(IncomingShareActivity::class.java, share.setClassName(app, target)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.incomingShareRoomList)
        // Two children means a row has been bound for each of the two rooms created above.
        waitUntil { list.childCount == 2 }
        // no room chosen yet: nothing is sent
        val send = activity.findViewById<android.view.View>(R.id.sendShareButton)
        send.performClick()
        assertFalse(activity.isFinishing)
        val kitchenItem = (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.roomNameView).text == "Kitchen" }
        kitchenItem.performClick()
        // The pick shows as the row's activated state, so waiting on it makes sure the second send
        // comes after the pick has taken effect.
        waitUntil { kitchenItem.isActivated }
        send.performClick()
        waitUntil { activity.isFinishing }

        // the text came back from the homeserver in the chosen room only
        waitUntil {
            session.getRoomSummary(kitchen)?.latestPreviewableEvent
                    ?.let { it.root.content?.get("body") == "Look at this" && it.sendState == SendState.SYNCED } == true
        }
        // Null covers both cases: a room with no previewable event, and one whose latest event has
        // no body. A body of "Look at this" here would mean the text also went to Garden.
        assertNull(session.getRoomSummary(garden)?.latestPreviewableEvent?.root?.content?.get("body"))
    }
}
