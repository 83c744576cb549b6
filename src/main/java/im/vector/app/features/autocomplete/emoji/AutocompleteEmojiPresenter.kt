/*
 * Emoji completion after a colon. On each query the presenter asks the emoji data source for
 * matches and gives them to the controller. The controller shows at most MAX rows, then a more row
 * if there are extra matches. The presenter is itself the rows' reaction listener, so a click
 * becomes dispatchClick with the emoji text.
 */
package im.vector.app.features.autocomplete.emoji

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.features.autocomplete.RecyclerViewPresenter
import im.vector.app.features.reactions.ReactionClickListener
import im.vector.app.features.reactions.data.EmojiDataSource
import im.vector.app.features.reactions.data.EmojiItem

/**
 * Lists the emojis found, at most [MAX], then a "more" line when there are more.
 */
class AutocompleteEmojiController : TypedEpoxyController<List<EmojiItem>>() {

    var listener: ReactionClickListener? = null

    override fun buildModels(data: List<EmojiItem>?) {
        val found = data.orEmpty()
        // take caps the rows. For example, 120 matches show 50 rows plus the more row, while
        // exactly 50 matches show 50 rows and no more row.
        found.take(MAX).forEach { item ->
            AutocompleteEmojiItem_()
                    .id(item.name)
                    .emojiItem(item)
                    .onClickListener(listener)
                    .addTo(this)
        }
        if (found.size > MAX) {
            // A fixed id is enough because there is at most one such row.
            AutocompleteMoreResultItem_().id("more_result").addTo(this)
        }
    }

    companion object {
        const val MAX = 50
    }
}

/**
 * Offers the emojis whose name or keyword contains what is typed after `:`; the pick is the emoji itself.
 */
class AutocompleteEmojiPresenter(
        context: Context,
        private val emojiDataSource: EmojiDataSource,
        private val controller: AutocompleteEmojiController
) : RecyclerViewPresenter<String>(context), ReactionClickListener {

    init {
        // This is set in init, before any query, so every build passes this presenter to its rows.
        controller.listener = this
    }

    override val adapter: RecyclerView.Adapter<*>
        get() = controller.adapter

    override fun onReactionSelected(reaction: String) = dispatchClick(reaction)

    override fun onQuery(query: CharSequence?) {
        // A null query is searched as empty text. What that matches is left to the data source.
        controller.setData(emojiDataSource.filterWith(query?.toString().orEmpty()))
    }
}
