/*
 * Tests the keys backup restore screens under Robolectric against a local test homeserver; each
 * test first runs the backup setup activity, with a generated recovery key or with a passphrase.
 * The first test encrypts a message so its session key goes into the backup. It then logs the same
 * account in as a second, active session and reaches the restore screen from the backup settings.
 * There it checks that an unrelated key is refused, that the right one imports the key, and that
 * the second session then decrypts the message. The second test checks that a wrong passphrase is
 * rejected before the right one succeeds.
 */
package im.vector.app.features.crypto.keysbackup.restore

import im.vector.app.logIn
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import de.dvelop.communitychat.R
import im.vector.app.VectorApplication
import im.vector.app.await
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.crypto.model.MXEncryptEventContentResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Base64

/**
 * A room key backed up from one device is restored on a second device of the account with the backup's recovery key,
 * which then reads the message; a wrong recovery key is refused.
 */
@RunWith(RobolectricTestRunner::class)
class KeysBackupRestoreTest {
    private val server = testHomeServer()
    private lateinit var url: String
    private lateinit var first: Session
    /**
     * Nullable because only one test creates it; tearDown signs it out only when set, before the
     * first session.
     */
    private var second: Session? = null

    @Before
    fun setUp() {
        url = server.start()
        first = signIn(url, "alice")
    }

    @After
    fun tearDown() {
        second?.let { session -> await<Unit> { session.signOut(true, it) } }
        await<Unit> { first.signOut(true, it) }
        server.stop()
    }

