/*
 * Queues alerts and shows them one at a time as dialogs over the activity on screen. Posting and
 * cancelling run on the main looper through the handler. A dialog shows only while a live activity
 * is known and no other alert is open. When a new activity comes to the front, the open alert
 * moves to the head of the queue and shows again over that activity. A button runs its action and
 * then shows the next alert.
 */
package im.vector.app.features.popup

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import dagger.Lazy
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem
import java.lang.ref.WeakReference

/**
 * Shows alerts (key requests, verification requests) one at a time over the activity on screen; an alert posted
 * while none is resumed, or while another shows, waits its turn; it shows again over the next activity if that one
 * replaces its own before it is answered.
 */
class PopupAlertManager(
        private val avatarRenderer: Lazy<AvatarRenderer>
) {

    /**
     * The uid is what cancelAlert matches on. The optional matrix item gives the avatar drawn as
     * the dialog's icon.
     */
    class VectorAlert(val uid: String, val title: String, val description: String, val matrixItem: MatrixItem? = null) {
        class Button(val title: String, val action: (Activity) -> Unit)

        /**
         * Buttons map in the order they are added to positive, negative and neutral. For example,
         * "Accept" and then "Decline" gives Accept on the right. A fourth button is never shown.
         */
        val actions = mutableListOf<Button>()

        /** [action] gets the activity the alert shows over. */
        fun addButton(title: String, action: (Activity) -> Unit) {
            actions.add(Button(title, action))
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Held weakly, so a remembered activity can still be released after it is destroyed.
     */
    private var currentActivity: WeakReference<Activity>? = null
    private var current: Pair<VectorAlert, AlertDialog>? = null
    private val queue = mutableListOf<VectorAlert>()

    fun postVectorAlert(alert: VectorAlert) = handler.post {
        queue.add(alert)
        showNext()
    }

    fun cancelAlert(uid: String) = handler.post {
        queue.removeAll { it.uid == uid }
        // A queued alert is simply removed. An open one is dismissed, and the next alert takes its
        // place.
        current?.takeIf { it.first.uid == uid }?.let { (_, dialog) ->
            current = null
            dialog.dismiss()
            showNext()
        }
    }

    /** The activity now on screen (resumed), over which alerts show. */
    fun onNewActivityDisplayed(activity: Activity) {
        // Resuming the same activity again leaves the open dialog as it is.
        if (currentActivity?.get() === activity) return
        val previous = currentActivity?.get()
        currentActivity = WeakReference(activity)
        current?.let { (alert, dialog) ->
            current = null
            // The old dialog is dismissed only while its activity is not destroyed. Either way the
            // alert goes back to the head of the queue, so it is the first to show over the new
            // activity.
            if (previous != null && !previous.isDestroyed) dialog.dismiss()
            queue.add(0, alert)
        }
        showNext()
    }

    private fun showNext() {
        // Nothing shows while there is no activity, or while it is finishing. The alert waits in
        // the queue for the next activity.
        val activity = currentActivity?.get()?.takeUnless { it.isFinishing } ?: return
        if (current != null) return
        val alert = queue.removeFirstOrNull() ?: return
        // Not cancelable, so only a button or cancelAlert closes the dialog.
        val builder = AlertDialog.Builder(activity).setTitle(alert.title).setMessage(alert.description).setCancelable(false)
        alert.actions.getOrNull(0)?.let { button -> builder.setPositiveButton(button.title) { _, _ -> answered(activity, alert, button) } }
        alert.actions.getOrNull(1)?.let { button -> builder.setNegativeButton(button.title) { _, _ -> answered(activity, alert, button) } }
        alert.actions.getOrNull(2)?.let { button -> builder.setNeutralButton(button.title) { _, _ -> answered(activity, alert, button) } }
        val dialog = builder.create()
        alert.matrixItem?.let { item ->
            dialog.setIcon(android.R.drawable.ic_dialog_info)
            dialog.setOnShowListener { avatarRenderer.get().render(item, dialog.findViewById<ImageView>(android.R.id.icon) ?: return@setOnShowListener) }
        }
        current = alert to dialog
        dialog.show()
    }

    private fun answered(activity: Activity, alert: VectorAlert, button: VectorAlert.Button) {
        // The current alert is cleared only if it is still this one, so a late tap does not clear
        // an alert that has replaced it.
        if (current?.first === alert) current = null
        // The action runs with the activity the dialog was shown over. The dialog itself closes
        // through the button.
        button.action(activity)
        showNext()
    }
}
