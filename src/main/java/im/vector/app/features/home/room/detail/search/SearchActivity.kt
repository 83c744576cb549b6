/*
 * Hosts SearchFragment for the room named in the intent and passes each query submitted in the
 * toolbar's SearchView to it. newIntent puts the SearchArgs under MvRx's argument key, and
 * onCreate hands them to the fragment under the same key, where its view model can read them.
 */
package im.vector.app.features.home.room.detail.search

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
import im.vector.app.databinding.ActivitySearchBinding

/**
 * Searches the messages of a room: the words typed in the toolbar's field go to the search fragment.
 */
class SearchActivity : VectorBaseActivity() {

    lateinit var views: ActivitySearchBinding

    override fun injectWith(injector: ScreenComponent) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_search, null) as CoordinatorLayout
        views = ActivitySearchBinding(root, root, root.findViewById(R.id.searchFragmentContainer), root.findViewById(R.id.searchToolbar),
                root.findViewById(R.id.searchView))
        setContentView(views.root)
        // Only on first creation; after recreation the fragment manager restores the fragment,
        // which would otherwise be replaced by a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.searchFragmentContainer, SearchFragment::class.java,
                            bundleOf(MvRx.KEY_ARG to intent.getParcelableExtra<SearchArgs>(MvRx.KEY_ARG)))
                    .commitNow()
        }
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                (supportFragmentManager.findFragmentById(R.id.searchFragmentContainer) as? SearchFragment)?.search(query)
                return true
            }

            // Typing alone starts no search; false leaves the change to SearchView's default
            // handling.
            override fun onQueryTextChange(newText: String) = false
        })
    }

    companion object {
        fun newIntent(context: Context, roomId: String): Intent =
                Intent(context, SearchActivity::class.java).putExtra(MvRx.KEY_ARG, SearchArgs(roomId))
    }
}
