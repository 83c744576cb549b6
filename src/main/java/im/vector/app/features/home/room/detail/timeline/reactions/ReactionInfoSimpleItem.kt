/*
 * One row of the reactions list. Bind copies the reaction key, the author's name and the formatted
 * time into three text views, and hands userClicked to the onClick helper on the row's view.
 */
package im.vector.app.features.home.room.detail.timeline.reactions

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick

/**
 * One reaction to a message: the emoji, who reacted, and when.
 */
@EpoxyModelClass(layout = R.layout.item_simple_reaction_info)
abstract class ReactionInfoSimpleItem : VectorEpoxyModel<ReactionInfoSimpleItem.Holder>() {

    @EpoxyAttribute @JvmField var reactionKey: CharSequence? = null
    @EpoxyAttribute @JvmField var authorDisplayName: CharSequence? = null
    @EpoxyAttribute var timeStamp: CharSequence? = null
    /**
     * Excluded from equality, so a new lambda on its own does not count as a change to the model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var userClicked: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.emojiReactionView.text = reactionKey
        holder.displayNameView.text = authorDisplayName
        holder.timeStampView.text = timeStamp
        // Set on every bind, so a recycled row always takes this row's callback.
        holder.view.onClick(userClicked)
    }

    override fun createNewHolder() = Holder()

    class Holder : VectorEpoxyHolder() {
        val emojiReactionView by bind<TextView>(R.id.itemSimpleReactionInfoKey)
        val displayNameView by bind<TextView>(R.id.itemSimpleReactionInfoMemberName)
        val timeStampView by bind<TextView>(R.id.itemSimpleReactionInfoTime)
    }
}
