/*
 * The binding is built by hand. onViewCreated creates a new test manager for each view and shows
 * that manager's adapter as the list of checks. The run button starts the diagnostic and reads the
 * manager's success flag right away to set the summary text and show or hide the report button.
 * onDestroyView releases the adapter and the manager, so each new view gets a new manager.
 */
package im.vector.app.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentSettingsNotificationsTroubleshootBinding
import im.vector.app.features.rageshake.BugReportActivity
import im.vector.app.features.rageshake.BugReporter
import im.vector.app.features.settings.troubleshoot.NotificationTroubleshootTestManager
import im.vector.app.push.fcm.NotificationTroubleshootTestManagerFactory

/**
 * The notification troubleshooting page: runs the checks and sums up what they found; when one fails, it offers a bug report.
 */
class VectorSettingsNotificationsTroubleshootFragment(
        private val bugReporter: BugReporter,
        private val testManagerFactory: NotificationTroubleshootTestManagerFactory
) : VectorBaseFragment<FragmentSettingsNotificationsTroubleshootBinding>() {

    /**
     * Held only from onViewCreated to onDestroyView; the click listeners use the reference they
     * captured.
     */
    private var testManager: NotificationTroubleshootTestManager? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsNotificationsTroubleshootBinding {
        val root = inflater.inflate(R.layout.fragment_settings_notifications_troubleshoot, container, false) as ConstraintLayout
        // Views are passed in the order the binding's constructor takes them, with each id spelled
        // as it is in the layout.
        return FragmentSettingsNotificationsTroubleshootBinding(root, root.findViewById<TextView>(R.id.toubleshootSummDescription),
                root.findViewById<LinearLayout>(R.id.troubleshootBottomView), root.findViewById<MaterialButton>(R.id.troubleshootRunButton),
                root.findViewById<MaterialButton>(R.id.troubleshootSummButton), root.findViewById<TextView>(R.id.troubleshootTitle),
                root.findViewById<RecyclerView>(R.id.troubleshootTestRecyclerView))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = testManagerFactory.create().also { testManager = it }
        views.troubleshootTestRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.troubleshootTestRecyclerView.adapter = manager.adapter
        // The report button stays hidden until a run fails.
        views.troubleshootSummButton.visibility = View.GONE
        views.troubleshootRunButton.setOnClickListener {
            manager.runDiagnostic()
            // The summary and the report button both follow isSuccessful, read right after
            // runDiagnostic returns. True shows the success text and hides the button; false shows
            // the failure text and the button.
            views.toubleshootSummDescription.setText(
                    if (manager.isSuccessful) R.string.settings_troubleshoot_success else R.string.settings_troubleshoot_failed)
            views.troubleshootSummButton.visibility = if (manager.isSuccessful) View.GONE else View.VISIBLE
        }
        // A failed check is reported as a bug, with a screenshot of this page
        views.troubleshootSummButton.setOnClickListener {
            // The screenshot is taken before the report activity starts, while this page is still
            // on screen.
            bugReporter.takeScreenshot(requireActivity())
            startActivity(BugReportActivity.intent(requireContext()))
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the RecyclerView let go of it; clearing testManager drops the
        // fragment's reference to the manager.
        views.troubleshootTestRecyclerView.adapter = null
        testManager = null
        super.onDestroyView()
    }
}
