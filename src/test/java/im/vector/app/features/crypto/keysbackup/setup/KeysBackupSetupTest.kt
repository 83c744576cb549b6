/*
 * Robolectric tests of the keys backup setup screens against a test homeserver whose state the
 * tests read directly. Each test signs a fresh user in first, then signs out and stops the server.
 * They cover setup from the settings screen with the passphrase visibility toggle and mismatch
 * error, a single version despite a repeated step 2 and an activity recreated during the request,
 * and an error dialog when the access token has expired.
 */
package im.vector.app.features.crypto.keysbackup.setup

import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.olm.OlmPkDecryption
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Base64
import kotlin.concurrent.withLock

/**
 * A keys backup set up from the keys backup settings is created at the homeserver, and the settings show it.
 */
@RunWith(RobolectricTestRunner::class)
class KeysBackupSetupTest {
    private val server = testHomeServer()
    private lateinit var session: Session

    @Before
    fun setUp() {
        session = signIn(server.start(), "alice")
    }

    @After
    fun tearDown() {
        // Waits for sign-out to finish before the server stops, so its requests still reach it.
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    @Test
    fun keysBackupSetUpFromTheSettingsIsCreatedAtTheHomeserverAndShown() {
        val manage = Robolectric.buildActivity(KeysBackupManageActivity::class.java).setup()
        // The screen fills in asynchronously, so the button is looked up until it exists.
        waitUntil { manage.get().findViewById<Button>(R.id.keys_backup_settings_footer_button1) != null }
        manage.get().findViewById<Button>(R.id.keys_backup_settings_footer_button1).performClick()
        // Robolectric does not launch the next activity itself, so it is built from the intent the
        // settings screen started.
        val setup = Robolectric.buildActivity(KeysBackupSetupActivity::class.java, shadowOf(manage.get()).nextStartedActivity).setup().get()
        setup.findViewById<Button>(R.id.keysBackupSetupStep1Button).performClick()

        setup.findViewById<EditText>(R.id.keysBackupSetupStep2PassphraseEnterEdittext).setText("correct horse battery")
        // The passphrase shows, and hides again
        val passphrase = setup.findViewById<EditText>(R.id.keysBackupSetupStep2PassphraseEnterEdittext)
        // Keeps the masked input type so the second toggle can be checked against it.
        val hidden = passphrase.inputType
        setup.findViewById<View>(R.id.keysBackupSetupStep2ShowPassword).performClick()
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, passphrase.inputType)
        setup.findViewById<View>(R.id.keysBackupSetupStep2ShowPassword).performClick()
        assertEquals(hidden, passphrase.inputType)
        // A confirmation that differs from the passphrase must show the mismatch error instead of
        // going on.
        setup.findViewById<EditText>(R.id.keysBackupSetupStep2PassphraseConfirmEditText).setText("correct horse")
        setup.findViewById<Button>(R.id.keysBackupSetupStep2Button).performClick()
        assertEquals(setup.getString(R.string.keys_backup_setup_step2_mismatch),
                setup.findViewById<TextInputLayout>(R.id.keysBackupSetupStep2PassphraseConfirmTil).error)
        setup.findViewById<EditText>(R.id.keysBackupSetupStep2PassphraseConfirmEditText).setText("correct horse battery")
        setup.findViewById<Button>(R.id.keysBackupSetupStep2Button).performClick()

        waitUntil { setup.findViewById<TextView>(R.id.keysBackupSetupStep3RecoveryKeyText) != null }
        // Once the recovery key is shown, the server holds exactly one backup version, with id 1.
        assertEquals(listOf("1"), server.state.accounts[session.myUserId]!!.backups.keys.toList())
        setup.findViewById<Button>(R.id.keysBackupSetupStep3FinishButton).performClick()
        // Cycling the settings activity through stop and restart makes it reload and show the new
        // version.
        manage.pause().stop().restart().start().resume()
        val shown = manage.get().getString(R.string.cryptoui_keys_backup_version, "1", "")
        // Only the text before "(" is compared, since the rest of the shown string is not fixed by
        // this test.
        waitUntil { manage.get().findViewById<TextView>(R.id.itemVerificationNoticeText)?.text?.startsWith(shown.substringBefore("(")) == true }
    }

    /** Step 2 tapped again, and the screen recreated, while the version is created: one version, whose key is the one shown. */
    @Test
    fun oneBackupVersionIsCreatedThoughStepTwoIsTappedAgainAndTheScreenRecreated() {
        val controller = Robolectric.buildActivity(KeysBackupSetupActivity::class.java).setup()
        controller.get().findViewById<Button>(R.id.keysBackupSetupStep1Button).performClick()
        // The view model belongs to the activity, so it survives recreate and can be watched
        // across it.
        val viewModel = ViewModelProvider(controller.get()).get(KeysBackupSetupSharedViewModel::class.java)
        // The homeserver answers once the lock is released
        server.state.lock.withLock {
            // Both taps and the recreate fall inside one pending request to the server.
            controller.get().findViewById<Button>(R.id.keysBackupSetupStep2SkipButton).performClick()
            // The recovery key must appear while the server is still held back, before any version
            // exists.
            waitUntil { viewModel.recoveryKey.value != null }
            controller.get().findViewById<Button>(R.id.keysBackupSetupStep2SkipButton).performClick()
            waitUntil { viewModel.recoveryKey.value != null }
            controller.recreate()
        }
        waitUntil { controller.get().findViewById<TextView>(R.id.keysBackupSetupStep3RecoveryKeyText) != null }
        val backups = server.state.accounts[session.myUserId]!!.backups
        assertEquals(listOf("1"), backups.keys.toList())
        val shownKey = controller.get().findViewById<TextView>(R.id.keysBackupSetupStep3RecoveryKeyText).text.toString()
        // The public key derived from the shown private key must equal public_key in the stored
        // auth data, so the shown key belongs to the single version.
        assertEquals((backups["1"]!!.authData as Map<*, *>)["public_key"], OlmPkDecryption().setPrivateKey(Base64.getDecoder().decode(shownKey)))
    }

    @Test
    fun aFailureToCreateTheVersionIsShown() {
        val setup = Robolectric.buildActivity(KeysBackupSetupActivity::class.java).setup().get()
        setup.findViewById<Button>(R.id.keysBackupSetupStep1Button).performClick()
        // With the token expired, creating the version fails at the server.
        server.expireToken(session.sessionParams.credentials.accessToken!!)
        setup.findViewById<Button>(R.id.keysBackupSetupStep2SkipButton).performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertNotNull((ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)?.text)
        // The failure leaves no backup version stored at the server.
        assertTrue(server.state.accounts[session.myUserId]!!.backups.isEmpty())
    }
}
