/*
 * Shows seven emojis, each with its name. On bind the seven fields are taken in order, and the
 * value at each index goes to the views found by the same index of EMOJI_IDS and NAME_IDS. The
 * fields and both id lists must therefore stay at seven entries in matching order.
 */
package im.vector.app.features.crypto.verification.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import org.gallarel.android.sdk.api.session.crypto.verification.EmojiRepresentation

/**
 * The seven emojis of a short authentication string, each with its name under it.
 */
@EpoxyModelClass(layout = R.layout.item_verification_emojis)
abstract class BottomSheetVerificationEmojisItem : VectorEpoxyModel<BottomSheetVerificationEmojisItem.Holder>() {

    /**
     * Each slot is its own attribute; the emoji step fills them one per call from list positions 0
     * to 6.
     */
    @EpoxyAttribute @JvmField var emojiRepresentation0: EmojiRepresentation? = null
    @EpoxyAttribute @JvmField var emojiRepresentation1: EmojiRepresentation? = null
    @EpoxyAttribute @JvmField var emojiRepresentation2: EmojiRepresentation? = null
    @EpoxyAttribute @JvmField var emojiRepresentation3: EmojiRepresentation? = null
    @EpoxyAttribute @JvmField var emojiRepresentation4: EmojiRepresentation? = null
    @EpoxyAttribute @JvmField var emojiRepresentation5: EmojiRepresentation? = null
    @EpoxyAttribute @JvmField var emojiRepresentation6: EmojiRepresentation? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null entry sets both texts to null, so a recycled view keeps nothing from an earlier
        // model in that slot.
        listOf(emojiRepresentation0, emojiRepresentation1, emojiRepresentation2, emojiRepresentation3,
                emojiRepresentation4, emojiRepresentation5, emojiRepresentation6)
                .forEachIndexed { index, representation ->
                    holder.emojis[index].text = representation?.emoji
                    holder.names[index].text = representation?.name
                }
    }

    class Holder : VectorEpoxyHolder() {
        /**
         * Lazy, so findViewById runs on first use, once the holder has its view; each list is then
         * built once per holder.
         */
        val emojis by lazy { EMOJI_IDS.map { view.findViewById<TextView>(it) } }
        val names by lazy { NAME_IDS.map { view.findViewById<TextView>(it) } }
    }

    companion object {
        private val EMOJI_IDS = listOf(R.id.emoji0, R.id.emoji1, R.id.emoji2, R.id.emoji3, R.id.emoji4, R.id.emoji5, R.id.emoji6)
        private val NAME_IDS = listOf(R.id.emoji0Name, R.id.emoji1Name, R.id.emoji2Name, R.id.emoji3Name, R.id.emoji4Name,
                R.id.emoji5Name, R.id.emoji6Name)
    }
}
