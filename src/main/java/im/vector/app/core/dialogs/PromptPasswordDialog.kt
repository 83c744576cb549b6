/*
 * Builds the dialog views by hand from the inflated layout, wires the reveal toggle, and shows an
 * AlertDialog titled with the password prompt.
 */
package im.vector.app.core.dialogs

import android.text.method.PasswordTransformationMethod
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import de.dvelop.communitychat.R
import im.vector.app.databinding.DialogPromptPasswordBinding

/** Asks the account password the homeserver wants (user-interactive auth); [onPassword] gets it once [action] is tapped. */
fun Fragment.promptPassword(action: Int, onPassword: (String) -> Unit) {
    val root = layoutInflater.inflate(R.layout.dialog_prompt_password, null) as ScrollView
    val dialogViews = DialogPromptPasswordBinding(root, root.findViewById(R.id.promptPassword),
            root.findViewById(R.id.promptPasswordPasswordReveal), root.findViewById(R.id.promptPasswordTil))
    dialogViews.promptPasswordPasswordReveal.setOnClickListener {
        // A null transformation method means the text is currently shown in plain form. Each click
        // flips the field between masked and plain.
        val shown = dialogViews.promptPassword.transformationMethod == null
        dialogViews.promptPassword.transformationMethod = if (shown) PasswordTransformationMethod.getInstance() else null
    }
    // Cancel has no listener, so it only dismisses and onPassword is never called. An empty field
    // still reaches onPassword, as an empty string.
    AlertDialog.Builder(requireContext())
            .setTitle(R.string.settings_password_prompt_title)
            .setView(dialogViews.root)
            .setPositiveButton(action) { _, _ -> onPassword(dialogViews.promptPassword.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
}
