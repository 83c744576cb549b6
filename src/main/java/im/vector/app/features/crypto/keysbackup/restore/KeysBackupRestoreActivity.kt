/*
 * Drives a keys backup restore through a shared view model, whose observed values decide the
 * screen. The restoring flag toggles the waiting overlay, and the backup version picks the
 * passphrase or recovery key step. A restore error goes to the current input field, and an import
 * result opens the success step. Steps are plain layouts swapped into the view of one empty
 * fragment. Once the session is handed over, secure storage is opened only when the backup secret
 * is stored under its default key, and the returned secret is used as a recovery key.
 */
package im.vector.app.features.crypto.keysbackup.restore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import de.dvelop.communitychat.R
import im.vector.app.VectorApplication
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.ActivityBinding
import im.vector.app.databinding.FragmentKeysBackupRestoreFromKeyBinding
import im.vector.app.databinding.FragmentKeysBackupRestoreFromPassphraseBinding
import im.vector.app.databinding.FragmentKeysBackupRestoreSuccessBinding
import im.vector.app.databinding.MergeOverlayWaitingViewBinding
import im.vector.app.features.crypto.quads.SharedSecureStorageActivity
import im.vector.app.features.crypto.recover.BootstrapBottomSheet.Companion.togglePassword
import im.vector.app.features.crypto.recover.BootstrapCrossSigningTask.Companion.KEYBACKUP_SECRET_SSSS_NAME
import org.gallarel.android.sdk.api.session.crypto.ImportRoomKeysResult
import java.security.InvalidParameterException

/**
 * Restores the room keys of the keys backup, from the keys backup settings: with the backup's passphrase when it has
 * one (or its recovery key), then shows how many keys were imported. When secure storage holds the backup's recovery
 * key, it is unlocked for it first ([SharedSecureStorageActivity]). Its steps show in a [KeysBackupRestoreStepFragment] under
 * the toolbar, and the waiting overlay while the backup's keys are fetched and imported.
 */
class KeysBackupRestoreActivity : VectorBaseActivity() {

    private lateinit var viewModel: KeysBackupRestoreSharedViewModel
    private lateinit var views: ActivityBinding
    /**
     * The field that shows restore errors for the current step. It is null on the success step, so
     * later errors are dropped.
     */
    private var errorLayout: TextInputLayout? = null
    /**
     * The wrong-secret message, switched together with the step between the wrong-key and
     * wrong-passphrase texts.
     */
    private var wrongSecret = R.string.keys_backup_restore_wrong_key

