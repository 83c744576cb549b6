/*
 * Robolectric tests of secure backup, set up from the security settings and used again from a
 * second session. The helpers drive the bootstrap sheet: openPasswordStep opens it and submits a
 * passphrase, submitPassword answers the account password step, and setUpSecureBackup runs both
 * with the accepted password and returns the recovery key shown. The tests check the account data,
 * signing keys and backups at the test server, a refused password, a too-short passphrase, moving
 * an existing backup into secure storage, and a second session unlocking storage with the recovery
 * key or passphrase.
 */
package im.vector.app.features.crypto.recover

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import de.dvelop.communitychat.R
import im.vector.app.VectorApplication
import im.vector.app.await
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreActivity
import im.vector.app.features.crypto.quads.SharedSecureStorageActivity
import im.vector.app.features.crypto.verification.VerificationBottomSheet
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.features.settings.VectorSettingsSecurityPrivacyFragment
import im.vector.app.logIn
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult
import org.gallarel.android.sdk.api.session.crypto.keysbackup.MegolmBackupCreationInfo
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.crypto.MXCRYPTO_ALGORITHM_MEGOLM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Base64

/**
 * Secure backup set up from the security settings (the homeserver asks for the account password before it takes the
 * cross-signing keys), and unlocked again with its passphrase or recovery key.
 */
@RunWith(RobolectricTestRunner::class)
class SecureBackupTest {
    private val server = testHomeServer()
    private lateinit var url: String
    private lateinit var session: Session
    /**
     * Set by tests that log a second device in, so tearDown can sign it out as well.
     */
    private var second: Session? = null

    @Before
    fun setUp() {
        url = server.start()
        session = signIn(url, "alice")
    }

    @After
    fun tearDown() {
        // The second session signs out first, while the server is still running.
        second?.let { tablet -> await<Unit> { tablet.signOut(true, it) } }
        await<Unit> { session.signOut(true, it) }
        server.stop()
    }

