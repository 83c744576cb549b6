/*
 * Shows the keys backup settings as a list built by an Epoxy controller from the MvRx state of
 * KeysBackupSettingsViewModel. Every state change posts an invalidate. The invalidate hands the
 * state to the controller and rebuilds its models. The footer buttons lead to the setup and
 * restore activities or send a delete action to the view model. When the activity comes back into
 * view it asks the view model to fetch the version again, so it shows what those activities
 * changed.
 */
package im.vector.app.features.crypto.keysbackup.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreActivity
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationNoticeItem
import javax.inject.Inject

/**
 * Keys backup settings, reached from the security settings: the backup version at the homeserver, setting one up
 * when there is none, and deleting it.
 */
class KeysBackupManageActivity : VectorBaseActivity(), MvRxView {

    /**
     * Read by the view model's companion factory through this activity, so it has to be injected
     * before viewModel is first used.
     */
    @Inject lateinit var keysBackupSettingsViewModelFactory: KeysBackupSettingsViewModel.Factory

    private val mvrxViewIdProperty = MvRxViewId()
    override val mvrxViewId: String by mvrxViewIdProperty

    /**
     * Created through KeysBackupSettingsViewModel's companion factory, which casts its context to
     * an activity context and uses the factory injected above.
     */
    private val viewModel: KeysBackupSettingsViewModel by viewModel()

    /**
     * Its models are rebuilt from scratch on each requestModelBuild, from the state last set by
     * invalidate.
     */
    private val controller = object : EpoxyController() {
        var state: KeysBackupSettingViewState? = null

        override fun buildModels() {
            // Before the first invalidate there is no state, and the list stays empty.
            val state = state ?: return
            val version = state.keysBackupVersion
            bottomSheetVerificationNoticeItem {
                id("version")
                // With a version, the text names its version string and the local backup state.
                // For example, version "3" with state ReadyToBackUp gives those two values to the
                // format string, and a null state gives an empty name.
                notice(if (version == null) getString(R.string.cryptoui_keys_backup_no_backup)
                else getString(R.string.cryptoui_keys_backup_version, version.version, state.keysBackupState?.name.orEmpty()))
            }
            // Async.complete is true for both Success and Fail. So the setup button shows once the
            // fetch has ended without a version, even when it failed, and never while it is still
            // loading.
            if (version == null && state.keysBackupVersionRequest.complete) {
                KeysBackupSettingFooterItem_()
                        .id("setup")
                        .textButton1(getString(R.string.keys_backup_set_up))
                        .clickOnButton1(View.OnClickListener {
                            startActivity(Intent(this@KeysBackupManageActivity, KeysBackupSetupActivity::class.java))
                        })
                        .addTo(this)
            }
            // Each Epoxy model in a build needs its own id, hence "setup" and "footer" for the two
            // footers that can never show together.
            if (version != null) {
                KeysBackupSettingFooterItem_()
                        .id("footer")
                        .textButton1(getString(R.string.cryptoui_keys_backup_delete))
                        .clickOnButton1(View.OnClickListener { viewModel.handle(KeyBackupSettingsAction.DeleteKeyBackup) })
                        .textButton2(getString(R.string.keys_backup_restore))
                        .clickOnButton2(View.OnClickListener {
                            startActivity(Intent(this@KeysBackupManageActivity, KeysBackupRestoreActivity::class.java))
                        })
                        .addTo(this)
            }
        }
    }

    override fun injectWith(injector: ScreenComponent) = injector.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores the id saved in onSaveInstanceState, so a recreated activity keeps the same
        // MvRx view id.
        mvrxViewIdProperty.restoreFrom(savedInstanceState)
        super.onCreate(savedInstanceState)
        setContentView(RecyclerView(this).apply {
            id = R.id.cryptoui_keys_backup_list
            layoutManager = LinearLayoutManager(this@KeysBackupManageActivity)
            adapter = controller.adapter
        })
        // Each state change of the view model triggers a rebuild of the list.
        viewModel.subscribe { postInvalidate() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvrxViewIdProperty.saveTo(outState)
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs when this activity comes back after being stopped, for instance after the
        // setup or restore activity it started. The version is fetched again so a new backup shows
        // up.
        viewModel.handle(KeyBackupSettingsAction.Init)
    }

    override fun onStart() {
        super.onStart()
        postInvalidate()
    }

    /**
     * Copies the latest state into the controller and rebuilds it. This is the one way the list
     * picks up changes.
     */
    override fun invalidate() = withState(viewModel) { state ->
        controller.state = state
        controller.requestModelBuild()
    }
}
