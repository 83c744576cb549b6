/*
 * Hosts the key request devtools: a tab row whose tabs swap child fragments in one container, and
 * an export button. Export runs in three hops. The button opens the system's create-document
 * picker, and onActivityResult passes the chosen uri to the view model as ExportAudit. The
 * SaveAudit event that comes back is written here to that uri through the content resolver,
 * followed by a toast.
 */
package im.vector.app.features.settings.devtools

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.fragmentViewModel
import com.google.android.material.tabs.TabLayout
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorBaseFragment

/**
 * Devtools page of key requests: tabs for the incoming and outgoing requests and the gossiping
 * trail, and an export of that trail to a document the user picks.
 */
class KeyRequestsFragment(
        val viewModelFactory: KeyRequestViewModel.Factory
) : VectorBaseFragment<ViewBinding>() {

    private val viewModel: KeyRequestViewModel by fragmentViewModel()

    /**
     * Tab titles paired with the page shown for them; a tab's position indexes this list, so tabs
     * and pages follow the order given here.
     */
    private val pages = listOf(
            R.string.settings_key_requests_incoming to IncomingKeyRequestListFragment::class.java,
            R.string.settings_key_requests_outgoing to OutgoingKeyRequestListFragment::class.java,
            R.string.settings_gossiping_trail to GossipingEventsPaperTrailFragment::class.java
    )

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_devtool_keyrequests, container, false)
        // The inflated root is wrapped in a ViewBinding lambda whose getRoot returns it, and views
        // are then looked up by id.
        return ViewBinding { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = view.findViewById<TabLayout>(R.id.keyRequestTabs)
        pages.forEach { (title, _) -> tabs.addTab(tabs.newTab().setText(title)) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(pages[tab.position].second)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // Only a first creation shows the first page; after a restore the child fragment manager
        // brings back the page that was shown.
        if (savedInstanceState == null) showPage(pages[0].second)
        view.findViewById<View>(R.id.keyRequestExport).setOnClickListener {
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("text/plain").putExtra(Intent.EXTRA_TITLE, "audit-export.txt")
            @Suppress("DEPRECATION")
            startActivityForResult(intent, REQUEST_EXPORT)
        }
        viewModel.observeViewEvents { event ->
            when (event) {
                is KeyRequestEvents.SaveAudit -> {
                    // The bytes are the text's UTF-8 encoding. When the resolver gives no stream
                    // nothing is written, and use closes the stream once the write is done.
                    requireContext().contentResolver.openOutputStream(event.uri)?.use { it.write(event.raw.toByteArray()) }
                    Toast.makeText(requireContext(), R.string.settings_key_requests_exported, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showPage(page: Class<out Fragment>) {
        childFragmentManager.beginTransaction().replace(R.id.keyRequestContainer, page, null).commit()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data
        // Only a successful answer to this fragment's own export request that carries a uri starts
        // the export; cancelled pickers and other request codes go to the superclass.
        if (requestCode == REQUEST_EXPORT && resultCode == Activity.RESULT_OK && uri != null) {
            viewModel.handle(KeyRequestAction.ExportAudit(uri))
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val REQUEST_EXPORT = 1
    }
}
