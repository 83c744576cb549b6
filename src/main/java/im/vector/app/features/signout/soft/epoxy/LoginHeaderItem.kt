/*
 * Epoxy model that only inflates the header layout. It has no attributes, so there is nothing to
 * set on bind and Holder binds no views.
 */
package im.vector.app.features.signout.soft.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * The logo at the top of the soft logout list.
 */
@EpoxyModelClass(layout = R.layout.item_login_header)
abstract class LoginHeaderItem : VectorEpoxyModel<LoginHeaderItem.Holder>() {
    class Holder : VectorEpoxyHolder()
}
