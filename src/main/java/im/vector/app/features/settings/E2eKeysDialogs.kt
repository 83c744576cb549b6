/*
 * Drives the export and import of end-to-end room keys through dialogs and the system document
 * picker. Export first takes and checks a passphrase, keeps it in exportPassphrase, and then opens
 * a picker to create the file. Import opens a picker to choose a file first and only shows the
 * passphrase dialog once a file comes back. Both pickers return through onActivityResult, which
 * the hosting fragment has to forward; it routes by request code either to the crypto service's
 * export or to the import dialog.
 */
package im.vector.app.features.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import de.dvelop.communitychat.R
import im.vector.app.databinding.DialogExportE2eKeysBinding
import im.vector.app.databinding.DialogImportE2eKeysBinding
import im.vector.app.features.crypto.recover.BootstrapBottomSheet.Companion.togglePassword
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.ImportRoomKeysResult

/**
 * The room keys export and import of the security settings: the export asks for a passphrase (twice) and then for
 * the file to write; the import asks for the file and then for its passphrase, a wrong one being refused.
 */
class E2eKeysDialogs(private val fragment: Fragment, private val session: Session) {

    /**
     * Null until the export dialog accepts a passphrase; while it is null, onActivityResult does
     * not export.
     */
    private var exportPassphrase: String? = null

    /**
     * Shows a message dialog with a single OK button, which only closes it.
     */
    private fun message(text: String) = AlertDialog.Builder(fragment.requireActivity()).setMessage(text).setPositiveButton(android.R.string.ok, null).show()

    fun showExportDialog() {
        val root = fragment.layoutInflater.inflate(R.layout.dialog_export_e2e_keys, null) as ConstraintLayout
        // The binding is built by hand from the inflated root, so every id looked up here has to
        // exist in dialog_export_e2e_keys.
        val views = DialogExportE2eKeysBinding(root, root.findViewById(R.id.exportDialogEt), root.findViewById(R.id.exportDialogEtConfirm),
                root.findViewById(R.id.exportDialogShowPassword), root.findViewById(R.id.exportDialogSubmit), root.findViewById(R.id.exportDialogTilHint),
                root.findViewById(R.id.exportDialogTilPassword), root.findViewById(R.id.exportDialogTilConfirm), root)
        val dialog = AlertDialog.Builder(fragment.requireActivity()).setTitle(R.string.e2e_export).setView(root).show()
        // A single button shows or hides both fields at once.
        views.exportDialogShowPassword.setOnClickListener {
            views.exportDialogEt.togglePassword()
            views.exportDialogEtConfirm.togglePassword()
        }
        views.exportDialogSubmit.setOnClickListener {
            val passphrase = views.exportDialogEt.text.toString()
            // An empty passphrase counts as a mismatch. For example, two empty fields are refused
            // just like "abc" against "abd".
            val mismatch = passphrase.isEmpty() || passphrase != views.exportDialogEtConfirm.text.toString()
            // Setting null on success clears an error left over from an earlier attempt.
            views.exportDialogTilConfirm.error = if (mismatch) fragment.getString(R.string.keys_backup_setup_step2_mismatch) else null
            if (!mismatch) {
                exportPassphrase = passphrase
                dialog.dismiss()
                // The dialog closes before the picker opens. The file name is only a suggestion
                // the user can change, and the chosen document comes back under REQUEST_EXPORT.
                fragment.startActivityForResult(Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("text/plain")
                        .putExtra(Intent.EXTRA_TITLE, "room-keys.txt"), REQUEST_EXPORT)
            }
        }
    }

    fun pickImportFile() {
        // Any mime type can be picked; the chosen document comes back under REQUEST_IMPORT.
        fragment.startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), REQUEST_IMPORT)
    }

    /** To be called from the fragment's onActivityResult. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled picker, any result other than OK, or a missing uri all return here, whatever
        // the request code.
        val uri = data?.data?.takeIf { resultCode == Activity.RESULT_OK } ?: return
        when (requestCode) {
            // The export uses the passphrase stored before the picker opened. The exported bytes
            // arrive in the callback.
            REQUEST_EXPORT -> session.cryptoService().exportRoomKeys(exportPassphrase ?: return, object : MatrixCallback<ByteArray> {
                override fun onSuccess(data: ByteArray) {
                    // The whole export is written in one call, and use closes the stream even if
                    // the write throws.
                    fragment.requireContext().contentResolver.openOutputStream(uri)!!.use { it.write(data) }
                    message(fragment.getString(R.string.e2e_export_done))
                }

                // Unit.also keeps the override an expression while showing the failure's message;
                // the message is empty when the failure has none.
                override fun onFailure(failure: Throwable) = Unit.also { message(failure.localizedMessage.orEmpty()) }
            })
            // For import the file is already chosen at this point; the passphrase is asked for
            // only now.
            REQUEST_IMPORT -> showImportDialog(uri)
        }
    }

    private fun showImportDialog(uri: Uri) {
        val root = fragment.layoutInflater.inflate(R.layout.dialog_import_e2e_keys, null) as ConstraintLayout
        val views = DialogImportE2eKeysBinding(root, root.findViewById(R.id.dialogE2eKeysImportButton), root.findViewById(R.id.dialogE2eKeysPassphraseEditText),
                root.findViewById(R.id.dialogE2eKeysPassphraseFilename), root.findViewById(R.id.importDialogShowPassword),
                root.findViewById(R.id.importDialogTil), root)
        // Looked up separately from the binding so the wrong-passphrase error can be set on this
        // layout.
        val passphraseLayout = root.findViewById<TextInputLayout>(R.id.importDialogTil)
        // Shows the uri's last path segment so the user can see which file was picked.
        views.dialogE2eKeysPassphraseFilename.text = uri.lastPathSegment
        val dialog = AlertDialog.Builder(fragment.requireActivity()).setTitle(R.string.e2e_import).setView(root).show()
        views.importDialogShowPassword.setOnClickListener { views.dialogE2eKeysPassphraseEditText.togglePassword() }
        views.dialogE2eKeysImportButton.setOnClickListener {
            // The whole file is read into memory on every press, so each new passphrase attempt
            // reads it again.
            val bytes = fragment.requireContext().contentResolver.openInputStream(uri)!!.use { it.readBytes() }
            // On success the dialog closes and reports how many keys were imported out of how many
            // the file held.
            session.cryptoService().importRoomKeys(bytes, views.dialogE2eKeysPassphraseEditText.text.toString(), object : MatrixCallback<ImportRoomKeysResult> {
                override fun onSuccess(data: ImportRoomKeysResult) {
                    dialog.dismiss()
                    message(fragment.getString(R.string.e2e_import_done, data.successfullyNumberOfImportedKeys, data.totalNumberOfKeys))
                }

                // Every failure is shown as a wrong passphrase, and the dialog stays open for
                // another try.
                override fun onFailure(failure: Throwable) {
                    passphraseLayout.error = fragment.getString(R.string.e2e_import_wrong_passphrase)
                }
            })
        }
    }

    companion object {
        /**
         * The request codes onActivityResult tells apart, so the hosting fragment's own requests
         * must use other codes.
         */
        const val REQUEST_EXPORT = 101
        const val REQUEST_IMPORT = 102
    }
}
