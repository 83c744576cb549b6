/*
 * Checks DefaultErrorFormatter, which reads its strings from the application's resources. A server
 * error is shown as its own message, and a network failure gets a text that differs both from that
 * message and from the text for a null failure.
 */
package im.vector.app.core.error

import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DefaultErrorFormatterTest {

    private val formatter = DefaultErrorFormatter(StringProvider(RuntimeEnvironment.getApplication().resources))

    @Test
    fun networkFailureAndServerErrorReadDifferently() {
        val network = formatter.toHumanReadable(Failure.NetworkConnection())
        val server = formatter.toHumanReadable(Failure.ServerError(MatrixError(MatrixError.M_NOT_FOUND, "Room not found"), 404))

        assertEquals("Room not found", server)
        assertNotEquals(network, server)
        // A null failure gets its own text, distinct from the network one.
        assertNotEquals(formatter.toHumanReadable(null), network)
    }
}
