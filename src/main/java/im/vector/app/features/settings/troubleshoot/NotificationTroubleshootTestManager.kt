/*
 * Keeps the list of checks and a recycler adapter over it. runDiagnostic runs each check in list
 * order and then redraws the whole list once, and isSuccessful sums up the outcome. The tests' own
 * status and description fields are the only state, and the adapter reads them when it binds.
 */
package im.vector.app.features.settings.troubleshoot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.dvelop.communitychat.R

/**
 * Runs the notification checks one after the other and shows each with its outcome.
 */
class NotificationTroubleshootTestManager(val tests: List<TroubleshootTest>) {

    val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // The item needs no holder fields, so a bare anonymous holder is used and its views are
        // looked up at bind time.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_notification_troubleshoot, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val test = tests[position]
            holder.itemView.findViewById<TextView>(R.id.troubleshootTestTitle).setText(test.titleResId)
            holder.itemView.findViewById<TextView>(R.id.troubleshootTestDescription).apply {
                text = test.description
                visibility = if (test.description == null) View.GONE else View.VISIBLE
            }
            // Shows the enum name as it stands, such as RUNNING or FAILED.
            holder.itemView.findViewById<TextView>(R.id.troubleshootTestStatus).text = test.status.name
        }

        override fun getItemCount() = tests.size
    }

    /**
     * True only when every check reports SUCCESS; an empty list also gives true.
     */
    val isSuccessful: Boolean
        get() = tests.all { it.status == TroubleshootTest.TestStatus.SUCCESS }

    fun runDiagnostic() {
        tests.forEach {
            // Each check is marked RUNNING before it performs, and its perform sets the final
            // status.
            it.status = TroubleshootTest.TestStatus.RUNNING
            it.perform()
        }
        adapter.notifyDataSetChanged()
    }
}
