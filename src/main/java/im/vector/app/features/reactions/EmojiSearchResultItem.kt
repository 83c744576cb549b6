/*
 * An Epoxy model whose attributes the search result fragment sets through the generated
 * EmojiSearchResultItem_ class. bind copies them into the three TextViews that the Holder finds in
 * the item layout.
 */
package im.vector.app.features.reactions

import android.graphics.Typeface
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.features.reactions.data.EmojiItem

/**
 * An emoji found by the picker's search: the emoji, its name and its keywords; a tap picks it.
 */
@EpoxyModelClass(layout = R.layout.item_emoji_result)
abstract class EmojiSearchResultItem : VectorEpoxyModel<EmojiSearchResultItem.Holder>() {

    @EpoxyAttribute lateinit var emojiItem: EmojiItem
    @EpoxyAttribute var currentQuery: String? = null
    @EpoxyAttribute var onClickListener: ReactionClickListener? = null
    /**
     * Optional font for the emoji; when it is null the view keeps whatever typeface it already
     * had.
     */
    @EpoxyAttribute var emojiTypeFace: Typeface? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.emojiText.text = emojiItem.emoji
        emojiTypeFace?.let { holder.emojiText.typeface = it }
        holder.emojiName.text = emojiItem.name
        // Keywords are shown separated by commas, so ["smile", "happy"] reads "smile, happy".
        holder.emojiKeywords.text = emojiItem.keywords.joinToString(", ")
        // The whole row is clickable, and a tap picks the emoji character, not its name.
        holder.view.setOnClickListener { onClickListener?.onReactionSelected(emojiItem.emoji) }
    }

    override fun createNewHolder() = Holder()

    class Holder : VectorEpoxyHolder() {
        val emojiText by bind<TextView>(R.id.itemEmojiResultText)
        val emojiName by bind<TextView>(R.id.itemEmojiResultName)
        val emojiKeywords by bind<TextView>(R.id.itemEmojiResultKeywords)
    }
}