    override fun injectWith(injector: ScreenComponent) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(KeysBackupRestoreSharedViewModel::class.java)
        // Inflated without a parent. The root serves as both the coordinator and the content root,
        // and the waiting overlay is bound from the same root.
        val root = layoutInflater.inflate(R.layout.activity, null) as CoordinatorLayout
        views = ActivityBinding(root, root.findViewById(R.id.appbarStandardContentFragmentContainer), root, root.findViewById(R.id.toolbar),
                MergeOverlayWaitingViewBinding.bind(root))
        setContentView(views.root)
        setSupportActionBar(views.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.keys_backup_restore)
        views.waitingView.waitingStatusText.setText(R.string.keys_backup_restoring)
        views.waitingView.waitingStatusText.isVisible = true
        if (savedInstanceState == null) {
            // commitNow adds the step fragment at once, so inflate can find it by the container
            // id.
            supportFragmentManager.beginTransaction().add(R.id.appbarStandardContentFragmentContainer, KeysBackupRestoreStepFragment()).commitNow()
        }
        viewModel.restoring.observe(this) { views.waitingView.waitingView.isVisible = it }
        // A null version closes the activity. Otherwise the passphrase step is shown when the
        // backup has a passphrase, and the key step when it does not.
        viewModel.keyVersionResult.observe(this) { version ->
            when {
                version == null -> finish()
                viewModel.hasPassphrase() -> showFromPassphrase()
                else -> showFromKey()
            }
        }
        viewModel.restoreError.observe(this) { failure ->
            errorLayout?.error = failure?.let { if (it is InvalidParameterException) getString(wrongSecret) else it.localizedMessage }
        }
        viewModel.importKeyResult.observe(this) { result -> result?.let { showSuccess(it) } }
        val session = (application as VectorApplication).vectorComponent.activeSessionHolder().getActiveSession()
        // The view model gets the session before any restore can start from the steps or from the
        // storage result.
        viewModel.initSession(session)
        // The backup secret's account data holds its encrypted copies keyed by storage key id.
        // Secure storage is asked only when a copy exists for the default key, and only on a fresh
        // start.
        val backupKeys = session.getAccountDataEvent(KEYBACKUP_SECRET_SSSS_NAME)?.content?.get("encrypted") as? Map<*, *>
        if (savedInstanceState == null && backupKeys?.containsKey(session.sharedSecretStorageService().getDefaultKeyId()) == true) {
            startActivityForResult(SharedSecureStorageActivity.newIntent(this, null, listOf(KEYBACKUP_SECRET_SSSS_NAME)), SECRET_REQUEST_CODE)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or a result map without the backup secret, leaves the current step
        // as it is.
        val secrets = data?.getSerializableExtra(SharedSecureStorageActivity.EXTRA_DATA_RESULT) as? Map<*, *>
        if (requestCode == SECRET_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            (secrets?.get(KEYBACKUP_SECRET_SSSS_NAME) as? String)?.let { viewModel.restoreWithRecoveryKey(it) }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** Shows [layout] as the current step, in the step fragment's view. */
    private fun <T : View> inflate(layout: Int): T {
        // Needs the step fragment's view: the !! and requireView throw before the fragment is
        // added or after its view is gone.
        val container = supportFragmentManager.findFragmentById(R.id.appbarStandardContentFragmentContainer)!!.requireView() as FrameLayout
        return layoutInflater.inflate(layout, container, false).also {
            // The previous step's views are removed before the new root is added, so only one step
            // shows.
            container.removeAllViews()
            container.addView(it)
        } as T
    }

    private fun showFromKey() {
        val root = inflate<ScrollView>(R.layout.fragment_keys_backup_restore_from_key)
        val views = FragmentKeysBackupRestoreFromKeyBinding(root, root.findViewById(R.id.keyInputLayout), root.findViewById(R.id.keyTextEdit),
                root.findViewById(R.id.keysBackupImport), root, root.findViewById(R.id.keyInputIcon), root.findViewById(R.id.keysRestoreButton),
                root.findViewById(R.id.keysBackupTitle), root.findViewById(R.id.keysBackupDescription))
        // The import button is hidden on this step. Errors and the wrong-key message are directed
        // to the key field.
        views.keysBackupImport.visibility = View.GONE
        errorLayout = views.keyInputLayout
        wrongSecret = R.string.keys_backup_restore_wrong_key
        views.keysRestoreButton.setOnClickListener { viewModel.restoreWithRecoveryKey(views.keyTextEdit.text.toString()) }
    }

    private fun showFromPassphrase() {
        val root = inflate<ScrollView>(R.layout.fragment_keys_backup_restore_from_passphrase)
        val views = FragmentKeysBackupRestoreFromPassphraseBinding(root, root.findViewById(R.id.helperTextWithLink),
                root.findViewById(R.id.keysBackupPassphraseEnterEdittext), root.findViewById(R.id.keysBackupPassphraseEnterTil),
                root.findViewById(R.id.keysBackupRestoreFromPassphraseMessage), root.findViewById(R.id.keysBackupRestoreWithPassphraseSubmit),
                root, root.findViewById(R.id.keysBackupUseRecoveryKey), root.findViewById(R.id.keysBackupViewShowPassword))
        errorLayout = views.keysBackupPassphraseEnterTil
        wrongSecret = R.string.keys_backup_restore_wrong_passphrase
        views.keysBackupViewShowPassword.setOnClickListener { views.keysBackupPassphraseEnterEdittext.togglePassword() }
        // The helper link switches to the recovery key step in place, moving the error field and
        // message with it.
        views.helperTextWithLink.setOnClickListener { showFromKey() }
        views.keysBackupRestoreWithPassphraseSubmit.setOnClickListener {
            viewModel.restoreWithPassphrase(views.keysBackupPassphraseEnterEdittext.text.toString())
        }
    }

    private fun showSuccess(result: ImportRoomKeysResult) {
        val root = inflate<ConstraintLayout>(R.layout.fragment_keys_backup_restore_success)
        val views = FragmentKeysBackupRestoreSuccessBinding(root, root.findViewById(R.id.keysBackupSetupDoneButton),
                root.findViewById(R.id.keysBackupSetupSuccessImageview), root.findViewById(R.id.keysBackupSetupSuccessSecondTextview),
                root.findViewById(R.id.keysBackupSetupSuccessTextview))
        // No input field remains, so later restore errors are not shown.
        errorLayout = null
        // For example, 40 of 42 keys imported fills the done text with 40 and 42.
        views.successDetailsText.text = getString(R.string.e2e_import_done, result.successfullyNumberOfImportedKeys, result.totalNumberOfKeys)
        views.keysBackupSetupDoneButton.setOnClickListener { finish() }
    }

    companion object {
        /**
         * Matched in onActivityResult to pick out the secure storage result.
         */
        private const val SECRET_REQUEST_CODE = 1
    }
}

/** The restore's step fragment in the activity's container: the activity shows the current step in its view. */
class KeysBackupRestoreStepFragment : Fragment() {
    /**
     * An empty FrameLayout that the activity fills with the current step; inflate casts it to
     * FrameLayout, so it must stay one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FrameLayout(inflater.context)
}
