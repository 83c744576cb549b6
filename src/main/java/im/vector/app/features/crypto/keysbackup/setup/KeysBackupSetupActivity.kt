/*
 * Runs keys backup setup in one activity by swapping three layouts in a bare container: an
 * introduction, a passphrase step, and the recovery key. Steps 1 and 2 are driven by button
 * clicks. Step 3 is reached only through the shared view model's LiveData chain: a passphrase
 * choice prepares a recovery key, its arrival triggers creation of the backup version, and the
 * created version shows the key. Failures at either server call are shown once in a dialog.
 */
package im.vector.app.features.crypto.keysbackup.setup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import de.dvelop.communitychat.R
import im.vector.app.VectorApplication
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.FragmentKeysBackupSetupStep1Binding
import im.vector.app.databinding.FragmentKeysBackupSetupStep2Binding
import im.vector.app.databinding.FragmentKeysBackupSetupStep3Binding
import im.vector.app.features.crypto.recover.BootstrapBottomSheet.Companion.togglePassword
import im.vector.app.features.crypto.recover.BootstrapSharedViewModel

/**
 * Sets up a keys backup, from the keys backup settings: what it is (step 1), an optional passphrase entered twice
 * (step 2), then the backup version is created at the homeserver and its recovery key shown (step 3).
 */
class KeysBackupSetupActivity : VectorBaseActivity() {

    /**
     * Survives recreation of the activity, so a backup already prepared or created is kept across
     * configuration changes.
     */
    private lateinit var viewModel: KeysBackupSetupSharedViewModel
    private lateinit var container: FrameLayout

