/*
 * Epoxy model that binds item_divider; its only attribute is an optional colour.
 */
package im.vector.app.core.epoxy

import android.view.View
import androidx.annotation.ColorInt
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R

/**
 * A thin line between list items; [color] (when set) replaces the layout's colour.
 */
@EpoxyModelClass(layout = R.layout.item_divider)
abstract class DividerItem : VectorEpoxyModel<DividerItem.Holder>() {

    @EpoxyAttribute @JvmField @ColorInt var color: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A colour of 0 counts as unset, so the layout's colour stays. A fully transparent colour
        // is also 0, so it cannot be applied this way.
        if (color != 0) {
            holder.divider.setBackgroundColor(color)
        }
    }

    class Holder : VectorEpoxyHolder() {
        val divider by bind<View>(R.id.itemDivider)
    }
}
