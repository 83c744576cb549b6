/*
 * Epoxy item for a profile section heading. On each bind, title is copied into the one TextView,
 * which the holder finds lazily by id.
 */
package im.vector.app.core.epoxy.profiles

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * The title of a section of a profile screen.
 */
@EpoxyModelClass(layout = R.layout.item_profile_section)
abstract class ProfileSectionItem : VectorEpoxyModel<ProfileSectionItem.Holder>() {

    @EpoxyAttribute @JvmField var title: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null title clears the heading.
        holder.sectionView.text = title
    }

    class Holder : VectorEpoxyHolder() {
        val sectionView by bind<TextView>(R.id.itemProfileSectionView)
    }
}
