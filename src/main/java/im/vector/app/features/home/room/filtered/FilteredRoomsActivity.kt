/*
 * Hosts a RoomListFragment in FILTERED mode under a search field and feeds every change of the
 * query text into the fragment's filter. The fragment is added once, on first creation, under a
 * fixed tag and later looked up by that tag, so a restored fragment keeps receiving the query
 * after a configuration change. Submitting the query only consumes the event.
 */
package im.vector.app.features.home.room.filtered

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import com.airbnb.mvrx.MvRx
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.ActivityFilteredRoomsBinding
import im.vector.app.features.home.room.list.RoomListDisplayMode
import im.vector.app.features.home.room.list.RoomListFragment
import im.vector.app.features.home.room.list.RoomListParams

/**
 * The rooms whose name matches what the user types in the search field.
 */
class FilteredRoomsActivity : VectorBaseActivity() {

    lateinit var views: ActivityFilteredRoomsBinding

    /**
     * Looked up on each use; when no fragment with the tag is attached this is null, and the query
     * change is dropped.
     */
    private val roomListFragment: RoomListFragment?
        get() = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? RoomListFragment

    override fun injectWith(injector: ScreenComponent) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filtered_rooms)
        val root = findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
        // The binding is built by hand from views of the layout set just above, so setContentView
        // must come first.
        views = ActivityFilteredRoomsBinding(root, root, findViewById(R.id.filteredRoomsFragmentContainer),
                findViewById(R.id.filteredRoomsSearchView), findViewById(R.id.filteredRoomsToolbar))
        // On a restore the fragment manager brings the fragment back itself; commitNow attaches a
        // new one at once, so the lookup by tag works right away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.filteredRoomsFragmentContainer, RoomListFragment::class.java,
                            bundleOf(MvRx.KEY_ARG to RoomListParams(RoomListDisplayMode.FILTERED)), FRAGMENT_TAG)
                    .commitNow()
        }
        views.filteredRoomsSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = true

            override fun onQueryTextChange(newText: String): Boolean {
                roomListFragment?.filterRoomsWith(newText)
                return true
            }
        })
        views.filteredRoomsSearchView.requestFocus()
    }

    companion object {
        private const val FRAGMENT_TAG = "RoomListFragment"

        fun newIntent(context: Context) = Intent(context, FilteredRoomsActivity::class.java)
    }
}
