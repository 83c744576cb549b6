/*
 * Shows the bug report form, with a Send action in the toolbar and a preview of the screenshot
 * held by the BugReporter. Send checks the trimmed description, covers the form with a progress
 * mask, and passes the switches' states and the text to BugReporter.sendBugReport. That call's
 * listener then updates the progress, shows a failure toast, or closes the screen. The screenshot
 * stays in the BugReporter across a rotation, and onDestroy drops it only when the screen finishes
 * for good.
 */
package im.vector.app.features.rageshake

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.ActivityBugReportBinding
import javax.inject.Inject

/**
 * The bug report form: a description (at least [MIN_DESCRIPTION_LENGTH] characters) and what to
 * send with it; sending shows its progress and closes the screen once the report is sent.
 */
class BugReportActivity : VectorBaseActivity() {

    /**
     * Supplies the screenshot for the preview and sends the report.
     */
    @Inject lateinit var bugReporter: BugReporter

    lateinit var views: ActivityBugReportBinding

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_bug_report, null) as LinearLayout
        // The binding is built by hand from views looked up by id in the inflated root, and the
        // root is passed as both of the first two arguments.
        views = ActivityBugReportBinding(root, root, root.findViewById<SwitchMaterial>(R.id.bugReportButtonIncludeCrashLogs),
                root.findViewById<SwitchMaterial>(R.id.bugReportButtonIncludeKeyShareHistory),
                root.findViewById<SwitchMaterial>(R.id.bugReportButtonIncludeLogs),
                root.findViewById<SwitchMaterial>(R.id.bugReportButtonIncludeScreenshot),
                root.findViewById<TextInputEditText>(R.id.bugReportEditText), root.findViewById<TextView>(R.id.bugReportFirstText),
                root.findViewById<TextView>(R.id.bugReportLogsDescription), root.findViewById<View>(R.id.bugReportMaskView),
                root.findViewById<TextView>(R.id.bugReportProgressTextView), root.findViewById<ProgressBar>(R.id.bugReportProgressView),
                root.findViewById<ImageView>(R.id.bugReportScreenshotPreview), root.findViewById<ScrollView>(R.id.bugReportScrollview),
                root.findViewById<TextInputLayout>(R.id.bugReportTextInputLayout), root.findViewById<Toolbar>(R.id.bugReportToolbar))
        setContentView(root)
        views.bugReportToolbar.setTitle(R.string.send_bug_report)
        // The Send item is added in code rather than from a menu resource, and it is always shown
        // as an action in the toolbar.
        views.bugReportToolbar.menu.add(Menu.NONE, R.id.bug_report_send, Menu.NONE, R.string.action_send)
                .setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Returns true only for the Send item, so any other item is reported as not handled.
        views.bugReportToolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.bug_report_send) send()
            item.itemId == R.id.bug_report_send
        }
        // Read once: the switch listener below closes over this value, so a later deleteScreenshot
        // does not change what it checks.
        val screenshot = bugReporter.screenshot
        views.bugReportScreenshotPreview.setImageBitmap(screenshot)
        // With no screenshot, both the preview and its switch are hidden; send() still reads the
        // switch, but sendBugReport attaches nothing when no bitmap is held.
        views.bugReportScreenshotPreview.visibility = if (screenshot != null) View.VISIBLE else View.GONE
        views.bugReportButtonIncludeScreenshot.visibility = views.bugReportScreenshotPreview.visibility
        // Unchecking hides the preview; checking shows it again only if a screenshot exists.
        views.bugReportButtonIncludeScreenshot.setOnCheckedChangeListener { _, checked ->
            views.bugReportScreenshotPreview.visibility = if (checked && screenshot != null) View.VISIBLE else View.GONE
        }
    }

    private fun send() {
        // Trimmed first, so surrounding whitespace does not count toward the minimum; a null text
        // becomes empty.
        val description = views.bugReportEditText.text?.toString()?.trim().orEmpty()
        // For example, "  crash  " trims to 5 characters, which is below 10, so the error shows
        // and nothing is sent.
        if (description.length < MIN_DESCRIPTION_LENGTH) {
            views.bugReportTextInputLayout.error = getString(R.string.bug_report_error_too_short)
            return
        }
        // Clears an earlier too-short error before sending.
        views.bugReportTextInputLayout.error = null
        showProgress(true)
        // The switches are read at this moment, so changing them during the upload has no effect
        // on this report.
        bugReporter.sendBugReport(this, views.bugReportButtonIncludeLogs.isChecked, views.bugReportButtonIncludeCrashLogs.isChecked,
                views.bugReportButtonIncludeKeyShareHistory.isChecked, views.bugReportButtonIncludeScreenshot.isChecked, description,
                object : BugReporter.IMXBugReportListener {
                    override fun onUploadFailed(reason: String?) {
                        // Hiding the progress re-enables the text field, so the user can edit the
                        // text and press Send again.
                        showProgress(false)
                        Toast.makeText(this@BugReportActivity, getString(R.string.send_bug_report_failed, reason), Toast.LENGTH_LONG).show()
                    }

                    // The reporter reports only 0 when the upload starts and 100 when it succeeds,
                    // so the bar jumps rather than moving steadily.
                    override fun onProgress(progress: Int) {
                        views.bugReportProgressView.progress = progress
                        views.bugReportProgressTextView.text = getString(R.string.send_bug_report_progress, progress)
                    }

                    override fun onUploadSucceed() {
                        Toast.makeText(this@BugReportActivity, R.string.send_bug_report_sent, Toast.LENGTH_LONG).show()
                        // By the time this runs, the reporter has already deleted the crash log
                        // and dropped the screenshot.
                        finish()
                    }
                })
    }

    /**
     * The mask and both progress views share one visibility, and only the text field is disabled
     * while sending.
     */
    private fun showProgress(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        views.bugReportMaskView.visibility = visibility
        views.bugReportProgressView.visibility = visibility
        views.bugReportProgressTextView.visibility = visibility
        views.bugReportEditText.isEnabled = !show
    }

    override fun onDestroy() {
        // Drops the screenshot only when the screen is finishing, not on a configuration change,
        // so a rotated form keeps its preview.
        if (isFinishing) bugReporter.deleteScreenshot()
        super.onDestroy()
    }

    companion object {
        /**
         * Counted after trimming, in UTF-16 chars, so one emoji may count as two characters.
         */
        const val MIN_DESCRIPTION_LENGTH = 10

        /**
         * Carries no extras, because the screen takes its screenshot from BugReporter.
         */
        fun intent(context: Context) = Intent(context, BugReportActivity::class.java)
    }
}