    @Test
    fun aBackedUpRoomKeyIsRestoredOnAnotherDeviceWithTheRecoveryKey() {
        val setup = Robolectric.buildActivity(KeysBackupSetupActivity::class.java).setup().get()
        // Skipping step 2 leaves the backup without a passphrase, so it is restored with the
        // recovery key alone.
        setup.findViewById<Button>(R.id.keysBackupSetupStep1Button).performClick()
        setup.findViewById<Button>(R.id.keysBackupSetupStep2SkipButton).performClick()
        // The step 3 view exists once the backup has been created; its text is the recovery key
        // read next.
        waitUntil { setup.findViewById<TextView>(R.id.keysBackupSetupStep3RecoveryKeyText) != null }
        val recoveryKey = setup.findViewById<TextView>(R.id.keysBackupSetupStep3RecoveryKeyText).text.toString()

        val roomId = await<String> { first.createRoom(CreateRoomParams(), it) }
        // The encryption state is put straight over the client API with the owner's access token,
        // since the room was created without it.
        OkHttpClient().newCall(Request.Builder().url("$url/_matrix/client/r0/rooms/$roomId/state/m.room.encryption/")
                .header("Authorization", "Bearer ${first.sessionParams.credentials.accessToken}")
                .put("""{"algorithm":"m.megolm.v1.aes-sha2"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The session learns of the new state only through sync, hence the wait.
        waitUntil { first.cryptoService().isRoomEncrypted(roomId) }
        // Encrypting creates the outbound session whose key the backup must carry; eventContent
        // holds the ciphertext and the session_id checked below.
        val encrypted = await<MXEncryptEventContentResult> {
            first.cryptoService().encryptEventContent(mapOf("msgtype" to "m.text", "body" to "hello"), EventType.MESSAGE, roomId, it)
        }.eventContent
        // Waits until the server's backup version "1" holds a key for this room under the
        // message's session_id, so the upload has happened before the second device appears.
        waitUntil { server.state.accounts[first.myUserId]!!.backups["1"]!!.rooms[roomId]?.containsKey(encrypted["session_id"]) == true }

        // The same account signs in on a second device, which becomes the active session.
        val session = logIn(url, "alice").also { second = it }
        (RuntimeEnvironment.getApplication() as VectorApplication).vectorComponent.activeSessionHolder().openActiveSession(session)
        // Waits for a first sync before the settings screen is built.
        waitUntil { session.hasAlreadySynced() }

        val manage = Robolectric.buildActivity(KeysBackupManageActivity::class.java).setup()
        // Waits until the second footer button carries the restore label before clicking it.
        waitUntil { manage.get().findViewById<Button>(R.id.keys_backup_settings_footer_button2)?.text == manage.get().getString(R.string.keys_backup_restore) }
        manage.get().findViewById<Button>(R.id.keys_backup_settings_footer_button2).performClick()
        // The restore activity is built from the intent that the click started, so it gets that
        // intent's extras.
        val restore = Robolectric.buildActivity(KeysBackupRestoreActivity::class.java, shadowOf(manage.get()).nextStartedActivity).setup().get()
        waitUntil { restore.findViewById<Button>(R.id.keysRestoreButton) != null }

        // A well-formed base64 key of 32 bytes, each 1, that is not the backup's key, so the
        // restore must end with the wrong-key error.
        restore.findViewById<EditText>(R.id.keyTextEdit).setText(Base64.getEncoder().encodeToString(ByteArray(32) { 1 }))
        restore.findViewById<Button>(R.id.keysRestoreButton).performClick()
        waitUntil { restore.findViewById<TextInputLayout>(R.id.keyInputLayout).error != null }
        assertEquals(restore.getString(R.string.keys_backup_restore_wrong_key), restore.findViewById<TextInputLayout>(R.id.keyInputLayout).error)

        restore.findViewById<EditText>(R.id.keyTextEdit).setText(recoveryKey)
        restore.findViewById<Button>(R.id.keysRestoreButton).performClick()
        // The restore's answer comes on the main looper, which runs only in waitUntil: till then the overlay shows.
        assertEquals(View.VISIBLE, restore.findViewById<View>(R.id.waiting_view).visibility)
        waitUntil { restore.findViewById<TextView>(R.id.keysBackupSetupSuccessSecondTextview) != null }
        assertEquals(View.GONE, restore.findViewById<View>(R.id.waiting_view).visibility)
        // The success text is formatted with counts 1 and 1, matching the single session key that
        // was backed up.
        assertEquals(restore.getString(R.string.e2e_import_done, 1, 1),
                restore.findViewById<TextView>(R.id.keysBackupSetupSuccessSecondTextview).text.toString())
        // The event is rebuilt from the backed-up ciphertext; decryption on the second session
        // succeeds only if the restore imported its key.
        val event = Event(type = EventType.ENCRYPTED, eventId = "\$e", content = encrypted, senderId = first.myUserId, roomId = roomId)
        assertEquals("hello", (session.cryptoService().decryptEvent(event, "").clearEvent["content"] as Map<*, *>)["body"])
    }

    @Test
    fun aBackupWithAPassphraseIsRestoredWithItAndNotWithAnother() {
        val setup = Robolectric.buildActivity(KeysBackupSetupActivity::class.java).setup().get()
        setup.findViewById<Button>(R.id.keysBackupSetupStep1Button).performClick()
        setup.findViewById<EditText>(R.id.keysBackupSetupStep2PassphraseEnterEdittext).setText("correct horse battery")
        setup.findViewById<EditText>(R.id.keysBackupSetupStep2PassphraseConfirmEditText).setText("correct horse battery")
        setup.findViewById<Button>(R.id.keysBackupSetupStep2Button).performClick()
        waitUntil { setup.findViewById<TextView>(R.id.keysBackupSetupStep3RecoveryKeyText) != null }

        // Built without an intent, on the same session that just set up the backup.
        val restore = Robolectric.buildActivity(KeysBackupRestoreActivity::class.java).setup().get()
        waitUntil { restore.findViewById<Button>(R.id.keysBackupRestoreWithPassphraseSubmit) != null }
        // "correct horse" is only a prefix of the real passphrase, so it is refused with the
        // wrong-passphrase error.
        restore.findViewById<EditText>(R.id.keysBackupPassphraseEnterEdittext).setText("correct horse")
        restore.findViewById<Button>(R.id.keysBackupRestoreWithPassphraseSubmit).performClick()
        waitUntil { restore.findViewById<TextInputLayout>(R.id.keysBackupPassphraseEnterTil).error != null }
        assertEquals(restore.getString(R.string.keys_backup_restore_wrong_passphrase),
                restore.findViewById<TextInputLayout>(R.id.keysBackupPassphraseEnterTil).error)
        restore.findViewById<EditText>(R.id.keysBackupPassphraseEnterEdittext).setText("correct horse battery")
        restore.findViewById<Button>(R.id.keysBackupRestoreWithPassphraseSubmit).performClick()
        waitUntil { restore.findViewById<TextView>(R.id.keysBackupSetupSuccessSecondTextview) != null }
    }
}
