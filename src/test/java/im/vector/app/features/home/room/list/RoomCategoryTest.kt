/*
 * Checks under Robolectric that the titleRes of INVITE and LOW_PRIORITY resolves to the expected
 * English titles from the app's string resources.
 */
package im.vector.app.features.home.room.list

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomCategoryTest {
    @Test
    fun titlesComeFromTheAppResources() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Invites", context.getString(RoomCategory.INVITE.titleRes))
        assertEquals("Low priority", context.getString(RoomCategory.LOW_PRIORITY.titleRes))
    }
}
