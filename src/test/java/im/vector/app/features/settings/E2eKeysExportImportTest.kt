/*
 * Sets up an encrypted room whose outbound group session the export must contain. It then drives
 * the security settings page to export the room keys to a content URI and import them back. The
 * export is written into an in-memory stream registered on the shadow content resolver. It is
 * decrypted with the same passphrase to find the session id, and the same bytes are served back
 * for the import. The import is first tried with another passphrase, which must set an error, and
 * then with the right one, which must show the done message.
 */
package im.vector.app.features.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import android.widget.EditText
import android.widget.TextView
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
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.crypto.MegolmExportEncryption
import org.gallarel.android.sdk.internal.crypto.model.MXEncryptEventContentResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The room keys are exported from the security settings to a file that only their passphrase opens, and imported
 * back from it; a wrong passphrase is refused.
 */
@RunWith(RobolectricTestRunner::class)
class E2eKeysExportImportTest {
    private val server = testHomeServer()
    private lateinit var session: Session

    @Before
    fun setUp() {
        session = signIn(server.start(), "alice")
    }

    @After
    fun tearDown() {
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun roomKeysAreExportedToAFileAndImportedWithTheirPassphrase() {
        // Encryption is enabled through a raw state PUT with alice's token, and the test waits
        // until the crypto service treats the room as encrypted.
        val roomId = await<String> { session.createRoom(CreateRoomParams(), it) }
        OkHttpClient().newCall(Request.Builder().url("${session.sessionParams.homeServerConnectionConfig.homeServerUri}" +
                "/_matrix/client/r0/rooms/$roomId/state/m.room.encryption/").header("Authorization", "Bearer ${session.sessionParams.credentials.accessToken}")
                .put("""{"algorithm":"m.megolm.v1.aes-sha2"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        waitUntil { session.cryptoService().isRoomEncrypted(roomId) }
        // Encrypting one message creates the room's outbound session; its session_id is what the
        // export must contain.
        val sessionId = await<MXEncryptEventContentResult> {
            session.cryptoService().encryptEventContent(mapOf("msgtype" to "m.text", "body" to "hello"), EventType.MESSAGE, roomId, it)
        }.eventContent["session_id"] as String

        val activity = Robolectric.buildActivity(VectorSettingsActivity::class.java,
                VectorSettingsActivity.getIntent(RuntimeEnvironment.getApplication(), VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT)).setup().get()
        activity.navigateTo(VectorSettingsSecurityPrivacyFragment::class.java)
        // Navigation commits asynchronously, so the test waits until the security page occupies
        // the settings container.
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.vectorSettingsPage) is VectorSettingsSecurityPrivacyFragment }
        val page = activity.supportFragmentManager.findFragmentById(R.id.vectorSettingsPage) as VectorSettingsSecurityPrivacyFragment
        val file = Uri.parse("content://documents/keys.txt")
        val written = ByteArrayOutputStream()
        // Whatever the app writes to this URI ends up in the in-memory stream.
        shadowOf(activity.contentResolver).registerOutputStream(file, written)

        page.findPreference<Preference>(VectorSettingsSecurityPrivacyFragment.SETTINGS_EXPORT_E2E_ROOM_KEYS_PREFERENCE_KEY)!!.performClick()
        latestDialog().findViewById<EditText>(R.id.exportDialogEt)!!.setText("export passphrase")
        latestDialog().findViewById<EditText>(R.id.exportDialogEtConfirm)!!.setText("export passphrase")
        latestDialog().findViewById<TextView>(R.id.exportDialogSubmit)!!.performClick()
        // The export asks for a destination through an activity started for result; the test
        // answers with the registered URI as if a document had been chosen.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(file))
        waitUntil { written.size() > 0 }
        // Decrypting with the export passphrase shows the file is opened by it; a wrong passphrase
        // would make this call fail.
        val exported = MegolmExportEncryption.decryptMegolmKeyFile(written.toByteArray(), "export passphrase")
        assertTrue(exported.contains(sessionId))
        // The supplier builds a new stream on each call, so the import can open the file as often
        // as it needs.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(file) { ByteArrayInputStream(written.toByteArray()) }

        page.findPreference<Preference>(VectorSettingsSecurityPrivacyFragment.SETTINGS_IMPORT_E2E_ROOM_KEYS_PREFERENCE_KEY)!!.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(file))
        val importDialog = latestDialog()
        importDialog.findViewById<EditText>(R.id.dialogE2eKeysPassphraseEditText)!!.setText("another passphrase")
        importDialog.findViewById<TextView>(R.id.dialogE2eKeysImportButton)!!.performClick()
        // A wrong passphrase leaves the dialog up with an error on its input layout, so the same
        // dialog is reused for the retry.
        waitUntil { importDialog.findViewById<TextInputLayout>(R.id.importDialogTil)!!.error != null }
        importDialog.findViewById<EditText>(R.id.dialogE2eKeysPassphraseEditText)!!.setText("export passphrase")
        importDialog.findViewById<TextView>(R.id.dialogE2eKeysImportButton)!!.performClick()
        // A successful import brings up a different dialog, and its message is compared with the
        // done string formatted with 0 and 1.
        waitUntil { latestDialog() !== importDialog }
        assertEquals(activity.getString(R.string.e2e_import_done, 0, 1), latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