    /** Opens secure backup from the security settings, submits [passphrase] and waits for the account password step. */
    private fun openPasswordStep(passphrase: String): () -> View? {
        val activity = Robolectric.buildActivity(VectorSettingsActivity::class.java,
                VectorSettingsActivity.getIntent(RuntimeEnvironment.getApplication(), VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT)).setup().get()
        activity.navigateTo(VectorSettingsSecurityPrivacyFragment::class.java)
        // Navigation is asynchronous, so the test waits until the page fragment is in place.
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.vectorSettingsPage) is VectorSettingsSecurityPrivacyFragment }
        val page = activity.supportFragmentManager.findFragmentById(R.id.vectorSettingsPage) as PreferenceFragmentCompat
        page.findPreference<Preference>(VectorSettingsSecurityPrivacyFragment.SETTINGS_SECURE_BACKUP_PREFERENCE_KEY)!!.performClick()
        // A lookup rather than a view, re-read on each use so every step sees the sheet's current
        // view.
        val sheet = { activity.supportFragmentManager.findFragmentByTag("Bootstrap")?.view }
        waitUntil { sheet()?.findViewById<TextView>(R.id.bootstrapSubmit) != null }
        sheet()!!.findViewById<EditText>(R.id.ssss_passphrase_enter_edittext).setText(passphrase)
        sheet()!!.findViewById<TextView>(R.id.bootstrapSubmit).performClick()
        // The password step appears once the passphrase is accepted; returning the lookup lets
        // callers keep driving the same sheet.
        waitUntil { sheet()?.findViewById<TextView>(R.id.bootstrapPasswordButton) != null }
        return sheet
    }

    private fun submitPassword(sheet: () -> View?, password: String) {
        sheet()!!.findViewById<EditText>(R.id.bootstrapAccountPasswordEditText).setText(password)
        sheet()!!.findViewById<TextView>(R.id.bootstrapPasswordButton).performClick()
    }

    private fun setUpSecureBackup(passphrase: String): String {
        val sheet = openPasswordStep(passphrase)
        // The password the test server accepts for this user; any other is refused, as the
        // wrong-password test shows.
        submitPassword(sheet, "secret")
        waitUntil { sheet()?.findViewById<TextView>(R.id.bootstrapRecoveryKeyText) != null }
        return sheet()!!.findViewById<TextView>(R.id.bootstrapRecoveryKeyText).text.toString()
    }

    @Test
    fun bootstrapStoresTheCrossSigningKeysInSecretStorageAtTheHomeserver() {
        assertNotNull(setUpSecureBackup("correct horse battery"))
        val account = server.state.accounts[session.myUserId]!!
        // The default key event names the key id under which each secret's copy must be stored.
        val keyId = (account.accountData["m.secret_storage.default_key"]?.content as Map<*, *>)["key"]
        assertNotNull(account.accountData["m.secret_storage.key.$keyId"])
        // The three cross-signing private keys and the megolm backup key must each be stored
        // encrypted under that default key.
        listOf("m.cross_signing.master", "m.cross_signing.self_signing", "m.cross_signing.user_signing", "m.megolm_backup.v1").forEach {
            assertNotNull(it, ((account.accountData[it]?.content as Map<*, *>)["encrypted"] as Map<*, *>)[keyId])
        }
        // Bootstrap also uploaded the master key and created one backup version.
        assertNotNull(account.signingKeys["master_key"])
        assertEquals(1, account.backups.size)
    }

    @Test
    fun aWrongAccountPasswordIsRefusedAndTheHomeserverGetsNoKeys() {
        val sheet = openPasswordStep("correct horse battery")
        submitPassword(sheet, "wrong")
        waitUntil { sheet()?.findViewById<TextInputLayout>(R.id.bootstrapAccountPasswordTil)?.error != null }
        // The server's error text reaches the password field, and no master key was uploaded.
        assertEquals("Invalid password", sheet()!!.findViewById<TextInputLayout>(R.id.bootstrapAccountPasswordTil).error.toString())
        assertEquals(null, server.state.accounts[session.myUserId]!!.signingKeys["master_key"])
    }

    @Test
    fun anotherSessionRestoresTheKeysBackupFromSecureStorageWithItsRecoveryKeyAndNotWithAnother() {
        val recoveryKey = setUpSecureBackup("correct horse battery")
        // The first session sends an encrypted message, whose room key goes to the keys backup made with secure storage.
        val roomId = await<String> { session.createRoom(CreateRoomParams(), it) }
        waitUntil { session.getRoom(roomId) != null }
        // The encryption state event turns on megolm for the room; waiting until the crypto
        // service sees it makes the next message encrypted.
        runBlocking { session.getRoom(roomId)!!.sendStateEvent(EventType.STATE_ROOM_ENCRYPTION, "", mapOf("algorithm" to MXCRYPTO_ALGORITHM_MEGOLM)) }
        waitUntil { session.cryptoService().isRoomEncrypted(roomId) }
        session.getRoom(roomId)!!.sendTextMessage("hello")
        // Waits until the single backup version holds keys for this room, which shows the
        // message's room key was backed up.
        waitUntil { server.state.accounts[session.myUserId]!!.backups.values.single().rooms[roomId]?.isNotEmpty() == true }
        // A second session of the account, now the active one, unlocks secure storage for the backup's key.
        val tablet = logIn(url, "alice", deviceName = "Tablet").also { second = it }
        (RuntimeEnvironment.getApplication() as VectorApplication).vectorComponent.activeSessionHolder().openActiveSession(tablet)
        // The tablet becomes the session the activities use and must finish its first sync before
        // the restore screen reads the backup.
        waitUntil { tablet.hasAlreadySynced() }
        val restore = Robolectric.buildActivity(KeysBackupRestoreActivity::class.java).setup().get()
        // The restore screen asks for the secure storage unlock as an activity result; the test
        // waits for that request and the restore button.
        waitUntil { shadowOf(restore).peekNextStartedActivityForResult() != null && restore.findViewById<View>(R.id.keysRestoreButton) != null }
        val request = shadowOf(restore).nextStartedActivityForResult.intent
        // Robolectric does not start the requested activity, so it is built from the request
        // intent by hand.
        val unlock = Robolectric.buildActivity(SharedSecureStorageActivity::class.java, request).setup().get()
        waitUntil { unlock.findViewById<TextView>(R.id.ssssPassphraseUseKey) != null }
        unlock.findViewById<TextView>(R.id.ssssPassphraseUseKey).performClick()
        waitUntil { unlock.findViewById<TextView>(R.id.ssssKeySubmit) != null }
        // A wrong 32-byte key, base64 encoded, must be refused with an error on the field.
        unlock.findViewById<EditText>(R.id.ssssKeyEnterEdittext).setText(Base64.getEncoder().encodeToString(ByteArray(32) { 1 }))
        unlock.findViewById<TextView>(R.id.ssssKeySubmit).performClick()
        waitUntil { unlock.findViewById<TextInputLayout>(R.id.ssssKeyEnterTil).error != null }
        unlock.findViewById<EditText>(R.id.ssssKeyEnterEdittext).setText(recoveryKey)
        unlock.findViewById<TextView>(R.id.ssssKeySubmit).performClick()
        // The activity finishes once the real recovery key unlocks storage.
        waitUntil { unlock.isFinishing }

        // Hands the unlock result back to the restore screen as the framework would.
        shadowOf(restore).receiveResult(request, shadowOf(unlock).resultCode, shadowOf(unlock).resultIntent)
        waitUntil { restore.findViewById<TextView>(R.id.keysBackupSetupSuccessSecondTextview) != null }
        // One of one room keys imported: the key of the single message sent above.
        assertEquals(restore.getString(R.string.e2e_import_done, 1, 1), restore.findViewById<TextView>(R.id.keysBackupSetupSuccessSecondTextview).text.toString())
    }

    @Test
    fun aPassphraseThatIsTooShortIsRefused() {
        val activity = Robolectric.buildActivity(VectorSettingsActivity::class.java,
                VectorSettingsActivity.getIntent(RuntimeEnvironment.getApplication(), VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT)).setup().get()
        // The sheet is shown directly, skipping the navigation through the settings pages.
        val sheet = BootstrapBottomSheet().also { it.show(activity.supportFragmentManager, "Bootstrap") }
        waitUntil { sheet.view?.findViewById<TextView>(R.id.bootstrapSubmit) != null }
        sheet.requireView().findViewById<EditText>(R.id.ssss_passphrase_enter_edittext).setText("short")
        sheet.requireView().findViewById<TextView>(R.id.bootstrapSubmit).performClick()
        val til = sheet.requireView().findViewById<TextInputLayout>(R.id.ssss_passphrase_enter_til)
        waitUntil { til.error != null }
        // A passphrase under 8 characters is refused in the sheet, and no default key is written.
        assertEquals("The passphrase is too short: use at least 8 characters.", til.error.toString())
        assertEquals(null, server.state.accounts[session.myUserId]!!.accountData["m.secret_storage.default_key"])
    }

    /** Over an existing keys backup, only the backup's own recovery key goes on to secure storage. */
    @Test
    fun anExistingKeysBackupMovesToSecureStorageWithItsRecoveryKeyOnly() {
        val backup = session.cryptoService().keysBackupService()
        // A backup version made without a passphrase and outside secure storage, whose recovery
        // key is kept in info.
        val info = await<MegolmBackupCreationInfo> { backup.prepareKeysBackupVersion(null, it) }
        await<KeysVersionResult> { backup.createKeysBackupVersion(info, it) }
        val activity = Robolectric.buildActivity(VectorSettingsActivity::class.java,
                VectorSettingsActivity.getIntent(RuntimeEnvironment.getApplication(), VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT)).setup().get()
        val sheet = BootstrapBottomSheet().also { it.show(activity.supportFragmentManager, "Bootstrap") }
        // With a backup already present the sheet opens at the migrate step, which asks for that
        // backup's recovery key.
        waitUntil { sheet.view?.findViewById<TextView>(R.id.bootstrapMigrateContinueButton) != null }
        sheet.requireView().findViewById<EditText>(R.id.bootstrapMigrateEditText).setText(Base64.getEncoder().encodeToString(ByteArray(32) { 1 }))
        sheet.requireView().findViewById<TextView>(R.id.bootstrapMigrateContinueButton).performClick()
        // A key that does not match the backup gets the invalid recovery key message.
        waitUntil { sheet.requireView().findViewById<TextInputLayout>(R.id.bootstrapRecoveryKeyEnterTil).error != null }
        assertEquals(activity.getString(R.string.bootstrap_invalid_recovery_key),
                sheet.requireView().findViewById<TextInputLayout>(R.id.bootstrapRecoveryKeyEnterTil).error.toString())
        sheet.requireView().findViewById<EditText>(R.id.bootstrapMigrateEditText).setText(info.recoveryKey)
        sheet.requireView().findViewById<TextView>(R.id.bootstrapMigrateContinueButton).performClick()
        // The backup's own recovery key moves the sheet on to the passphrase step.
        waitUntil { sheet.view?.findViewById<TextView>(R.id.bootstrapSubmit) != null }
    }

    /** The verification step's action that shows [text]. */
    private fun action(sheet: VerificationBottomSheet, text: String): View? =
            sheet.takeIf { it.isAdded }?.childFragmentManager?.fragments?.firstOrNull()?.view
                    ?.findViewById<RecyclerView>(R.id.bottomSheetVerificationRecyclerView)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                    ?.firstOrNull { it.findViewById<TextView>(R.id.itemVerificationActionTitle)?.text?.toString() == text }

    @Test
    fun aNewSessionVerifiesItselfFromTheVerificationSheetWithThePassphraseAndNotWithAnother() {
        setUpSecureBackup("correct horse battery")
        // The account signs in on a new device, now the active session, which holds none of the cross-signing keys.
        val tablet = logIn(url, "alice", deviceName = "Tablet").also { second = it }
        (RuntimeEnvironment.getApplication() as VectorApplication).vectorComponent.activeSessionHolder().openActiveSession(tablet)
        // The tablet must see the account's public cross-signing keys before it can verify itself
        // against them.
        waitUntil { tablet.hasAlreadySynced() && tablet.cryptoService().crossSigningService().getMyCrossSigningKeys() != null }
        val host = Robolectric.buildActivity(VectorSettingsActivity::class.java,
                VectorSettingsActivity.getIntent(RuntimeEnvironment.getApplication(), VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT)).setup().get()
        // Self-verification mode for the tablet's own user.
        val sheet = VerificationBottomSheet.withArgs(VerificationBottomSheet.VerificationArgs(tablet.myUserId, selfVerificationMode = true))
        sheet.show(host.supportFragmentManager, "VERIF")
        // The action list fills asynchronously; action returns null until the titled row is shown.
        waitUntil { action(sheet, "Use passphrase or recovery key") != null }
        action(sheet, "Use passphrase or recovery key")!!.performClick()

        waitUntil { shadowOf(host).peekNextStartedActivityForResult() != null }
        val request = shadowOf(host).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(SharedSecureStorageActivity::class.java, request).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.ssssPassphraseSubmit) != null }
        val field = activity.findViewById<EditText>(R.id.ssssPassphraseEnterEdittext)
        // A wrong passphrase puts an error on the field and leaves the activity open.
        field.setText("wrong horse battery")
        activity.findViewById<TextView>(R.id.ssssPassphraseSubmit).performClick()
        waitUntil { activity.findViewById<TextInputLayout>(R.id.ssssPassphraseEnterTil).error != null }
        field.setText("correct horse battery")
        activity.findViewById<TextView>(R.id.ssssPassphraseSubmit).performClick()
        waitUntil { activity.isFinishing }
        // The real passphrase finishes the activity with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // With the keys, the new session trusts the account's master key, and its self-signing key signs the new device.
        shadowOf(host).receiveResult(request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        waitUntil { tablet.cryptoService().crossSigningService().isCrossSigningVerified() }
        // The tablet now holds the same private cross-signing keys as the first session.
        assertEquals(session.cryptoService().crossSigningService().getCrossSigningPrivateKeys(),
                tablet.cryptoService().crossSigningService().getCrossSigningPrivateKeys())
        // The id of the account's single self-signing public key.
        val selfSigningKey = ((server.state.accounts[session.myUserId]!!.signingKeys["self_signing_key"]!!["keys"]) as Map<*, *>).keys.single()
        // Waits until the server's record of the tablet's device carries a signature by that
        // self-signing key.
        waitUntil { (server.state.accounts[session.myUserId]!!.devices[tablet.sessionParams.deviceId]!!.keys!!["signatures"] as Map<*, *>)
                .values.any { (it as Map<*, *>).containsKey(selfSigningKey) } }
    }
}
