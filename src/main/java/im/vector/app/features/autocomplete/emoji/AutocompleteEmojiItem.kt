/*
 * Rows of the emoji popup: one per emoji showing the emoji and its name, plus a plain row marking
 * that more were found than shown. A click reports the emoji's text through the reaction listener,
 * and the presenter turns that into its pick.
 */
package im.vector.app.features.autocomplete.emoji

import android.graphics.Typeface
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.features.reactions.ReactionClickListener
import im.vector.app.features.reactions.data.EmojiItem

/**
 * An emoji offered by the auto-completion of `:`: the emoji and its name.
 */
@EpoxyModelClass(layout = R.layout.item_autocomplete_emoji)
abstract class AutocompleteEmojiItem : VectorEpoxyModel<AutocompleteEmojiItem.Holder>() {

    @EpoxyAttribute lateinit var emojiItem: EmojiItem
    @EpoxyAttribute var emojiTypeFace: Typeface? = null
    @EpoxyAttribute var onClickListener: ReactionClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.emojiText.text = emojiItem.emoji
        // A typeface is applied only when one is given. Otherwise the view keeps the typeface it
        // already has.
        emojiTypeFace?.let { holder.emojiText.typeface = it }
        holder.emojiName.text = emojiItem.name
        // The listener is set on every bind and reads this model's emoji, so a recycled row sends
        // the emoji it now shows.
        holder.view.setOnClickListener { onClickListener?.onReactionSelected(emojiItem.emoji) }
    }

    class Holder : VectorEpoxyHolder() {
        val emojiText by bind<TextView>(R.id.itemAutocompleteEmoji)
        val emojiName by bind<TextView>(R.id.itemAutocompleteEmojiName)
    }
}

/**
 * The last line of the emoji auto-completion when it found more than it shows.
 */
@EpoxyModelClass(layout = R.layout.item_autocomplete_more_result)
abstract class AutocompleteMoreResultItem : VectorEpoxyModel<AutocompleteMoreResultItem.Holder>() {

    class Holder : VectorEpoxyHolder()
}
