/*
 * Epoxy model for one search result row; the controller fills the generated SearchResultItem_ with
 * attributes before Epoxy calls bind. Then bind copies those attributes into the four views that
 * Holder finds in the item_search_result layout.
 */
package im.vector.app.features.home.room.detail.search

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A message found by a room search: its sender, its date and its text with the searched words.
 */
@EpoxyModelClass(layout = R.layout.item_search_result)
abstract class SearchResultItem : VectorEpoxyModel<SearchResultItem.Holder>() {

    @EpoxyAttribute @JvmField var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var formattedDate: String? = null
    @EpoxyAttribute @JvmField var spannable: CharSequence? = null
    @EpoxyAttribute var sender: MatrixItem? = null
    /**
     * Left out of the model's hash, so a new lambda on each build does not count as a change to
     * the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(listener)
        sender?.let {
            avatarRenderer?.render(it, holder.avatarImageView)
            holder.memberNameView.text = it.getBestName()
        }
        // A null date or text empties the view instead of keeping a recycled row's value.
        holder.timeView.text = formattedDate
        holder.contentView.text = spannable
    }

    class Holder : VectorEpoxyHolder() {
        val avatarImageView by bind<ImageView>(R.id.messageAvatarImageView)
        val memberNameView by bind<TextView>(R.id.messageMemberNameView)
        val timeView by bind<TextView>(R.id.messageTimeView)
        val contentView by bind<TextView>(R.id.messageContentView)
    }
}
