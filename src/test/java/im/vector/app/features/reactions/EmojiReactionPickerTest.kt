/*
 * Builds the reaction picker for the event id "$hello" and checks its category tabs, the whole
 * emoji list, the filtered search and the result it returns. texts gathers the visible texts under
 * a view in layout order. The exact list comparison on the filtered results depends on that order.
 */
package im.vector.app.features.reactions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import im.vector.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The emoji picker opens on its emoji data, a tab per category; its search finds an emoji by name, and picking it
 * hands it back with the event it reacts to.
 */
@RunWith(RobolectricTestRunner::class)
class EmojiReactionPickerTest {

    /**
     * Depth-first, in child index order, keeping only shown TextViews. Hidden text in the
     * container not on screen is therefore left out.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSearchFindsAnEmojiByNameAndPicksIt() {
        val activity = Robolectric.buildActivity(EmojiReactionPickerActivity::class.java,
                EmojiReactionPickerActivity.intent(RuntimeEnvironment.getApplication(), "\$hello")).setup().get()
        assertEquals(6, activity.views.tabs.tabCount)
        waitUntil { texts(activity.views.emojiPickerWholeListFragmentContainer).containsAll(listOf("Smileys & People", "😀", "👍")) }

        // Calling the query listener directly skips the search view and starts the filtered list
        // at once.
        activity.onQueryTextChange("rock")

        waitUntil { texts(activity.views.emojiPickerFilteredListFragmentContainer).isNotEmpty() }
        // The single match for "rock" shows as one row: the emoji, its name, then its keywords.
        assertEquals(listOf("🚀", "rocket", "launch, space, ship"), texts(activity.views.emojiPickerFilteredListFragmentContainer))
        (activity.views.emojiPickerFilteredListFragmentContainer.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // Picking is checked without waiting, so the click must set the result and finish
        // synchronously.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals(listOf("\$hello", "🚀"), listOf(result.getStringExtra(EmojiReactionPickerActivity.EXTRA_EVENT_ID),
                result.getStringExtra(EmojiReactionPickerActivity.EXTRA_REACTION_RESULT)))
    }
}
