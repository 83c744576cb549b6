package im.vector.app.features.crypto.keysbackup

import android.os.Looper
import com.airbnb.mvrx.withState
import homeserver.HomeServer
import im.vector.app.features.crypto.CryptoScreensTestAccount
import im.vector.app.features.crypto.CryptoScreensTestAccount.Companion.waitFor
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingViewState
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsViewModel_AssistedFactory
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupSharedViewModel_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class KeysBackupScreensTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val server = HomeServer()
    private lateinit var account: CryptoScreensTestAccount

    @Before
    fun setUp() {
        account = CryptoScreensTestAccount(server.start(), folder.root)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun keysBackupSetupCreatesAVersionThatTheManageScreenShows() {
        val session = account.session(account.device("FIRST"))
        val setup = KeysBackupSetupSharedViewModel_Factory.create().get().apply { initSession(session) }
        setup.prepareRecoveryKey("a long enough passphrase")
        waitFor { setup.recoveryKey.value != null }
        setup.createKeysBackup()
        waitFor { setup.keysVersion.value != null }
        val created = setup.keysVersion.value!!

        // A fresh settings view model reads the version back from the homeserver.
        val settings = KeysBackupSettingsViewModel_AssistedFactory(Provider { session }).create(KeysBackupSettingViewState())
        waitFor { withState(settings) { it.keysBackupVersionRequest.complete } }
        assertEquals(created.version, withState(settings) { it.keysBackupVersion?.version })
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(created.authData)
    }
}