    override fun injectWith(injector: ScreenComponent) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(KeysBackupSetupSharedViewModel::class.java)
        // The view model needs the session before any step can call prepareRecoveryKey.
        viewModel.initSession((application as VectorApplication).vectorComponent.activeSessionHolder().getActiveSession())
        // Every step replaces the single child of this container.
        container = FrameLayout(this).also { setContentView(it) }
        // Once a recovery key is prepared, this creates the backup version unless one already
        // exists; createKeysBackup also runs at most once per preparation because it clears the
        // prepared info.
        viewModel.recoveryKey.observe(this) { if (it != null && viewModel.keysVersion.value == null) viewModel.createKeysBackup() }
        // Step 3 needs both values: the version proves the backup exists and the recovery key is
        // what step 3 shows.
        viewModel.keysVersion.observe(this) { version -> viewModel.recoveryKey.value?.takeIf { version != null }?.let { showStep3(it) } }
        viewModel.creatingBackupError.observe(this) { failure ->
            failure ?: return@observe
            // Clearing the error before showing it keeps LiveData from redelivering it, and so
            // showing the dialog again, to a new observer after recreation.
            viewModel.creatingBackupError.value = null
            AlertDialog.Builder(this).setMessage((application as VectorApplication).vectorComponent.errorFormatter().toHumanReadable(failure))
                    .setPositiveButton(android.R.string.ok, null).show()
        }
        // On recreation with a backup already created, the keysVersion observer fires once the
        // activity starts and replaces this with step 3.
        showStep1()
    }

    /**
     * The layout is inflated against the container for its layout params but not attached, then
     * swapped in by hand; the caller must name a layout whose root is of type T, or the cast fails
     * where the result is used.
     */
    private fun <T : View> inflate(layout: Int): T = layoutInflater.inflate(layout, container, false).also {
        container.removeAllViews()
        container.addView(it)
    } as T

    private fun showStep1() {
        val root = inflate<ConstraintLayout>(R.layout.fragment_keys_backup_setup_step1)
        // The binding is built from looked-up views, passed in the binding constructor's parameter
        // order.
        val views = FragmentKeysBackupSetupStep1Binding(root, root.findViewById(R.id.keysBackupSetupStep1AdvancedOptionText),
                root.findViewById(R.id.keysBackupSetupStep1Button), root.findViewById(R.id.keysBackupSetupStep1DescriptionTextview),
                root.findViewById(R.id.keysBackupSetupStep1ImageView), root.findViewById(R.id.keysBackupSetupStep1ManualExportButton),
                root.findViewById(R.id.keysBackupSetupStep1TitleTextview))
        // Advanced options and manual export are hidden, so the main button is the only way on.
        views.keysBackupSetupStep1AdvancedOptionText.visibility = View.GONE
        views.keysBackupSetupStep1ManualExportButton.visibility = View.GONE
        views.keysBackupSetupStep1Button.setOnClickListener { showStep2() }
    }

    private fun showStep2() {
        val root = inflate<ScrollView>(R.layout.fragment_keys_backup_setup_step2)
        // The scroll view is passed as the root and again as the view that holds the content.
        val views = FragmentKeysBackupSetupStep2Binding(root, root, root.findViewById(R.id.keysBackupRootContainer),
                root.findViewById(R.id.keysBackupSetupStep2Button), root.findViewById(R.id.keysBackupSetupStep2PassphraseConfirmEditText),
                root.findViewById(R.id.keysBackupSetupStep2PassphraseConfirmTil), root.findViewById(R.id.keysBackupSetupStep2PassphraseEnterEdittext),
                root.findViewById(R.id.keysBackupSetupStep2PassphraseEnterTil), root.findViewById(R.id.keysBackupSetupStep2PassphraseStrengthLevel),
                root.findViewById(R.id.keysBackupSetupStep2PassphraseStrengthText), root.findViewById(R.id.keysBackupSetupStep2ShowPassword),
                root.findViewById(R.id.keysBackupSetupStep2SkipButton), root.findViewById(R.id.setupTitleDescriptionTextview),
                root.findViewById(R.id.setupTitleTextview))
        // Both fields toggle together, so the passphrase and its confirmation are always shown the
        // same way.
        views.keysBackupSetupStep2ShowPassword.setOnClickListener {
            views.keysBackupSetupStep2PassphraseEnterEdittext.togglePassword()
            views.keysBackupSetupStep2PassphraseConfirmEditText.togglePassword()
        }
        views.keysBackupSetupStep2PassphraseEnterEdittext.doAfterTextChanged {
            // Integer division makes the level rise by one for each half of the minimum length
            // typed: the minimum length gives 2, twice the minimum gives 4.
            views.keysBackupSetupStep2PassphraseStrengthLevel.strength = (it?.length ?: 0) * 4 / (2 * BootstrapSharedViewModel.MIN_PASSPHRASE_LENGTH)
        }
        views.keysBackupSetupStep2Button.setOnClickListener {
            val passphrase = views.keysBackupSetupStep2PassphraseEnterEdittext.text.toString()
            // Both errors are recomputed on every click, so a fixed mistake clears its old
            // message.
            views.keysBackupSetupStep2PassphraseEnterTil.error = if (passphrase.length < BootstrapSharedViewModel.MIN_PASSPHRASE_LENGTH)
                getString(R.string.bootstrap_passphrase_too_short, BootstrapSharedViewModel.MIN_PASSPHRASE_LENGTH) else null
            views.keysBackupSetupStep2PassphraseConfirmTil.error = if (passphrase != views.keysBackupSetupStep2PassphraseConfirmEditText.text.toString())
                getString(R.string.keys_backup_setup_step2_mismatch) else null
            // Preparation starts only when the passphrase is long enough and matches its
            // confirmation.
            if (views.keysBackupSetupStep2PassphraseEnterTil.error == null && views.keysBackupSetupStep2PassphraseConfirmTil.error == null) {
                viewModel.prepareRecoveryKey(passphrase)
            }
        }
        // Skipping prepares a backup with a recovery key only, without deriving it from a
        // passphrase.
        views.keysBackupSetupStep2SkipButton.setOnClickListener { viewModel.prepareRecoveryKey(null) }
    }

    private fun showStep3(recoveryKey: String) {
        val root = inflate<ScrollView>(R.layout.fragment_keys_backup_setup_step3)
        val views = FragmentKeysBackupSetupStep3Binding(root, root, root.findViewById(R.id.keysBackupSetupStep3CopyButton),
                root.findViewById(R.id.keysBackupSetupStep3FinishButton), root.findViewById(R.id.keysBackupSetupStep3Image),
                root.findViewById(R.id.keysBackupSetupStep3Label2), root.findViewById(R.id.keysBackupSetupStep3Label1),
                root.findViewById(R.id.keysBackupSetupStep3RecoveryKeyText), root.findViewById(R.id.keysBackupSetupStep3RecoveryKeyWrapper),
                root.findViewById(R.id.keysBackupSetupStep3RecoveryNoticeText))
        // The key is also the only thing the user can copy or write down here before finishing.
        views.keysBackupSetupStep3RecoveryKeyText.text = recoveryKey
        views.keysBackupSetupStep3CopyButton.setOnClickListener {
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", recoveryKey))
        }
        // Finishing only closes the screen, because the backup version was already created before
        // this step appeared.
        views.keysBackupSetupStep3FinishButton.setOnClickListener { finish() }
    }
}
