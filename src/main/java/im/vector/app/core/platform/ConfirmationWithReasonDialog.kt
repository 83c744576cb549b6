/*
 * Builds and shows an AlertDialog whose view holds the message, a check box and a reason field.
 * The field stays hidden until the box is checked. The confirm button passes the trimmed reason,
 * or null, to onConfirm; cancel just closes the dialog.
 */
package im.vector.app.core.platform

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import de.dvelop.communitychat.R
import im.vector.app.databinding.DialogConfirmationWithReasonBinding

/**
 * Asks to confirm [message] before an action ([confirmRes]) that others see, with an optional reason: ticking the check
 * shows the reason's field. [onConfirm] gets the reason typed, or null.
 */
fun Context.confirmWithReason(message: String, @StringRes confirmRes: Int, onConfirm: (reason: String?) -> Unit): AlertDialog {
    // Inflating with a null parent leaves layout parameters to the dialog that hosts the view.
    val root = LayoutInflater.from(this).inflate(R.layout.dialog_confirmation_with_reason, null) as ConstraintLayout
    val views = DialogConfirmationWithReasonBinding(root, root.findViewById(R.id.dialogConfirmationText), root.findViewById(R.id.dialogReasonCheck),
            root.findViewById(R.id.dialogReasonInput), root.findViewById(R.id.dialogReasonTextInputLayout), root)
    views.dialogConfirmationText.text = message
    // The reason field starts hidden and only the check box's listener shows it again.
    views.dialogReasonTextInputLayout.isVisible = false
    views.dialogReasonCheck.setOnCheckedChangeListener { _, checked -> views.dialogReasonTextInputLayout.isVisible = checked }
    // show() returns the dialog that is already on screen, so callers can dismiss it.
    return AlertDialog.Builder(this)
            .setView(root)
            .setPositiveButton(confirmRes) { _, _ ->
                onConfirm(views.dialogReasonInput.text?.toString()?.trim()?.takeIf { views.dialogReasonCheck.isChecked && it.isNotEmpty() })
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
}
