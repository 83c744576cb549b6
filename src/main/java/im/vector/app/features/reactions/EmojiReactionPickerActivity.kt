/*
 * Hosts the two list containers, one tab per emoji category, and a search action in the toolbar.
 * The adapter lives in EmojiChooserViewModel so it survives recreation, while this activity
 * registers itself as the adapter's click listener on every create. Tab choices reach the
 * whole-list fragment through moveToSection, and search text goes to EmojiSearchResultViewModel.
 * Either list calls onReactionSelected, which returns the emoji together with the event id the
 * caller passed in.
 */
package im.vector.app.features.reactions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.airbnb.mvrx.viewModel
import com.google.android.material.tabs.TabLayout
import de.dvelop.communitychat.R
import im.vector.app.EmojiCompatFontProvider
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.ActivityEmojiReactionPickerBinding
import im.vector.app.features.reactions.data.EmojiDataSource

/**
 * The emoji picker a reaction is chosen in: the whole list by category (a tab per category), or what a search by
 * name finds. The picked emoji goes back to the caller with the event it reacts to.
 */
class EmojiReactionPickerActivity : VectorBaseActivity(), MvRxView, ReactionClickListener, SearchView.OnQueryTextListener {

    lateinit var emojiSearchResultViewModelFactory: EmojiSearchResultViewModel.Factory
    lateinit var emojiCompatFontProvider: EmojiCompatFontProvider
    /**
     * First read after super.onCreate, where it builds the adapter and the tabs.
     */
    lateinit var emojiDataSource: EmojiDataSource

    /**
     * Keeps MvRx's view id across recreation, so the same search view model is found again. It is
     * restored before super.onCreate and saved in onSaveInstanceState.
     */
    private val mvrxViewIdProperty = MvRxViewId()
    override val mvrxViewId: String by mvrxViewIdProperty

    lateinit var views: ActivityEmojiReactionPickerBinding

    private val searchViewModel: EmojiSearchResultViewModel by viewModel()

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mvrxViewIdProperty.restoreFrom(savedInstanceState)
        // The view model outlives rotation, so the adapter is built only on the first create.
        val chooserViewModel = ViewModelProvider(this).get(EmojiChooserViewModel::class.java)
        super.onCreate(savedInstanceState)
        if (chooserViewModel.adapter == null) {
            chooserViewModel.adapter = EmojiRecyclerAdapter(emojiDataSource)
        }
        // Set again on every create, so the adapter calls the current activity rather than a
        // destroyed one.
        chooserViewModel.adapter!!.reactionClickListener = this
        val root = layoutInflater.inflate(R.layout.activity_emoji_reaction_picker, null) as CoordinatorLayout
        // The binding is built by hand from the inflated root and views found by id.
        views = ActivityEmojiReactionPickerBinding(root, root, root.findViewById(R.id.emojiPickerFilteredListFragmentContainer),
                root.findViewById(R.id.emojiPickerToolbar), root.findViewById(R.id.emojiPickerWholeListFragmentContainer), root.findViewById(R.id.tabs))
        setContentView(views.root)
        setSupportActionBar(views.emojiPickerToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Tabs follow the data order, just as the adapter's sections do, so tab position n matches
        // section n. Each tab shows its category's first emoji, so every category needs at least
        // one emoji for first().
        emojiDataSource.rawData.forEach { views.tabs.addTab(views.tabs.newTab().setText(it.emojis.first().emoji)) }
        views.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // postValue hands the position to the main thread later. Reselecting a tab scrolls
            // back to its category's start.
            override fun onTabSelected(tab: TabLayout.Tab) = chooserViewModel.moveToSection.postValue(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
        })
        // The picker starts on the whole list with its tabs.
        showSearch(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvrxViewIdProperty.saveTo(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The search view expands in the toolbar, and this activity handles its text.
        menu.add(R.string.emoji_picker_search).setActionView(SearchView(this).apply { setOnQueryTextListener(this@EmojiReactionPickerActivity) })
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** The search field's text: a query shows what it finds instead of the whole list. */
    override fun onQueryTextChange(newText: String): Boolean {
        // A blank query, such as after the field is cleared, returns to the whole list and its
        // tabs; the query goes to the view model either way.
        showSearch(newText.isNotBlank())
        searchViewModel.handle(EmojiSearchAction.UpdateQuery(newText))
        return true
    }

    /**
     * Submitting does the same as typing and reports the event as handled.
     */
    override fun onQueryTextSubmit(query: String) = onQueryTextChange(query)

    private fun showSearch(search: Boolean) {
        views.emojiPickerFilteredListFragmentContainer.visibility = if (search) View.VISIBLE else View.GONE
        views.emojiPickerWholeListFragmentContainer.visibility = if (search) View.GONE else View.VISIBLE
        views.tabs.visibility = if (search) View.GONE else View.VISIBLE
    }

    override fun onReactionSelected(reaction: String) {
        // The event id is copied from the starting intent so the caller knows which event the
        // reaction is for; it is null if the intent carried none.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_EVENT_ID, intent.getStringExtra(EXTRA_EVENT_ID)).putExtra(EXTRA_REACTION_RESULT, reaction))
        finish()
    }

    /**
     * The search fragment draws the MvRx state, so this activity has nothing to redraw.
     */
    override fun invalidate() = Unit

    companion object {
        const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"
        const val EXTRA_REACTION_RESULT = "EXTRA_REACTION_RESULT"

        /**
         * The event id travels in the extras and comes back in the result.
         */
        fun intent(context: Context, eventId: String): Intent =
                Intent(context, EmojiReactionPickerActivity::class.java).putExtra(EXTRA_EVENT_ID, eventId)
    }
}
