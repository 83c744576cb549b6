/*
 * Epoxy model that binds a bottom sheet's title and subtitle to two text views.
 */
package im.vector.app.core.ui.bottomsheet

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * The title (and optional subtitle) of a bottom sheet list.
 */
@EpoxyModelClass(layout = R.layout.item_bottom_sheet_title)
abstract class BottomSheetTitleItem : VectorEpoxyModel<BottomSheetTitleItem.Holder>() {

    @EpoxyAttribute @JvmField var title: String? = null
    @EpoxyAttribute @JvmField var subTitle: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = title
        holder.subTitle.text = subTitle
        // A null or empty subtitle hides its view, so the title stands alone without a blank line.
        holder.subTitle.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    class Holder : VectorEpoxyHolder() {
        /**
         * The holder looks the views up by id from the item layout.
         */
        val title by bind<TextView>(R.id.itemBottomSheetTitleTitle)
        val subTitle by bind<TextView>(R.id.itemBottomSheetTitleSubtitle)
    }
}
