/*
 * Opens the general settings page under Robolectric, starts the change-password dialog and submits
 * a wrong old password with a matching new one. It then checks that the homeserver's refusal
 * appears on the old-password field and that the dialog stays open. Each test instance starts its
 * own homeserver and signs in as carol through the property initialisers. tearDown signs out
 * before stopping that server.
 */
package im.vector.app.features.settings

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import com.google.android.material.textfield.TextInputLayout
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.android.sdk.api.session.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    private val server = testHomeServer()
    private val url = server.start()
    /**
     * Initialisers run top to bottom, so the server is started and its url known before signIn
     * uses it.
     */
    private val session: Session = signIn(url, "carol", "secret")

    @After
    fun tearDown() {
        // Sign-out talks to the homeserver, so it must finish before server.stop(); await blocks
        // until the callback passed as it is answered.
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    /**
     * Logs in as carol directly against the homeserver with a fresh OkHttpClient, outside the
     * app's session, and returns only the HTTP status; use closes the response.
     */
    private fun loginCode(password: String) = OkHttpClient().newCall(Request.Builder().url("$url/_matrix/client/r0/login")
            .post("""{"type":"m.login.password","user":"carol","password":"$password"}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().use { it.code }

    @Test
    fun aWrongOldPasswordIsRefusedByTheHomeserver() {
        val activity = Robolectric.buildActivity(VectorSettingsActivity::class.java,
                VectorSettingsActivity.getIntent(RuntimeEnvironment.getApplication(), VectorSettingsActivity.EXTRA_DIRECT_ACCESS_GENERAL)).setup().get()
        val general = activity.supportFragmentManager.fragments.filterIsInstance<VectorSettingsGeneralFragment>().single()
        general.findPreference<Preference>(VectorSettingsGeneralFragment.CHANGE_PASSWORD_PREFERENCE_KEY)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.changePasswordOldPwdText)!!.setText("not-my-password")
        dialog.findViewById<EditText>(R.id.changePasswordNewPwdText)!!.setText("n3w")
        dialog.findViewById<EditText>(R.id.changePasswordConfirmNewPwdText)!!.setText("n3w")

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val oldPasswordField = dialog.findViewById<TextInputLayout>(R.id.changePasswordOldPwdTil)!!
        // The refusal comes back asynchronously, so the test polls for the field error instead of
        // reading it right after the click.
        waitUntil { oldPasswordField.error != null }
        assertEquals("Invalid password", oldPasswordField.error.toString())
        assertTrue(dialog.isShowing)
        // the homeserver kept the old password
        assertEquals(200, loginCode("secret"))
        assertEquals(403, loginCode("n3w"))
    }
}
